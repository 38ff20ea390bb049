package app.update;

/**
 * A message of the in-app update flow shown by InAppUpdateErrorPresenter. state is the update
 * state as an unboxed enum: 1 download started, 2 ready to install.
 */
public final class InAppUpdateMessage {
    public final int state;

    public InAppUpdateMessage(int state) {
        this.state = state;
    }
}
