package app.restore;

/**
 * The item listener that the list rows' bindings take as their "listener" variable and that the
 * kiosk rows' observers hand each clicked item to.
 */
public interface ProgressSource {
}
