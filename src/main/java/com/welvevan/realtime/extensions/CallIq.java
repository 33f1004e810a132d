/*
 * IQ of type set in the urn:xmpp:call namespace carrying a call signal: a uid, a signal type, a
 * media action and a version as attributes, plus a body element holding the payload text. The
 * constructor fixes the type to set and stores every field as final, so an instance does not
 * change after creation. The nested provider reads the same attribute names, resolves type and
 * action through the enums' find methods, and rebuilds the IQ from the parsed values.
 */
package com.welvevan.realtime.extensions;

import java.io.IOException;

import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.CallSignalType;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CallIq extends IQ {
    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "urn:xmpp:call";

    private static final String ATTR_ACTION = "action";
    private static final String ATTR_TYPE = "type";
    private static final String ATTR_UID = "uid";
    private static final String ATTR_VERSION = "version";

    private static final String ELEMENT_BODY = "body";

    private final String uid;
    private final CallSignalType callType;
    private final CallMediaType callAction;
    private final int version;
    private final String data;

    public CallIq(String uid, CallSignalType callType, CallMediaType callAction, int version, String data) {
        super(ELEMENT, NAMESPACE);
        setType(Type.set);
        this.uid = uid;
        this.callType = callType;
        this.callAction = callAction;
        this.version = version;
        this.data = data;
    }

    public CallMediaType getCallAction() {
        return callAction;
    }

    public CallSignalType getCallType() {
        return callType;
    }

    public String getData() {
        return data;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute(ATTR_UID, uid);
        // Type and action go out as the strings from getType and getAction; the provider turns
        // them back into enums with find.
        xml.attribute(ATTR_TYPE, callType.getType());
        xml.attribute(ATTR_ACTION, callAction.getAction());
        xml.attribute(ATTR_VERSION, version);
        xml.rightAngleBracket();
        xml.element(ELEMENT_BODY, data);
        return xml;
    }

    public String getUid() {
        return uid;
    }

    public int getVersion() {
        return version;
    }

    public static class CallIqProvider extends IQProvider<CallIq> {
        @Override
        public CallIq parse(XmlPullParser xmlPullParser, int initialDepth) throws XmlPullParserException, IOException {
            String uid = xmlPullParser.getAttributeValue("", ATTR_UID);
            String type = xmlPullParser.getAttributeValue("", ATTR_TYPE);
            String action = xmlPullParser.getAttributeValue("", ATTR_ACTION);
            String strVersion = xmlPullParser.getAttributeValue("", ATTR_VERSION);
            // A missing or empty version parses as 0; any other non-numeric value makes
            // Integer.valueOf throw NumberFormatException out of parse.
            int version = (strVersion == null || strVersion.isEmpty()) ? 0 : Integer.valueOf(strVersion);

            CallSignalType callType = CallSignalType.find(type);
            CallMediaType callAction = CallMediaType.find(action);

            // Keep the last text seen until the closing tag of the query element
            String body = null;
            while (true) {
                int eventType = xmlPullParser.next();
                if (eventType == XmlPullParser.TEXT) {
                    body = xmlPullParser.getText();
                }
                // A depth equal to initialDepth means the query element itself is closing; the end
                // tag of the nested body is one level deeper and does not stop the loop. For a
                // query holding body abc, the result body is abc, and with no text it stays null.
                if (eventType == XmlPullParser.END_TAG && xmlPullParser.getDepth() == initialDepth) {
                    break;
                }
            }
            return new CallIq(uid, callType, callAction, version, body);
        }
    }
}
