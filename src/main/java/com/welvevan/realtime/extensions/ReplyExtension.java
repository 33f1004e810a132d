package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.ReplyService;
import util.codec.ForwardJsonCodec;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The whole reply is carried as JSON text inside a single "reply" element.
 */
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
    // This builder is not given the extension, so no namespace is written; only the element name
    // and JSON text are emitted.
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

  public static class ReplyExtensionProvider extends EmbeddedExtensionProvider<ReplyExtension> {

    @Override
    protected ReplyExtension createReturnExtension(String locName, String locNamespace, Map<String, String> map, List<? extends ExtensionElement> list) {
      // Only the first embedded element is converted; an empty list throws
      // IndexOutOfBoundsException.
      final ReplyService replyService = ForwardJsonCodec.convertReplyService(list.get(0).toString());
      return new ReplyExtension(replyService);
    }
  }
}
