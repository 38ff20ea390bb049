package components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import events.EventSubscriber;
import events.Notifier;

/**
 * Stands in for Firebase's event bus as app.messaging.AutoInitChecker names it: handlers subscribe
 * with the executor they are to be called on (defaultExecutor runs them on the caller's thread).
 */
public final class EventDispatcher implements EventSubscriber {
    public final Executor defaultExecutor = Runnable::run;
    public final Map<Notifier, Executor> handlers = new LinkedHashMap<>();

    public synchronized void subscribe(Executor executor, Notifier handler) {
        handlers.put(handler, executor);
    }
}
