/*
 * Writes an empty store element in the hints namespace, a marker with no attributes or content.
 * The element name and namespace alone tell the receiver what it means.
 */
package com.welvevan.realtime.extensions;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;

public class StoreHintExtension implements ExtensionElement {
  public static final String ELEMENT = "store";
  public static final String NAMESPACE = "urn:xmpp:hints";

  @Override
  public XmlStringBuilder toXML(String enclosingNamespace) {
    XmlStringBuilder builder = new XmlStringBuilder(this);
    // The element is self-closed straight after its namespace, so toXML always produces the same
    // output for every instance.
    builder.closeEmptyElement();
    return builder;
  }

  @Override
  public String getElementName() {
    return ELEMENT;
  }

  @Override
  public String getNamespace() {
    return NAMESPACE;
  }

  public static class StoreHintExtensionProvider extends ExtensionElementProvider {

    @Override
    public Element parse(XmlPullParser parser, int i) {
      return null;
    }
  }
}
