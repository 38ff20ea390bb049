package f6;

import com.bumptech.glide.request.target.Target;

/** Glide's Target (minified name), as the request listeners receive it. */
public final class g_2 {
    public final Target target;

    public g_2(Target target) {
        this.target = target;
    }
}
