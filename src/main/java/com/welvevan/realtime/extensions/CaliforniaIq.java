/*
 * IQ in the urn:xmpp:california query namespace that sends a raw status and an on flag, and reads
 * back a processed status, an active value and the flag. Outgoing requests use the public
 * two-argument constructor and write raw and on attributes. The nested provider builds replies
 * through the package-private three-argument constructor, reading the status from the ca
 * attribute. Fields not passed to a constructor keep their defaults, so a request reports
 * processed status 0 and active 0.
 */
package com.welvevan.realtime.extensions;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class CaliforniaIq extends IQ {
    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "urn:xmpp:california";

    private int processedStatus;
    private long active;
    private int rawStatus;
    private boolean californiaOn;

    public CaliforniaIq(int rawStatus, boolean californiaOn) {
        super(ELEMENT, NAMESPACE);
        this.rawStatus = rawStatus;
        this.californiaOn = californiaOn;
    }

    public long getActive() {
        return active;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("raw", rawStatus);
        // The flag goes out as 1 or 0, matching the provider, which treats only the exact string 1
        // as on.
        xml.attribute("on", californiaOn ? 1 : 0);
        xml.rightAngleBracket();
        return xml;
    }

    public int getProcessedStatus() {
        return processedStatus;
    }

    /**
     * Package-private, used only by the provider for a parsed reply or its fallback result.
     */
    CaliforniaIq(int processedStatus, long active, boolean californiaOn) {
        super(ELEMENT, NAMESPACE);
        this.processedStatus = processedStatus;
        this.active = active;
        this.californiaOn = californiaOn;
    }

    public static class CaliforniaProvider extends IQProvider<CaliforniaIq> {
        @Override
        public CaliforniaIq parse(XmlPullParser xmlPullParser, int initialDepth) {
            try {
                final String status = xmlPullParser.getAttributeValue("", "ca");
                if (status != null) {
                    final String active = xmlPullParser.getAttributeValue("", "active");
                    final String on = xmlPullParser.getAttributeValue("", "on");
                    int rawStatus = Integer.parseInt(status);
                    // A missing or non-numeric active value makes Long.valueOf throw and falls
                    // into the catch. For example, ca=3, active=120, on=1 yields status 3, active
                    // 120 and on true.
                    long activeBool = Long.valueOf(active);
                    boolean californiaOn = "1".equals(on);
                    return new CaliforniaIq(rawStatus, activeBool, californiaOn);
                } else {
                    throw new Exception();
                }
            } catch (Exception e) {
                // Missing or malformed attributes yield a fallback result with processed status -1
                return new CaliforniaIq(-1, 0L, false);
            }
        }
    }
}
