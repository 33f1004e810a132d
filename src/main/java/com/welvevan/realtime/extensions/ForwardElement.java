/*
 * Wraps a ForwardService as a forward element whose text body is JSON produced by
 * ForwardJsonCodec; the nested provider decodes that text back into a ForwardService. Unlike the
 * attribute-based elements, the whole service travels as one serialized string, so the codec alone
 * defines which of its fields go over the wire.
 */
package com.welvevan.realtime.extensions;

import java.io.IOException;

import com.welvevan.common.services.ForwardService;
import util.codec.ForwardJsonCodec;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ForwardElement implements ExtensionElement {
    public static final String ELEMENT = "forward";
    public static final String NAMESPACE = "urn:xmpp:typi";

    private final ForwardService forwardService;

    public ForwardElement(ForwardService forwardService) {
        this.forwardService = forwardService;
    }

    public ForwardService getForwardService() {
        return forwardService;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        String serialized = ForwardJsonCodec.convertToJson(forwardService);
        // The builder is created without this, so element writes a bare forward tag around the
        // JSON, with no xmlns attribute added here.
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.element(ELEMENT, serialized);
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

    public static class ForwardProvider extends ExtensionElementProvider<ForwardElement> {
        @Override
        public ForwardElement parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
            // Decodes the element's text as JSON, as toXML writes it.
            final ForwardService forwardService = ForwardJsonCodec.convertForwardService(parser.nextText());
            // nextText reads the element's text and leaves the parser on its end tag, so nothing
            // further needs consuming before returning.
            return new ForwardElement(forwardService);
        }
    }
}
