package e6;

/**
 * Glide's RequestListener (minified name): f is onResourceReady, i is onLoadFailed; true means the
 * callback handled the result itself.
 */
public interface f_2 {
    boolean f(Object resource, Object model, f6.g_2 target, q5.a_2 dataSource, boolean isFirstResource);

    boolean i(s5.a0_2 exception, f6.g_2 target);
}
