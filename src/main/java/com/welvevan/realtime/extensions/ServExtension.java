/*
 * Carries a ChatMessage as JSON text inside a serv element. toXML converts the message with
 * ForwardJsonCodec and writes it, escaped, between the start and end tags. The provider gathers
 * the element's text and converts it back with the same codec.
 */
package com.welvevan.realtime.extensions;

import java.io.IOException;

import com.welvevan.common.models.ChatMessage;
import util.codec.ForwardJsonCodec;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ServExtension implements ExtensionElement {
  public static final String ELEMENT = "serv";
  public static final String NAMESPACE = "urn:xmpp:typi";

  private ChatMessage messageItem;

  public ChatMessage getMessageItem() {
    return messageItem;
  }

  @Override
  public CharSequence toXML(String enclosingNamespace) {
    final XmlStringBuilder xml = new XmlStringBuilder(this);
    xml.rightAngleBracket();
    // The JSON string is written, escaped, as the text content of the element.
    xml.escape(ForwardJsonCodec.convertToJson(messageItem));
    xml.closeElement(this);
    return xml;
  }

  /**
   * Private, so instances come only from the provider, which may pass a null message.
   */
  private ServExtension(final ChatMessage messageItem) {
    this.messageItem = messageItem;
  }

  @Override
  public String getElementName() {
    return ELEMENT;
  }

  @Override
  public String getNamespace() {
    return NAMESPACE;
  }

  public static class ServExtensionProvider extends ExtensionElementProvider<ServExtension> {

    @Override
    public ServExtension parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
      String data = null;
      int eventType;
      // Keep the last text until the end tag of this element
      do {
        eventType = parser.next();
        if (eventType == XmlPullParser.TEXT) data = parser.getText();
      } while (eventType != XmlPullParser.END_TAG || parser.getDepth() != initialDepth);

      // With no text at all, as in an empty serv element, no conversion is attempted and the
      // extension holds a null message.
      if (data != null) {
        ChatMessage messageItem = ForwardJsonCodec.convertToMessageItem(data);
        return new ServExtension(messageItem);
      } else
        return new ServExtension(null);
    }
  }

}
