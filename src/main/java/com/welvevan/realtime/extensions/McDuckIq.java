/*
 * Builds and parses a query IQ in the mcduck namespace whose child carries a type attribute taken
 * from a SystemEventType and a body element with a text payload. The provider reads the type
 * attribute first, then scans to the element's end tag to collect the body text.
 */
package com.welvevan.realtime.extensions;

import java.io.IOException;

import com.welvevan.common.models.SystemEventType;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class McDuckIq extends IQ {
  public static final String ELEMENT = "query";
  public static final String NAMESPACE = "urn:xmpp:mcduck";

  private static final String ELEMENT_BODY = "body";
  private static final String ATTR_TYPE = "type";

  private final SystemEventType eventType;
  private final String data;

  public McDuckIq(SystemEventType eventType, String data) {
    super(ELEMENT, NAMESPACE);
    // Fixed at set, so every McDuckIq built through this constructor, including those the provider
    // creates, reports that type.
    setType(Type.set);

    this.eventType = eventType;
    this.data = data;
  }

  public String getData() {
    return data;
  }

  public SystemEventType getEventType() {
    return eventType;
  }

  @Override
  protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
    xml.attribute(ATTR_TYPE, eventType.getType());
    // Closes the query start tag so that body is written as a child element rather than inside the
    // tag.
    xml.rightAngleBracket();
    xml.element(ELEMENT_BODY, data);

    return xml;
  }

  public static class McDuckIqProvider extends IQProvider<McDuckIq> {

    @Override
    public McDuckIq parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
      String data = null;
      // Attributes are only readable while the parser sits on the start tag, so this must run
      // before the loop advances it.
      final SystemEventType eventType = SystemEventType.find(parser.getAttributeValue("", ATTR_TYPE));
      int event;
      // Keep the last text until the end tag of this element
      do {
        event = parser.next();
        if (event == XmlPullParser.TEXT) data = parser.getText();
      } while (event != XmlPullParser.END_TAG || parser.getDepth() != initialDepth);

      return new McDuckIq(eventType, data);
    }

  }
}
