package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.ForwardService;
import util.codec.ForwardJsonCodec;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Forwarded message data sent as JSON text inside a "forward" element.
 */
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

    /**
     * Unlike the other elements this builder has no namespace, so the element is written as
     * <forward>json</forward> without xmlns.
     */
    @Override
    public CharSequence toXML(String enclosingNamespace) {
        String serialized = ForwardJsonCodec.convertToJson(forwardService);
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

    public static class ForwardProvider extends EmbeddedExtensionProvider<ForwardElement> {
        @Override
        protected ForwardElement createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            // Takes only the first embedded item and decodes its string form as JSON; empty
            // content throws IndexOutOfBoundsException.
            final ForwardService forwardService = ForwardJsonCodec.convertForwardService(content.get(0).toString());
            return new ForwardElement(forwardService);
        }
    }
}
