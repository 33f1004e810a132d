/*
 * Carries a single long timestamp as an attribute of an empty timestamp element in the hints
 * namespace. The provider parses that attribute back into a new instance.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class TimestampExtension implements ExtensionElement {
  public static final String ELEMENT = "timestamp";
  public static final String NAMESPACE = "urn:xmpp:hints";

  /**
   * The timestamp travels under the attribute name sync, not timestamp.
   */
  private static final String ATTRIBUTE_TIMESTAMP = "sync";

  private long timestamp;

  public TimestampExtension(long timestamp) {
    this.timestamp = timestamp;
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public CharSequence toXML(String enclosingNamespace) {
    XmlStringBuilder builder = new XmlStringBuilder(this);
    builder.attribute(ATTRIBUTE_TIMESTAMP, String.valueOf(timestamp));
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

  public static class TimestampExtensionProvider extends EmbeddedExtensionProvider<TimestampExtension> {
    @Override
    protected TimestampExtension createReturnExtension(String locName, String locNamespace, Map<String, String> map, List<? extends ExtensionElement> list) {
      // Zero is the fallback. A missing attribute or text such as "abc" makes Long.parseLong throw
      // NumberFormatException, which is swallowed, so the result holds 0.
      long timestamp = 0;
      try {
        timestamp = Long.parseLong(map.get(ATTRIBUTE_TIMESTAMP));
      } catch (NumberFormatException ignored) {
      }

      return new TimestampExtension(timestamp);
    }
  }
}
