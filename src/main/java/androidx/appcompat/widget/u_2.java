package androidx.appcompat.widget;

/** Merged holder of six parts; a_3 holds the first, the root view of a binding. */
public final class u_2 {
    public final Object a_3;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public u_2(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.a_3 = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Binds the display mode section of the articles' personalize panel under root: b automatic,
     * c separator, d the automatic mode's group, e dark, f light.
     */
    public static u_2 a(android.view.View root) {
        android.view.View section = find(root, com.tornetec.android.afpress.R.id.personalize_display_mode);
        return new u_2(section, find(section, com.tornetec.android.afpress.R.id.display_mode_auto),
                find(section, com.tornetec.android.afpress.R.id.display_mode_separator),
                find(section, com.tornetec.android.afpress.R.id.display_mode_auto_group),
                find(section, com.tornetec.android.afpress.R.id.display_mode_dark),
                find(section, com.tornetec.android.afpress.R.id.display_mode_light));
    }

    private static android.view.View find(android.view.View root, int id) {
        android.view.View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
