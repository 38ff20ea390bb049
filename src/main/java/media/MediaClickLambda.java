package media;

import java.util.List;

/** Made once from an empty list when the survey SDK's class loads; the SDK doesn't keep it. */
public final class MediaClickLambda {
    public final List items;

    public MediaClickLambda(List items) {
        this.items = items;
    }
}
