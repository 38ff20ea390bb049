package w7;

import com.facebook.imagepipeline.image.ImageInfo;

/** Fresco's ImageInfo (minified name) as handed to controller listeners; wraps the library's. */
public final class h_2 {
    public final ImageInfo info;

    public h_2(ImageInfo info) {
        this.info = info;
    }
}
