package app.content;

import com.evdarix.foundation.CLayer;

import java.io.InputStream;

/**
 * Input stream reading a product file through a native CLayer driver.
 */
public final class DriverInputStream extends InputStream {

    public static final Object LOCK = new Object();

    public final long driverHandle;
    public final long streamHandle;
    public boolean closed;

    /**
     * @param productEntry entry whose cached driver handle is reused or created
     * @param relativePath path of the file to open
     * @param driverPath path of the driver key file, or null
     * @param key first key array passed to the driver
     * @param iv second key array passed to the driver
     */
    public DriverInputStream(ProductEntry productEntry, String relativePath, String driverPath, byte[] key, byte[] iv) {
        this.closed = false;

        synchronized (DriverInputStream.LOCK) {
            if (productEntry.cachedDriverHandle == -1L) {
                productEntry.cachedDriverHandle = CLayer.mlu_get_or_create_driver(driverPath, key, iv);
            }

            this.driverHandle = productEntry.cachedDriverHandle;
            this.streamHandle = CLayer.mlu_driver_open(this.driverHandle, relativePath);
        }
    }

    public synchronized void close() {
        if (this.closed) {
            return;
        }

        this.closed = true;

        CLayer.mlu_driver_close(this.driverHandle, this.streamHandle);
        CLayer.mlu_purge_drivers_cache();
    }

    public void finalize() throws Throwable {
        this.close();
        super.finalize();
    }

    public int read() {
        byte[] buffer = new byte[1];
        long result = CLayer.mlu_driver_read(this.driverHandle, this.streamHandle, buffer, 1L);
        return result == 1L ? buffer[0] & 255 : -1;
    }

    public int read(byte[] b) {
        long read = CLayer.mlu_driver_read(this.driverHandle, this.streamHandle, b, (long) b.length);
        return read == 0L ? -1 : (int) read;
    }

    public int read(byte[] b, int off, int len) {
        byte[] buffer = new byte[len];

        long read = CLayer.mlu_driver_read(this.driverHandle, this.streamHandle, buffer, (long) len);
        System.arraycopy(buffer, 0, b, off, len);

        return read == 0L ? -1 : (int) read;
    }

}
