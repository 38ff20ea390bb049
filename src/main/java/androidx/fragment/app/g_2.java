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

    /** Binds the text size section of the articles' personalize panel under root: u separator, v icon, w smaller, x larger. */
    public static g_2 a(View root) {
        View section = find(root, com.tornetec.android.afpress.R.id.personalize_text_size);
        return new g_2(section, find(section, com.tornetec.android.afpress.R.id.text_size_separator),
                find(section, com.tornetec.android.afpress.R.id.text_size_icon),
                find(section, com.tornetec.android.afpress.R.id.text_size_decrease),
                find(section, com.tornetec.android.afpress.R.id.text_size_increase), 0, 0);
    }

    /** Binds the line spacing section: u and x separators, v tighter, w wider. */
    public static g_2 b(View root) {
        View section = find(root, com.tornetec.android.afpress.R.id.personalize_line_spacing);
        return new g_2(section, find(section, com.tornetec.android.afpress.R.id.line_spacing_separator),
                find(section, com.tornetec.android.afpress.R.id.line_spacing_decrease),
                find(section, com.tornetec.android.afpress.R.id.line_spacing_increase),
                find(section, com.tornetec.android.afpress.R.id.line_spacing_separator_end), 1, 0);
    }

    /** Binds the brightness section: u separator, v and w icons, x the seek bar. */
    public static g_2 c(View root) {
        View section = find(root, com.tornetec.android.afpress.R.id.personalize_brightness);
        return new g_2(section, find(section, com.tornetec.android.afpress.R.id.brightness_separator),
                find(section, com.tornetec.android.afpress.R.id.brightness_low),
                find(section, com.tornetec.android.afpress.R.id.brightness_high),
                find(section, com.tornetec.android.afpress.R.id.brightness_seekbar), 2, 0);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
