package report;

import java.io.File;
import java.util.Map;

/** Stands in for a Crashlytics Java crash report: one file with its custom metadata. */
public final class CrashFileReport implements ReportRemover {
    public final File file;
    public final Map<String, String> customMetaData;

    public CrashFileReport(File file, Map<String, String> customMetaData) {
        this.file = file;
        this.customMetaData = customMetaData;
    }

    @Override
    public void remove() {
        file.delete();
    }
}
