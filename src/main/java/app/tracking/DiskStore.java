package app.tracking;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Where Tag Manager's resources are saved: one file a resource, "resource_" and its name, in a folder. */
public final class DiskStore {
    public final File folder;

    public DiskStore(File folder) {
        this.folder = folder;
    }

    public File resourceFile(String resourceName) {
        return new File(folder, "resource_" + resourceName);
    }

    /** The whole stream's bytes; the stream is closed. A read failure gives what was read before it. */
    public static byte[] readAll(InputStream input) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = input) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Logger.warn("Error reading a saved resource: " + e);
        }
        return bytes.toByteArray();
    }
}
