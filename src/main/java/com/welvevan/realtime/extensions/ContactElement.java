/*
 * Serializes a shared contact as an empty contact element in the urn:xmpp:typi namespace and
 * parses it back, with ContactService carrying phone, name and avatar. toXML copies the three
 * getters into attributes, and the nested provider copies the same attribute names into a new
 * service, so the ATTR constants define the wire format in both directions.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.ContactService;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ContactElement implements ExtensionElement {
    public static final String ELEMENT = "contact";
    public static final String NAMESPACE = "urn:xmpp:typi";

    private static final String ATTR_PHONE = "phone";
    private static final String ATTR_NAME = "name";
    private static final String ATTR_AVATAR = "avatar";

    private final ContactService contactService;

    public ContactElement(ContactService contactService) {
        this.contactService = contactService;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Building with this writes the element name and namespace first so the attributes can
        // follow; closeEmptyElement ends it as a self-closing tag.
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute(ATTR_PHONE, contactService.getPhone());
        xml.attribute(ATTR_NAME, contactService.getName());
        xml.attribute(ATTR_AVATAR, contactService.getAvatar());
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

    public static class ContactProvider extends EmbeddedExtensionProvider<ContactElement> {
        @Override
        protected ContactElement createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            // Each attribute is taken as a raw string; one that is absent becomes null in the new
            // service.
            final ContactService contactService = new ContactService();
            contactService.setPhone(attributeMap.get(ATTR_PHONE));
            contactService.setName(attributeMap.get(ATTR_NAME));
            contactService.setAvatar(attributeMap.get(ATTR_AVATAR));
            return new ContactElement(contactService);
        }
    }
}
