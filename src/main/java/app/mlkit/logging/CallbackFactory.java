/*
 * Builds BufferedCallback objects that wrap a new m0.f_2 for the given int, and every one of them
 * shares the single static BufferPool built with 4.
 */
package app.mlkit.logging;

import buffer.BufferPool;
import callback.BufferedCallback;
import callback.Callback;

public abstract class CallbackFactory {
    public static final BufferPool bufferPool;

    public static BufferedCallback create(int i, Callback callback) {
        return new BufferedCallback(new m0.f_2(i), callback, bufferPool);
    }

    static {
        BufferPool bufferPool2 = new BufferPool(4);
        bufferPool = bufferPool2;
    }
}
