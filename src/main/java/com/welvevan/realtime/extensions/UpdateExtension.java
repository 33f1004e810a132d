/*
 * Writes an empty update element in the shared custom namespace as a marker with no attributes or
 * content. Its provider returns a new instance for each matching element without reading the
 * parser.
 */
package com.welvevan.realtime.extensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;

public class UpdateExtension implements ExtensionElement {

  public static final String ELEMENT = "update";
  public static final String NAMESPACE = "urn:xmpp:typi";

  @Override
  public CharSequence toXML(String enclosingNamespace) {
    final XmlStringBuilder builder = new XmlStringBuilder(this);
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

  public static class UpdateExtensionProvider extends ExtensionElementProvider<UpdateExtension> {

    @Override
    public UpdateExtension parse(XmlPullParser xmlPullParser, int i) {
      // Nothing is read from the parser, so every incoming update element yields an identical
      // empty extension.
      return new UpdateExtension();
    }
  }
}
