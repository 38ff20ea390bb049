package app.messaging;

import events.Event;
import events.Notifier;

/**
 * What AutoInitChecker subscribes while auto-init has no explicit setting: when the data-collection
 * default changes and auto-init is then on, the instance id fetches its token.
 */
public final class AutoInitEventHandler implements Notifier {
    public final AutoInitChecker checker;

    public AutoInitEventHandler(AutoInitChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onEvent(Event event) {
        if (checker.isAutoInitEnabled()) {
            checker.instanceId.getToken();
        }
    }
}
