/*
 * Extends the standard delivery receipt with a message status, chat id and sync value. It keeps
 * the receipt element name and namespace, so it appears on a stanza where a plain receipt would.
 * toXML writes the id plus the three extra attributes on an empty element, and the provider reads
 * the same four attributes back. from() fetches the receipt off a received stanza.
 */
package com.welvevan.realtime.extensions;

import com.welvevan.common.models.MessageStatus;

import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;

public class ReceiptExtension extends DeliveryReceipt {
  private static final String ATTRIBUTE_MSG_STATUS = "status";
  private static final String ATTRIBUTE_MSG_CHAT_ID = "chat_id";
  private static final String ATTRIBUTE_MSG_ID = "id";
  private static final String ATTRIBUTE_MSG_SYNC = "sync";

  private MessageStatus status;
  private String chat_id;
  private String sync;

  public ReceiptExtension(String id, final MessageStatus status, final String chatId, final String sync) {
    super(id);
    this.status = status;
    this.chat_id = chatId;
    this.sync = sync;
  }

  /**
   * Returns a receipt received extension from the stanza, or null if nothing is found.
   *
   * @param packet the stanza.
   * @return the message receipt extension on the stanza, or null.
   */
  public static ReceiptExtension from(Stanza packet) {
    // The cast expects the extension stored under this element and namespace to be a
    // ReceiptExtension; any other DeliveryReceipt there makes it throw ClassCastException.
    return (ReceiptExtension) packet.getExtension(DeliveryReceipt.ELEMENT, "urn:xmpp:receipts");
  }

  public String getChatId() {
    return chat_id;
  }


  public MessageStatus getStatus() {
    return status;
  }

  public String getSync() {
    return sync;
  }

  @Override
  public XmlStringBuilder toXML(String enclosingNamespace) {
    XmlStringBuilder builder = new XmlStringBuilder(this);
    builder.attribute(ATTRIBUTE_MSG_ID, getId());
    // The status is written in its text form and mapped back with MessageStatus.findByStatus when
    // parsed, so both sides must agree on these texts.
    builder.attribute(ATTRIBUTE_MSG_STATUS, status.getStatusText());
    builder.attribute(ATTRIBUTE_MSG_CHAT_ID, chat_id);
    builder.attribute(ATTRIBUTE_MSG_SYNC, sync);
    builder.closeEmptyElement();
    return builder;
  }

  @Override
  public String getElementName() {
    return DeliveryReceipt.ELEMENT;
  }

  @Override
  public String getNamespace() {
    return DeliveryReceipt.NAMESPACE;
  }

  public static class ReceiptExtensionProvider extends EmbeddedExtensionProvider<ReceiptExtension> {
    @Override
    protected ReceiptExtension createReturnExtension(String locName, String locNamespace, Map<String, String> map, List<? extends ExtensionElement> list) {
      final MessageStatus status = MessageStatus.findByStatus(map.get(ATTRIBUTE_MSG_STATUS));
      final String chat_id = map.get(ATTRIBUTE_MSG_CHAT_ID);
      final String sync = map.get(ATTRIBUTE_MSG_SYNC);

      // The id comes straight from the attribute map and is passed to the DeliveryReceipt
      // constructor as the receipt's message id.
      return new ReceiptExtension(map.get(ATTRIBUTE_MSG_ID), status, chat_id, sync);
    }
  }
}
