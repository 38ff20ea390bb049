package measurement;

/** Stands in for the measurement SDK's uploader: there is no upload alarm to set. */
public final class UploadManager {

    /** The upload alarm. */
    public static final class Alarm {
        public boolean scheduled;

        public void cancel() {
            scheduled = false;
        }
    }

    public final Alarm alarm = new Alarm();
}
