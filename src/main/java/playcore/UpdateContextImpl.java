package playcore;

import android.content.Context;

/** Stands in for Play Core's app update manager, as the listener removal sees it. */
public class UpdateContextImpl implements StatusSource {
    public final Context context;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public UpdateContextImpl(Context context) {
        this.context = context;
    }
}
