/*
 * Converts two hex strings into the key and iv byte arrays that ProductEntry passes to the driver
 * when it opens a stream.
 */
package app.content;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.mlkit.logging.HexUtils;

public final class ContentKeys {

    public final byte[] key;
    public final byte[] iv;

    public ContentKeys(Context context) {
        WeakReference<Context> weakContext = new WeakReference<>(context);

        this.key = HexUtils.hexToBytes("0000000000000000000000000000000000");
        this.iv = HexUtils.hexToBytes("00000000000000000000000000000000");
    }

}
