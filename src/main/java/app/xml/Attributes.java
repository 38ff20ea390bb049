package app.xml;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import java.util.LinkedHashMap;

/** The attributes of a DOM element, by name, in document order. */
public final class Attributes extends LinkedHashMap<String, String> {
    public Attributes(Element element) {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            put(attribute.getNodeName(), attribute.getNodeValue());
        }
    }
}
