package androidx.fragment.app;

import android.view.View;

/**
 * Merged holder: s picks the kind; t to x hold its parts. A view binding keeps its root view in t,
 * which t() returns.
 */
public final class g_2 {
    public final int s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;

    public g_2(Object t, Object u, Object v, Object w, Object x, int s, int unused) {
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    /**
     * Kind 1: the slideshow described by the plist file (MLSlideshowTitle, MLSlideshowDescription,
     * MLSlideshowImages of MLImageURL, MLImageCaption, MLImageWidth, MLImageHeight); v holds its
     * images as SlideShowImage (URLs made absolute against the file's folder), w its title and x
     * its description ("" when absent).
     */
    public g_2(java.io.File file) throws Exception {
        this.s = 1;
        java.util.Map plist = search.HeaderFactory.parseFile(file.getPath());
        java.util.List images = new java.util.ArrayList();
        Object entries = plist.get("MLSlideshowImages");
        if (entries instanceof java.util.List) {
            for (Object entry : (java.util.List) entries) {
                java.util.Map image = (java.util.Map) entry;
                Object url = image.get("MLImageURL");
                Object width = image.get("MLImageWidth");
                Object height = image.get("MLImageHeight");
                images.add(new com.evdarix.onereader.data.product.SlideShowImage((String) image.get("MLImageCaption"),
                        width instanceof Number ? ((Number) width).floatValue() : null,
                        height instanceof Number ? ((Number) height).floatValue() : null,
                        url == null ? null : new java.io.File(file.getParentFile(), (String) url).getPath()));
            }
        }
        Object title = plist.get("MLSlideshowTitle");
        Object description = plist.get("MLSlideshowDescription");
        this.v = images;
        this.w = title == null ? "" : title;
        this.x = description == null ? "" : description;
    }

    public final View t() {
        return (View) t;
    }
}
