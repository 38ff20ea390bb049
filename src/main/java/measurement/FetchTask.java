package measurement;

/** Stands in for the measurement SDK's delayed task: runs once per scheduling. */
public final class FetchTask {
    public final Runnable work;
    public long scheduledTime;

    public FetchTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
