/*
 * Loads the interactive boxes of one page from a plist file in the product's directory. The
 * constructor reads the page width and height first, then passes each MLPageBoxes entry that has
 * an MLBoxType to createBox. That method divides the entry's rectangle by the page size, sets a
 * type from the MLBoxType value and lets boxFactory build the final Box from that base box and a
 * type-specific payload. A failure while loading is logged and stops the loop, keeping the boxes
 * added so far.
 */
package app.pagebox;

import android.util.Log;

import com.evdarix.onereader.data.product.Box;
import com.evdarix.onereader.data.product.BoxType;
import com.evdarix.onereader.data.product.OtherBox;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import app.content.ProductEntry;

import app.function.BinaryAction;

import search.HeaderFactory;

import app.plist.PlistParser;

import text.StringSplitter;

import yg.RectHighlight;

public final class BoxLoader
{
    public static final String TAG = BoxLoader.class.getSimpleName();
    public final BinaryAction boxFactory;
    /**
     * Filled only by the constructor, in file order; entries without a type, or whose box comes
     * back null, are left out.
     */
    public final ArrayList boxes;
    /**
     * Stay 0 when no file is given or the size keys fail to parse; createBox divides by them.
     */
    public float pageWidth;
    public float pageHeight;

    public BoxLoader(final ProductEntry productEntry, final String fileName, final BinaryAction boxFactory) {
        final String tag = BoxLoader.TAG;
        this.boxFactory = boxFactory;
        this.boxes = new ArrayList();
        String absolutePath;
        // An empty fileName loads nothing and leaves boxes empty; fileName must not be null, since
        // length() is called outside the try block.
        if (fileName.length() > 0) {
            absolutePath = new File(productEntry.productUri.getPath(), fileName).getAbsolutePath();
        }
        else {
            absolutePath = null;
        }
        if (absolutePath != null) {
            try {
                Log.d(tag, "loading box file " + absolutePath);
                final PlistParser instance = PlistParser.instance;
                final Map plist = HeaderFactory.parseFile(absolutePath);
                // A missing key becomes the string "null" through String.valueOf, which parseFloat
                // rejects; the exception is caught below and no boxes are loaded.
                this.pageWidth = Float.parseFloat(String.valueOf(plist.get("MLPageWidth")));
                this.pageHeight = Float.parseFloat(String.valueOf(plist.get("MLPageHeight")));
                if (plist.containsKey("MLPageBoxes")) {
                    final ArrayList<Map> list = (ArrayList<Map>) plist.get("MLPageBoxes");
                    for (final Map map : list) {
                        if (map.get("MLBoxType") != null) {
                            final Box box = this.createBox(map);
                            if (box == null) {
                                continue;
                            }
                            this.boxes.add(box);
                        }
                    }
                }
            }
            catch (final Throwable t) {
                // Catching Throwable covers parse, cast and factory errors alike.
                Log.e(BoxLoader.TAG, t.toString(), t);
            }
        }
    }

    public final Box createBox(final Map map) {
        final Map rect = (Map) map.get("MLBoxRect");
        float left;
        float top;
        float width;
        float height;
        // Without MLBoxRect the box gets a zero rectangle at the origin.
        if (rect != null) {
            left = Float.parseFloat(String.valueOf(rect.get("MLBoxLeft")));
            top = Float.parseFloat(String.valueOf(rect.get("MLBoxTop")));
            width = Float.parseFloat(String.valueOf(rect.get("MLBoxWidth")));
            height = Float.parseFloat(String.valueOf(rect.get("MLBoxHeight")));
        }
        else {
            left = 0.0f;
            height = 0.0f;
            top = 0.0f;
            width = 0.0f;
        }
        // Box coordinates are stored relative to the page size
        final float relativeLeft = left / this.pageWidth;
        // For example, MLBoxLeft 100 on a page 400 wide gives 0.25, and MLBoxTop 300 on a page 600
        // high gives 0.5; a zero page size yields Infinity or NaN rather than an exception.
        final float relativeTop = top / this.pageHeight;
        final float relativeWidth = width / this.pageWidth;
        final float relativeHeight = height / this.pageHeight;
        // Each recognized type sets this box's type and hands it to boxFactory, whose result is
        // returned as is and may be null.
        final OtherBox box = new OtherBox(relativeLeft, relativeTop, relativeWidth, relativeHeight, null, 16, null);
        final String boxType = (String) map.get("MLBoxType");
        if (boxType != null) {
            switch (boxType) {
                case "video-dailymotion": {
                    box.setType(BoxType.LINK);
                    return (Box) ((BinaryAction) this.boxFactory).invoke(box, (String) map.get("MLBoxContentURL"));
                }
                case "slideshow": {
                    box.setType(BoxType.SLIDESHOW);
                    return (Box) ((BinaryAction) this.boxFactory).invoke(box, (String) map.get("MLBoxContentURL"));
                }
                case "article": {
                    box.setType(BoxType.ARTICLE);
                    // Here the content value is passed on without a cast to String.
                    return (Box) ((BinaryAction) this.boxFactory).invoke(box, map.get("MLBoxContentURL"));
                }
                case "video-youtube": {
                    box.setType(BoxType.LINK);
                    return (Box) ((BinaryAction) this.boxFactory).invoke(box, (String) map.get("MLBoxContentURL"));
                }
                case "link": {
                    final String url = (String) map.get("MLBoxContentURL");
                    // Internal reader links only pass on the part after the last slash
                    if (url != null && StringSplitter.startsWith(url, "evdarix://reader/leafmode/", false)) {
                        box.setType(BoxType.INTERNAL_LINK);
                        return (Box) ((BinaryAction) this.boxFactory).invoke(box, StringSplitter.substringAfterLast(url, "/"));
                    }
                    // URLs containing "mailto" become MAIL_LINK; any other URL, null included,
                    // stays LINK and is still passed to the factory.
                    box.setType(url != null && StringSplitter.contains(url, "mailto", true) ? BoxType.MAIL_LINK : BoxType.LINK);
                    return (Box) ((BinaryAction) this.boxFactory).invoke(box, url);
                }
                case "audio": {
                    final String url = (String) map.get("MLBoxContentURL");
                    box.setType(BoxType.AUDIO);
                    return (Box) ((BinaryAction) this.boxFactory).invoke(box, url);
                }
                case "html5": {
                    box.setType(BoxType.HTML);
                    final String zip = (String) map.get("MLBoxHtml5Zip");
                    final String root = (String) map.get("MLHtml5Root");
                    // HTML5 boxes carry the zip and root values instead of a content URL.
                    return (Box) ((BinaryAction) this.boxFactory).invoke(box, new RectHighlight(zip, root));
                }
                case "video": {
                    final String url = (String) map.get("MLBoxContentURL");
                    box.setType(BoxType.VIDEO);
                    return (Box) ((BinaryAction) this.boxFactory).invoke(box, url);
                }
                default: {
                    break;
                }
            }
        }
        // Unknown or null types bypass boxFactory and return a fresh box typed OTHER, not the base
        // box built above.
        return new OtherBox(relativeLeft, relativeTop, relativeWidth, relativeHeight, BoxType.OTHER);
    }
}
