package q5;

import com.bumptech.glide.load.DataSource;

/** Glide's DataSource (minified name); DataSource is an enum, so this wraps the value. */
public final class a_2 {
    public final DataSource source;

    public a_2(DataSource source) {
        this.source = source;
    }
}
