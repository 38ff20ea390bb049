package u4;

import java.util.List;

/** A warning about media items, such as deleted downloads; the count shown is medias' size. */
public final class MediaWarningMessage extends WarningMessage {
    public final List medias;

    public MediaWarningMessage(List medias, int type) {
        super(type);
        this.medias = medias;
    }
}
