package s5;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Glide's GlideException (minified name) as handed to the load-failed callbacks; GlideException is
 * final, so this carries it as its cause, with its message.
 */
public final class a0_2 extends Exception {
    public a0_2(GlideException exception) {
        super(exception != null ? exception.getMessage() : null, exception);
    }
}
