/*
 * Carries a link preview as an empty link element in the urn:xmpp:typi namespace, with LinkService
 * holding title, description, url, canonical url, image and type. toXML writes the getters into
 * attributes, and the nested provider reads them back into a new LinkService, keeping one
 * attribute per field in both directions.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.LinkService;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class LinkElement implements ExtensionElement {
    public static final String ELEMENT = "link";
    public static final String NAMESPACE = "urn:xmpp:typi";

    /**
     * The wire attribute names differ from the LinkService field names: desc holds the
     * description, link the url, site_name the canonical url, photo the image and link_type the
     * type.
     */
    private static final String ATTR_TITLE = "title";
    private static final String ATTR_DESC = "desc";
    private static final String ATTR_LINK = "link";
    private static final String ATTR_SITE_NAME = "site_name";
    private static final String ATTR_PHOTO = "photo";
    private static final String ATTR_TYPE = "link_type";

    private final LinkService linkService;

    public LinkElement(LinkService linkService) {
        this.linkService = linkService;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Passing this makes the builder open the element with the name link and its namespace
        // before the attributes; closeEmptyElement ends it as a self-closing tag.
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute(ATTR_TITLE, linkService.getTitle());
        xml.attribute(ATTR_DESC, linkService.getDescription());
        xml.attribute(ATTR_LINK, linkService.getUrl());
        xml.attribute(ATTR_SITE_NAME, linkService.getCanonicalUrl());
        xml.attribute(ATTR_PHOTO, linkService.getImage());
        xml.attribute(ATTR_TYPE, linkService.getType());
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

    public static class LinkProvider extends EmbeddedExtensionProvider<LinkElement> {
        @Override
        protected LinkElement createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            // Absent attributes become null fields, and no value is checked to be a url.
            final LinkService service = new LinkService();
            service.setTitle(attributeMap.get(ATTR_TITLE));
            service.setDescription(attributeMap.get(ATTR_DESC));
            service.setUrl(attributeMap.get(ATTR_LINK));
            service.setCanonicalUrl(attributeMap.get(ATTR_SITE_NAME));
            service.setImage(attributeMap.get(ATTR_PHOTO));
            service.setType(attributeMap.get(ATTR_TYPE));
            return new LinkElement(service);
        }
    }
}
