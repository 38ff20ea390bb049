package tiles;

/** Holds something that close gives back. */
public interface Releasable {
    void close();
}
