/*
 * Parses a content manifest with SAX and turns each product element into a ProductEntry registered
 * with the owner. startElement raises a per-name depth count and endElement lowers it. Each
 * product element's attributes give the entry's path, key file and title, and the owner's x field
 * supplies the shared ContentKeys.
 */
package app.content;

import android.util.Log;

import androidx.fragment.app.g_2;

import java.util.Hashtable;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class ManifestHandler extends DefaultHandler {

    public final g_2 owner;
    // Nesting depth of currently open elements, keyed by local name
    public final Hashtable openElements = new Hashtable();

    public ManifestHandler(g_2 owner) {
        super();
        this.owner = owner;
    }

    /**
     * Names that were never opened are ignored; a count of 1 is removed rather than kept at 0, so
     * two nested elements go 2, then 1, then absent.
     */
    public void endElement(String namespaceURI, String localName, String qName) {
        if (this.openElements.containsKey(localName)) {
            int elementLevel = (Integer) this.openElements.get(localName);
            if (elementLevel <= 1) {
                this.openElements.remove(localName);
            } else {
                this.openElements.put(localName, (Integer) this.openElements.get(localName) - 1);
            }
        }
    }

    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
        if (this.openElements.containsKey(localName)) {
            this.openElements.put(localName, (Integer) this.openElements.get(localName) + 1);
        } else {
            this.openElements.put(localName, 1);
        }

        if (localName.equals("product")) {
            Log.d("MLFoundation", "ContentManifest() -> product " + atts.getValue("", "href"));

            g_2 manifestOwner = this.owner;
            g_2 manifest = (g_2) manifestOwner.u;

            String path = atts.getValue("", "href");
            String readerName = atts.getValue("", "readername");
            String readerVersion = atts.getValue("", "readerversion");
            String type = atts.getValue("", "type");
            // Encryption is false when the attribute is missing, empty, "0" or "false"; any other
            // value, such as "1", makes it true.
            Boolean isEncrypted = atts.getValue("", "encrypted") == null || atts.getValue("", "encrypted").equals("0") || atts.getValue("", "encrypted").isEmpty() || atts.getValue("", "encrypted").equals("false") ? false : true;
            String urlI = atts.getValue("", "key");
            ContentKeys urlK = (ContentKeys) manifestOwner.x;
            String title = atts.getValue("", "title");
            String subtitle = atts.getValue("", "subtitle");

            // A repeated href appends a second entry to the list, while the table keeps only the
            // later entry under that path.
            ProductEntry product = new ProductEntry(manifest, path, isEncrypted, urlI, urlK, title);
            ((List) manifestOwner.v).add(product);

            ((Hashtable) manifestOwner.w).put(path, product);
        }
    }

}
