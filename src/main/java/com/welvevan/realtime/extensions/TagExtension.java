/*
 * Writes a self-closing tag element in the shared custom namespace. It carries no attributes or
 * content and acts purely as a marker on the stanza.
 */
package com.welvevan.realtime.extensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class TagExtension implements ExtensionElement {
  public static final String ELEMENT = "tag";
  public static final String NAMESPACE = "urn:xmpp:typi";

  @Override
  public CharSequence toXML(String enclosingNamespace) {
    final XmlStringBuilder xml = new XmlStringBuilder(this);
    xml.closeEmptyElement();

    return xml;
  }

  @Override
  public String getElementName() {
    return ELEMENT;
  }

  @Override
  public String getNamespace() {
    return NAMESPACE;
  }
}
