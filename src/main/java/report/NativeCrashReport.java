package report;

import java.io.File;

/** Stands in for a Crashlytics native crash report: one session folder of files. */
public final class NativeCrashReport implements ReportRemover {
    public final File folder;

    public NativeCrashReport(File folder) {
        this.folder = folder;
    }

    @Override
    public void remove() {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        folder.delete();
    }
}
