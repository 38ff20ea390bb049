package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import mainthread.HandlerContext;

/** MainDispatcherLoader under its minified name: holds the main dispatcher. */
public final class m_2 {
    public static final HandlerContext a = new HandlerContext(Dispatchers.getMain());

    private m_2() {
    }
}
