package android.support.v4.media.session;

/** Media's MediaControllerCompat.Callback binder stub (minified name); callers only hold it. */
public class i_2 {
}
