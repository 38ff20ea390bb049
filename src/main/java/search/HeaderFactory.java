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

import com.evdarix.onereader.data.session.ReaderSettings;

import app.articlecontent.ArticleHeader;

/**
 * The reader's shared helpers: plist files, the tile bitmap cache (get, bitmapCache), the articles
 * toolbar header (c, b) and, for an instance of kind 12, the tile executor that all tile loaders
 * share.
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

    /** get, under the name DispatchLambda2 calls. */
    public static HeaderFactory from(Context context) {
        return get(context);
    }

    /** getCache, under the name DispatchLambda2 calls. */
    public ReusableBitmapPool cache() {
        return getCache();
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

    /** The header of an issue: its title, subtitle and logo URL, with the settings' logo. */
    public static ArticleHeader c(ReaderSettings readerSettings, String title, String subtitle, String logoUrl) {
        return new ArticleHeader(title, subtitle, readerSettings.getLogo(), logoUrl);
    }

    /** As c, without a logo URL and without the parts whose bit is set in mask (2 title, 4 subtitle). */
    public static ArticleHeader b(ReaderSettings readerSettings, String title, String subtitle, int mask) {
        return c(readerSettings, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subtitle, null);
    }
}
