package search;

import java.io.File;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import app.plist.PlistElement;
import app.plist.PlistParser;

/**
 * Static helpers of the reader: plist files.
 */
public final class HeaderFactory {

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
