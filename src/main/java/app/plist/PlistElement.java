/*
 * Tree of plist XML nodes built from a DOM element. The constructor recurses into each child
 * element, adds it to this list, and joins the element's direct text children into text;
 * attributes are copied into an Attributes map. getDict picks out the single dict child, and toXml
 * writes the tree back out as XML. PlistParser reads values from the same name, text and child
 * list.
 */
package app.plist;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.mlkit.logging.Intrinsics;
import app.util.XmlUtil;
import app.xml.Attributes;

public final class PlistElement extends LinkedList {
    public final Attributes attributes;
    public final String name;
    public final String text;

    public PlistElement(Element element) {
        this.attributes = new Attributes(element);
        NodeList childNodes = element.getChildNodes();
        String nodeName = element.getNodeName();
        Intrinsics.checkNotNullExpressionValue(nodeName, "element.nodeName");
        this.name = nodeName;
        StringBuilder sb = new StringBuilder();
        int length = childNodes.getLength();
        for (int i = 0; i < length; i++) {
            Node item = childNodes.item(i);
            // Type 1 is the DOM element node and type 3 the text node; other node types such as
            // comments or CDATA sections are skipped, so their content never reaches text.
            if (item.getNodeType() == 1) {
                add(new PlistElement((Element) item));
            }
            if (item.getNodeType() == 3) {
                sb.append(item.getNodeValue());
            }
        }
        String textValue = sb.toString();
        Intrinsics.checkNotNullExpressionValue(textValue, "textValue.toString()");
        this.text = textValue;
    }

    public final PlistElement getDict() throws PlistException {
        LinkedList matches = new LinkedList();
        Iterator children = iterator();
        while (children.hasNext()) {
            PlistElement plistElement = (PlistElement) children.next();
            if (Intrinsics.areEqual(plistElement.name, "dict")) {
                matches.add(plistElement);
            }
        }
        // Exactly one direct child named dict is accepted; none, or two or more, both throw
        // PlistException.
        if (matches.size() == 1) {
            Object first = matches.getFirst();
            Intrinsics.checkNotNullExpressionValue(first, "matches.first");
            return (PlistElement) first;
        }
        throw new PlistException("Unexpected number of elements of type dict in element <dict>", null);
    }

    @Override
    public final boolean contains(Object obj) {
        // Arguments that are not a PlistElement return false or -1 without searching the list;
        // indexOf, lastIndexOf and remove below use the same guard.
        if (!(obj instanceof PlistElement)) {
            return false;
        }
        return super.contains((PlistElement) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof PlistElement)) {
            return -1;
        }
        return super.indexOf((PlistElement) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PlistElement)) {
            return -1;
        }
        return super.lastIndexOf((PlistElement) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof PlistElement)) {
            return false;
        }
        return super.remove((PlistElement) obj);
    }

    public final String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        String tagName = this.name;
        sb.append(tagName);
        Attributes attrs = this.attributes;
        if (attrs.size() > 0) {
            // The initial capacity is only a size hint of ten characters per attribute.
            StringBuilder attributesBuilder = new StringBuilder(attrs.size() * 10);
            Iterator entries = attrs.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry next = (Map.Entry) entries.next();
                Intrinsics.checkNotNullExpressionValue(next, "entries");
                String key = (String) next.getKey();
                String value = (String) next.getValue();
                // Each attribute is written as a space, the key, and a single-quoted value passed
                // through XmlUtil.escape; keys are written unescaped.
                attributesBuilder.append(' ');
                attributesBuilder.append(key);
                attributesBuilder.append("='");
                Intrinsics.checkNotNull(value);
                attributesBuilder.append(XmlUtil.escape(value));
                attributesBuilder.append("'");
            }
            String attributesText = attributesBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(attributesText, "builder.toString()");
            sb.append(attributesText);
        }
        String textValue = this.text;
        // An element with no children and empty text is written self-closing, e.g. <true/>.
        // Otherwise all of its text is written before any child, so <a>x<b/>y</a> comes out as
        // <a>xy<b/></a>.
        if (!isEmpty() || textValue.length() != 0) {
            sb.append('>');
            sb.append(XmlUtil.escape(textValue));
            Iterator children = iterator();
            while (children.hasNext()) {
                sb.append(((PlistElement) children.next()).toXml());
            }
            sb.append("</");
            sb.append(tagName);
            sb.append('>');
        } else {
            sb.append("/>");
        }
        String xml = sb.toString();
        Intrinsics.checkNotNullExpressionValue(xml, "builder.toString()");
        return xml;
    }
}
