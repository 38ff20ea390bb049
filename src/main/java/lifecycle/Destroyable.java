package lifecycle;

/** Holds resources that destroy releases. */
public interface Destroyable {
    void destroy();
}
