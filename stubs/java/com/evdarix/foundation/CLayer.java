package com.evdarix.foundation;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native CLayer driver that reads a product's encrypted files. The stand-in's
 * issue packages are stored plain, so a driver here only opens the named file and reads it as is;
 * the key arrays are not used.
 */
public final class CLayer {
    private static final Map<Long, Map<Long, RandomAccessFile>> drivers = new HashMap<>();
    private static long nextHandle = 1L;

    private CLayer() {
    }

    /** A driver handle for driverPath (one per call while the cache holds it). */
    public static synchronized long mlu_get_or_create_driver(String driverPath, byte[] key, byte[] iv) {
        long handle = nextHandle++;
        drivers.put(handle, new HashMap<>());
        return handle;
    }

    /** Opens path for reading; 0 when the driver or the file is unknown. */
    public static synchronized long mlu_driver_open(long driver, String path) {
        Map<Long, RandomAccessFile> streams = drivers.get(driver);
        if (streams == null || path == null || !new File(path).isFile()) {
            return 0L;
        }
        try {
            long handle = nextHandle++;
            streams.put(handle, new RandomAccessFile(path, "r"));
            return handle;
        } catch (IOException e) {
            return 0L;
        }
    }

    /** Reads up to length bytes into buffer; 0 at the end of the file or on an unknown stream. */
    public static synchronized long mlu_driver_read(long driver, long stream, byte[] buffer, long length) {
        Map<Long, RandomAccessFile> streams = drivers.get(driver);
        RandomAccessFile file = streams == null ? null : streams.get(stream);
        if (file == null) {
            return 0L;
        }
        try {
            int read = file.read(buffer, 0, (int) Math.min(length, buffer.length));
            return read < 0 ? 0L : read;
        } catch (IOException e) {
            return 0L;
        }
    }

    public static synchronized void mlu_driver_close(long driver, long stream) {
        Map<Long, RandomAccessFile> streams = drivers.get(driver);
        RandomAccessFile file = streams == null ? null : streams.remove(stream);
        if (file != null) {
            try {
                file.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Nothing to purge: a driver holds no resources once its streams are closed. */
    public static synchronized void mlu_purge_drivers_cache() {
    }
}
