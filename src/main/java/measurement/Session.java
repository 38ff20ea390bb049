package measurement;

/** Stands in for the measurement SDK's service side: its store. */
public final class Session {
    public final Repository repository;

    public Session(Repository repository) {
        this.repository = repository;
    }
}
