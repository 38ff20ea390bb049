/*
 * Resolves a product directory under the manifest's base Uri and opens files in it through a
 * DriverInputStream, after checking that each path stays within the base directory. The driver
 * handle is cached here and filled in by DriverInputStream on first open.
 */
package app.content;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.g_2;

import java.io.File;
import java.io.IOException;

public final class ProductEntry {

    public final Uri productUri;
    public final g_2 manifest;
    public final String driverPath;
    public final ContentKeys keys;
    public final String title;

    /**
     * -1 marks that no driver exists yet; DriverInputStream replaces it while holding its shared
     * lock.
     */
    public long cachedDriverHandle = -1L;

    public ProductEntry(g_2 manifest, String productName, Boolean encrypted, String driverName, ContentKeys keys, String title) {
        this.manifest = manifest;
        productUri = Uri.withAppendedPath((Uri) this.manifest.t, productName);
        this.driverPath = driverName;
        this.keys = keys;
        this.title = title;
    }

    public DriverInputStream openStream(String fileName) {
        try {
            String basePath = ((Uri) this.manifest.t).getPath();
            String productPath = this.productUri.getPath();
            String filePath = productPath + "/" + fileName;
            requireInsideBase(basePath, filePath);

            String driverPath = null;
            // The driver key file is resolved against the base directory, not the product
            // directory.
            if (this.driverPath != null) {
                String p = basePath;
                driverPath = p + "/" + this.driverPath;
                requireInsideBase(basePath, driverPath);
            }

            byte[] obfuscationKey = this.keys.key;
            byte[] iv = this.keys.iv;

            return new DriverInputStream(this, filePath, driverPath, obfuscationKey, iv);
        } catch (Exception e) {
            String msg;
            if ((msg = e.toString()) != null) {
                Log.e("MLFoundation", msg, e);
            }

            return null;
        }
    }

    private static void requireInsideBase(String basePath, String path) throws IOException {
        String base = new File(basePath).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        // Canonical paths resolve ".." and symlinks; the trailing separator stops a sibling such
        // as /data/app2 from matching base /data/app.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Path outside content directory: " + path);
        }
    }

}
