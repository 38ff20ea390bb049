/*
 * Runnable that does one disk operation on a named resource of a DiskStore, chosen by type. Type 0
 * reads the whole file and passes the bytes to a ResourceCallback. Any other type writes a byte
 * array to the file and deletes the file if the write fails. Errors are logged, or in the
 * missing-file case reported to the callback, and never rethrown.
 */
package app.tracking;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ResourceDiskTask implements Runnable {
    public final DiskStore owner;
    public final int type;
    public final String resourceName;
    /**
     * A ResourceCallback when type is 0 and a byte[] otherwise; the casts in run depend on this
     * pairing.
     */
    public final Object value;

    public ResourceDiskTask(DiskStore diskStore, String resourceName, Object data, int type) {
        this.type = type;
        this.owner = diskStore;
        this.resourceName = resourceName;
        this.value = data;
    }

    @Override
    public final void run() {
        int type = this.type;
        DiskStore diskStore = this.owner;
        Object data = this.value;
        String resourceName = this.resourceName;
        switch (type) {
            case 0:
                ResourceCallback resourceCallback = (ResourceCallback) data;
                Logger.verbose("Starting to load a saved resource file from Disk.");
                try {
                    // Only a missing file is reported back, through onFailure(0, 1); onLoaded gets
                    // whatever DiskStore.readAll returns for the open stream.
                    resourceCallback.onLoaded(DiskStore.readAll(new FileInputStream(diskStore.resourceFile(resourceName))));
                    return;
                } catch (FileNotFoundException e) {
                    String valueOf = String.valueOf(resourceName);
                    // The log names the resource as "resource_" followed by its name, for example
                    // resource_abc when the name is abc.
                    String fileName = String.valueOf(valueOf.length() != 0 ? "resource_".concat(valueOf) : new String("resource_"));
                    Logger.warn(fileName.length() != 0 ? "Saved resource not found: ".concat(fileName) : new String("Saved resource not found: "));
                    resourceCallback.onFailure(0, 1);
                    return;
                }
            default:
                byte[] bArr = (byte[]) data;
                File resourceFile = diskStore.resourceFile(resourceName);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(resourceFile);
                    try {
                        fileOutputStream.write(bArr);
                    } catch (IOException e) {
                        Logger.warn("Error writing resource to disk. Removing resource from disk");
                        // The partly written file is removed so a truncated resource is not left
                        // on disk.
                        resourceFile.delete();
                    } finally {
                        // The stream is closed in the finally block whether or not the write
                        // succeeded.
                        try {
                            fileOutputStream.close();
                            StringBuilder sb = new StringBuilder();
                            sb.append("Resource ");
                            sb.append(resourceName);
                            sb.append(" saved on Disk.");
                            Logger.verbose(sb.toString());
                        } catch (IOException e) {
                            Logger.warn("Error closing stream for writing resource to disk");
                        }
                    }
                    return;
                } catch (FileNotFoundException e) {
                    // Opening the file for writing failed, so nothing was written and there is no
                    // stream to close.
                    Logger.warn("Error opening resource file for writing");
                    return;
                }
        }
    }
}
