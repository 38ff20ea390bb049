package crash;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Stands in for the Crashlytics controller's report files (Crashlytics is not served here): the
 * current session and the crash files under the app's files folder.
 */
public final class CrashReportFiles {

    /** The background worker's executor. */
    public static final class Executors {
        public final Executor executor;

        public Executors(Executor executor) {
            this.executor = executor;
        }
    }

    public final Context context;
    public final String currentSessionId;
    /** The user metadata store: the UserMetadata in x, the FileStore in u. */
    public final androidx.fragment.app.g_2 userStore;
    /** The exception handler: a DelegatingHolder whose target is the ReportHolder. */
    public final app.core.DelegatingHolder reportManager;
    public final CompletableFuture<Void> reportsDeleted = new CompletableFuture<>();
    public final DataCollectionHelper dataCollection = new DataCollectionHelper();
    public final Executors executors;

    public CrashReportFiles(Context context, String currentSessionId, androidx.fragment.app.g_2 userStore, app.core.DelegatingHolder reportManager, Executor executor) {
        this.context = context;
        this.currentSessionId = currentSessionId;
        this.userStore = userStore;
        this.reportManager = reportManager;
        this.executors = new Executors(executor);
    }

    public String getCurrentSessionId() {
        return currentSessionId;
    }

    public File getFilesDir() {
        return new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
    }

    /** The Java crash files, or null if the folder can't be listed. */
    public File[] listCrashFiles() {
        return new File(getFilesDir(), "reports").listFiles();
    }

    /** The files of the folder that filter accepts; empty if the folder can't be listed. */
    public File[] listFiles(FilenameFilter filter) {
        File[] files = getFilesDir().listFiles(filter);
        return files != null ? files : new File[0];
    }
}
