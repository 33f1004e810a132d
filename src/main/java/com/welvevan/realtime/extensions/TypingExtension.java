/*
 * Sends chat activity as an empty typing element in the hints namespace with conversation, user
 * and event type attributes. toXML reads these from the held ChatEvent. The provider builds a new
 * ChatEvent from the attribute map and maps the event type text back with
 * ChatActivityType.findByStatus.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.models.ChatActivityType;
import com.welvevan.realtime.events.ChatEvent;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class TypingExtension implements ExtensionElement {
  public static final String ELEMENT = "typing";
  public static final String NAMESPACE = "urn:xmpp:hints";

  private static final String ATTR_CONVERSATION_ID = "conversation_id";
  private static final String ATTR_USER_ID = "user_id";
  private static final String ATTR_EVENT_TYPE = "event_type";

  private final ChatEvent event;

  public TypingExtension(final ChatEvent event) {
    this.event = event;
  }

  public ChatEvent getEvent() {
    return event;
  }

  @Override
  public CharSequence toXML(String enclosingNamespace) {
    final XmlStringBuilder xml = new XmlStringBuilder(this);
    xml.attribute(ATTR_CONVERSATION_ID, event.getConversationId());
    // The event's author id is written under user_id and read back through setAuthorId.
    xml.attribute(ATTR_USER_ID, event.getAuthorId());
    // The event type goes out in its text form; findByStatus in the provider must recognise that
    // same text for the type to survive the round trip.
    xml.attribute(ATTR_EVENT_TYPE, event.getEventType().getEventTypeText());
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

  public static class TypingExtensionProvider extends EmbeddedExtensionProvider<TypingExtension> {
    @Override
    protected TypingExtension createReturnExtension(String locName, String locNamespace, Map<String, String> map, List<? extends ExtensionElement> list) {
      final ChatEvent chatEvent = new ChatEvent();
      // Missing attributes arrive here as null and are stored as they are.
      chatEvent.setConversationId(map.get(ATTR_CONVERSATION_ID));
      chatEvent.setAuthorId(map.get(ATTR_USER_ID));
      chatEvent.setEventType(ChatActivityType.findByStatus(map.get(ATTR_EVENT_TYPE)));
      return new TypingExtension(chatEvent);
    }
  }
}
