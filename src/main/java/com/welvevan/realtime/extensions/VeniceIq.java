/*
 * Builds and parses call events as a query IQ in the venice namespace. The query carries uid and
 * type attributes and a body child holding a text payload. The constructor fixes the IQ type to
 * set. The provider reads both attributes from the start tag, then scans to the element's end tag,
 * keeping the body text.
 */
package com.welvevan.realtime.extensions;

import java.io.IOException;

import com.welvevan.common.models.CallEventType;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VeniceIq extends IQ {
  public static final String ELEMENT = "query";
  public static final String NAMESPACE = "urn:xmpp:venice";

  private final String uid;
  private final CallEventType veniceType;
  private final String data;

  public VeniceIq(String uid, CallEventType veniceType, String data) {
    super(ELEMENT, NAMESPACE);
    setType(Type.set);
    this.uid = uid;

    this.veniceType = veniceType;
    this.data = data;
  }

  public String getData() {
    return data;
  }

  @Override
  protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
    xml.attribute("uid", uid);
    // The CallEventType is written as its getType text and mapped back with CallEventType.find
    // when parsed.
    xml.attribute("type", veniceType.getType());
    xml.rightAngleBracket();
    xml.element("body", data);
    return xml;
  }

  public String getUid() {
    return uid;
  }

  public CallEventType getVeniceType() {
    return veniceType;
  }

  public static class VeniceIqProvider extends IQProvider<VeniceIq> {

    @Override
    public VeniceIq parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
      String data = null;
      final String uid = parser.getAttributeValue("", "uid");
      // Both attributes are read before the loop, while the parser still sits on the query start
      // tag.
      final CallEventType veniceType = CallEventType.find(parser.getAttributeValue("", "type"));
      int eventType;
      // Keep the last text until the end tag of this element
      do {
        eventType = parser.next();
        if (eventType == XmlPullParser.TEXT) data = parser.getText();
      } while (eventType != XmlPullParser.END_TAG || parser.getDepth() != initialDepth);

      return new VeniceIq(uid, veniceType, data);
    }

  }
}
