package tracking;

/** Stands in for Tag Manager's container load: there is no container to load here. */
public final class ContainerLoadTask implements Runnable {
    public final TagManager tagManager;
    public final String containerId;
    public final String defaultContainerFile;

    public ContainerLoadTask(TagManager tagManager, String containerId, String defaultContainerFile) {
        this.tagManager = tagManager;
        this.containerId = containerId;
        this.defaultContainerFile = defaultContainerFile;
    }

    @Override
    public void run() {
        Logger.warn("No container " + containerId + " to load");
    }
}
