package app.clicks;

import app.function.UnaryAction;

/** Click actions given the clicked view, by kind; kind 5 runs its task (a Runnable). */
public final class ClickWrapper implements UnaryAction {
    public final Object task;
    public final int kind;

    public ClickWrapper(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            default:
                ((Runnable) task).run();
                return kotlin.Unit.INSTANCE;
        }
    }
}
