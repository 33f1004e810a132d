/*
 * Carries a ReplyService as a reply element whose text content is JSON. Sending converts the
 * service to JSON with ForwardJsonCodec. The provider turns that text back into a ReplyService
 * with the same codec, so both directions depend on ForwardJsonCodec's format.
 */
package com.welvevan.realtime.extensions;

import java.io.IOException;

import com.welvevan.common.services.ReplyService;
import util.codec.ForwardJsonCodec;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ReplyExtension implements ExtensionElement {
  public static final String ELEMENT = "reply";
  public static final String NAMESPACE = "urn:xmpp:typi";

  private final ReplyService replyService;

  public ReplyExtension(final ReplyService replyService) {
    this.replyService = replyService;
  }

  public ReplyService getReplyService() {
    return replyService;
  }

  @Override
  public CharSequence toXML(String enclosingNamespace) {
    final String json = ForwardJsonCodec.convertToJson(replyService);
    // element escapes the JSON and writes it between reply start and end tags in a single call.
    return new XmlStringBuilder().element(ELEMENT, json);
  }

  @Override
  public String getElementName() {
    return ELEMENT;
  }

  @Override
  public String getNamespace() {
    return NAMESPACE;
  }

  public static class ReplyExtensionProvider extends ExtensionElementProvider<ReplyExtension> {

    @Override
    public ReplyExtension parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
      // The JSON is the element's text, as toXML writes it.
      final ReplyService replyService = ForwardJsonCodec.convertReplyService(parser.nextText());
      return new ReplyExtension(replyService);
    }
  }
}
