package androidx.fragment.app;

/** Minified Fragment. */
public class a0_2 extends Fragment {
}
