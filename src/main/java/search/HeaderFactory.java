package search;

import android.content.Context;

import java.io.File;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import app.bitmap.BitmapCache;
import app.plist.PlistElement;
import app.plist.PlistParser;
import app.pool.ReusableBitmapPool;
import app.pdf.tiles.SchedulerFactory;
import app.tiles.download.TileExecutor;

/**
 * The reader's shared helpers: plist files, the tile bitmap cache (get, bitmapCache) and, for an
 * instance of kind 12, the tile executor that all tile loaders share.
 */
public final class HeaderFactory {
    public final int kind;
    public final Context context;
    private volatile TileExecutor tileExecutor;

    public HeaderFactory(int kind, int unused) {
        this.kind = kind;
        this.context = null;
    }

    private HeaderFactory(Context context) {
        this.kind = 0;
        this.context = context.getApplicationContext();
    }

    /** Kind 12: the shared tile executor, made on first use. */
    public TileExecutor tileExecutor() {
        if (tileExecutor == null) {
            synchronized (this) {
                if (tileExecutor == null) {
                    tileExecutor = (TileExecutor) SchedulerFactory.INSTANCE.invoke();
                }
            }
        }
        return tileExecutor;
    }

    /** The helpers bound to context's bitmap cache. */
    public static HeaderFactory get(Context context) {
        return new HeaderFactory(context);
    }

    /** The pool of tile bitmaps, which clear empties. */
    public ReusableBitmapPool getCache() {
        return bitmapCache(context).getPool();
    }

    /** The process-wide tile bitmap cache, made on first use. */
    public static BitmapCache bitmapCache(Context context) {
        if (BitmapCache.instance == null) {
            synchronized (BitmapCache.class) {
                if (BitmapCache.instance == null) {
                    BitmapCache.instance = new BitmapCache(context.getApplicationContext());
                }
            }
        }
        return BitmapCache.instance;
    }

    /** The dictionary at the root of the plist file at path. */
    public static Map parseFile(String path) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        try {
            // A plist names Apple's DTD, which is never fetched
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Exception ignored) {
        }
        PlistElement root = new PlistElement(factory.newDocumentBuilder().parse(new File(path)).getDocumentElement());
        return (Map) PlistParser.instance.parseValue(root.getDict());
    }
}
