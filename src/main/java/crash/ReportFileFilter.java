package crash;

import java.io.File;
import java.io.FilenameFilter;

/** Stands in for Crashlytics' report file filter: every file of the folder is a report file. */
public final class ReportFileFilter implements FilenameFilter {
    public static final ReportFileFilter DEFAULT = new ReportFileFilter();

    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
