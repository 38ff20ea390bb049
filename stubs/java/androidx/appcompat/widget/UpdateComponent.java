// Stands in for Play Core's app update component (Play Core is not served here): its provider of
// the app update manager, made once for the component's context.
package androidx.appcompat.widget;

import appupdate.UpdateContextImpl;
import db.StatusSourceProvider;
import w5.ContextHolder;

public final class UpdateComponent {
    public final StatusSourceProvider managerProvider;

    public UpdateComponent(ContextHolder module) {
        this.managerProvider = new StatusSourceProvider() {
            private UpdateContextImpl manager;

            @Override
            public synchronized Object get() {
                if (manager == null) {
                    manager = new UpdateContextImpl(module.context);
                }
                return manager;
            }
        };
    }
}
