/*
 * Serializes an avatar action as an empty avatar_action element in the urn:xmpp:typi namespace and
 * parses it back, with AvatarActionService carrying the action, avatar id and url in both
 * directions. toXML reads the service's getters into attributes, and the nested provider reads the
 * same attribute names into a fresh service, so both sides must agree on the ATTR constants.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.AvatarActionService;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class AvatarElement implements ExtensionElement {
    public static final String ELEMENT = "avatar_action";
    public static final String NAMESPACE = "urn:xmpp:typi";

    private static final String ATTR_ACTION = "action";
    private static final String ATTR_ID = "avatar_id";
    private static final String ATTR_URL = "url";

    private final AvatarActionService service;

    public AvatarElement(AvatarActionService service) {
        this.service = service;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Passing this opens the element with its own name and namespace; closeEmptyElement then
        // ends it as a self-closing tag with no body.
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute(ATTR_ACTION, service.getAction());
        xml.attribute(ATTR_ID, service.getAvatarId());
        xml.attribute(ATTR_URL, service.getAvatarUrl());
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

    public static class AvatarProvider extends EmbeddedExtensionProvider<AvatarElement> {
        @Override
        protected AvatarElement createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            // An attribute absent from the incoming element comes back from the map as null and is
            // stored as null.
            final AvatarActionService service = new AvatarActionService();
            service.setAction(attributeMap.get(ATTR_ACTION));
            service.setAvatarId(attributeMap.get(ATTR_ID));
            service.setAvatarUrl(attributeMap.get(ATTR_URL));
            return new AvatarElement(service);
        }
    }
}
