package store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stands in for Crashlytics' file store (Crashlytics is not served here): a root folder holding a
 * folder per session and the report files.
 */
public final class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }

    /** Writes text to file as UTF-8, making its folder when needed. */
    public static void writeTextFile(File file, String text) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Could not create " + parent);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        }
    }

    /** The files of the reports folder; empty when there is none. */
    public ArrayList<File> listReportFiles() {
        File[] files = new File(rootDir, "reports").listFiles();
        return files != null ? new ArrayList<>(Arrays.asList(files)) : new ArrayList<>();
    }
}
