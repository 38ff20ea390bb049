package app.types;

import android.net.Uri;

import androidx.fragment.app.g_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import app.content.ContentKeys;
import app.content.ManifestHandler;

/**
 * Reads the release manifest (manifest.xml in the release folder). The manifest holder keeps the
 * release folder's Uri in t, itself in u, the products in v, the products by path in w and the
 * content keys in x, as ManifestHandler and ProductEntry read them.
 */
public final class ReleaseReader {
    public static final String MANIFEST_FILE = "manifest.xml";

    public final g_2 manifest;

    public ReleaseReader(ContentKeys contentKeys, String releasePath)
            throws IOException, ParserConfigurationException, SAXException {
        File folder = new File(releasePath);
        this.manifest = new g_2(Uri.fromFile(folder), null, new ArrayList(), new Hashtable(), contentKeys, 0, 0);
        this.manifest.u = this.manifest;
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XMLReader xmlReader = factory.newSAXParser().getXMLReader();
        xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        xmlReader.setContentHandler(new ManifestHandler(this.manifest));
        try (InputStream input = new FileInputStream(new File(folder, MANIFEST_FILE))) {
            xmlReader.parse(new InputSource(input));
        }
    }

    // R8 merged two more roles into this class: the ML Kit logging encoders' field descriptors
    // (a field's name and protobuf tag) and the analytics receiver that EventForwarder delivers to.

    /** A field descriptor's name and tag (0 until a FieldDescriptorBuilder's tag is given to it). */
    public String name;
    public int tag;

    public ReleaseReader(String name) {
        this.manifest = null;
        this.name = name;
    }

    /** An analytics event delivered with its code (2 the watched events, 3 an event): logged. */
    public void deliver(int code, android.os.Bundle params) {
        android.util.Log.d("AnalyticsReceiver", "event " + code + ": " + params);
    }
}
