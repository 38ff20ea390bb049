/*
 * Builds a path under the app-private directory named after the lowercased media type, followed by
 * "/" and the media id. For a type named IMAGE and id "a1", the directory is "image" and the path
 * ends in "/a1".
 */
package app.mlkit.logging;

import android.content.Context;
import app.rubric.DownloadQueue;
import j4.MediaType;
import app.mlkit.logging.l8_2;

public abstract class MediaPathResolver {
    public static String resolvePath(DownloadQueue downloadQueue, MediaType mediaType, String mediaId) {
        l8_2.k(mediaType, "mediaType");
        l8_2.k(mediaId, "mediaId");
        Context application = downloadQueue.getApplication();
        String lowerCase = mediaType.name().toLowerCase();
        l8_2.j(lowerCase, "this as java.lang.String).toLowerCase()");
        return HashUtils.join(application.getDir(lowerCase, 0).getAbsolutePath(), "/", mediaId);
    }
}
