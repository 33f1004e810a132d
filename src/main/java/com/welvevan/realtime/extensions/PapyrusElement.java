/*
 * Maps a PapyrusService to an empty papyrus element in the urn:xmpp:typi namespace and back, with
 * eight string attributes: amount, amount_format, stock, usd, kzt, status, dialog_id and type.
 * toXML copies each getter into its attribute, and the nested provider copies each attribute into
 * a new PapyrusService, so the ATTR constants are the shared wire format. getService gives callers
 * the values after parsing.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.PapyrusService;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class PapyrusElement implements ExtensionElement {
    public static final String ELEMENT = "papyrus";
    public static final String NAMESPACE = "urn:xmpp:typi";
    private static final String ATTR_AMOUNT = "amount";
    private static final String ATTR_STOCK = "stock";
    private static final String ATTR_KZT = "kzt";
    private static final String ATTR_USD = "usd";
    private static final String ATTR_AMOUNT_FORMAT = "amount_format";
    private static final String ATTR_DIALOG_ID = "dialog_id";
    private static final String ATTR_TYPE = "type";
    private static final String ATTR_STATUS = "status";

    private final PapyrusService service;

    public PapyrusElement(PapyrusService service) {
        this.service = service;
    }

    public PapyrusService getService() {
        return service;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // The element is opened from this element's name and namespace. The attributes follow in a
        // fixed order that parsing does not rely on, since it reads them by name.
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // Every value is a string passed through unchanged, so amounts keep whatever text form the
        // service holds, with amount_format carried alongside.
        xml.attribute(ATTR_AMOUNT, service.getAmount());
        xml.attribute(ATTR_AMOUNT_FORMAT, service.getAmountFormat());
        xml.attribute(ATTR_STOCK, service.getStock());
        xml.attribute(ATTR_USD, service.getUsd());
        xml.attribute(ATTR_KZT, service.getKzt());
        xml.attribute(ATTR_STATUS, service.getStatus());
        xml.attribute(ATTR_DIALOG_ID, service.getDialogId());
        xml.attribute(ATTR_TYPE, service.getType());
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

    public static class PapyrusProvider extends EmbeddedExtensionProvider<PapyrusElement> {
        @Override
        protected PapyrusElement createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            // A new service is built for each parsed element; any attribute the sender left out is
            // stored as null.
            final PapyrusService papyrusService = new PapyrusService();
            papyrusService.setAmount(attributeMap.get(ATTR_AMOUNT));
            papyrusService.setAmountFormat(attributeMap.get(ATTR_AMOUNT_FORMAT));
            papyrusService.setStock(attributeMap.get(ATTR_STOCK));
            papyrusService.setKzt(attributeMap.get(ATTR_KZT));
            papyrusService.setUsd(attributeMap.get(ATTR_USD));
            papyrusService.setStatus(attributeMap.get(ATTR_STATUS));
            papyrusService.setDialogId(attributeMap.get(ATTR_DIALOG_ID));
            papyrusService.setType(attributeMap.get(ATTR_TYPE));
            return new PapyrusElement(papyrusService);
        }
    }
}
