/*
 * Maps a CryptoService to an empty crypto element in the urn:xmpp:typi namespace and back,
 * carrying ten string attributes: coin, amount, amount_format, icon, color, usd, kzt, status, type
 * and dialog_id. toXML reads each getter into the attribute of the matching ATTR constant, and the
 * nested provider fills a new CryptoService from the same names. Adding a field therefore means
 * changing the constant, toXML and the provider together. getService exposes the parsed values to
 * callers.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.CryptoService;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class CryptoElement implements ExtensionElement {
    public static final String ELEMENT = "crypto";
    public static final String NAMESPACE = "urn:xmpp:typi";
    private static final String ATTR_COIN = "coin";
    private static final String ATTR_AMOUNT = "amount";
    private static final String ATTR_ICON = "icon";
    private static final String ATTR_COLOR = "color";
    private static final String ATTR_USD = "usd";
    private static final String ATTR_KZT = "kzt";
    private static final String ATTR_STATUS = "status";
    private static final String ATTR_TYPE = "type";
    private static final String ATTR_DIALOG_ID = "dialog_id";
    private static final String ATTR_AMOUNT_FORMAT = "amount_format";

    private final CryptoService service;

    public CryptoElement(CryptoService service) {
        this.service = service;
    }

    public CryptoService getService() {
        return service;
    }

    /**
     * The attribute order here differs from the provider's, which does no harm because parsing
     * looks values up by name, not by position.
     */
    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // All values are passed as strings unchanged, with no formatting or number checks on
        // either side, so amount and amount_format travel exactly as the service holds them.
        xml.attribute(ATTR_AMOUNT, service.getAmount());
        xml.attribute(ATTR_AMOUNT_FORMAT, service.getAmountFormat());
        xml.attribute(ATTR_COIN, service.getCoin());
        xml.attribute(ATTR_COLOR, service.getColor());
        xml.attribute(ATTR_ICON, service.getIcon());
        xml.attribute(ATTR_USD, service.getUsd());
        xml.attribute(ATTR_KZT, service.getKzt());
        xml.attribute(ATTR_STATUS, service.getStatus());
        xml.attribute(ATTR_TYPE, service.getType());
        xml.attribute(ATTR_DIALOG_ID, service.getDialogId());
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

    public static class CryptoProvider extends EmbeddedExtensionProvider<CryptoElement> {
        @Override
        protected CryptoElement createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            // Values missing from the incoming element are stored as null rather than given a
            // default.
            final CryptoService cryptoService = new CryptoService();
            cryptoService.setAmount(attributeMap.get(ATTR_AMOUNT));
            cryptoService.setAmountFormat(attributeMap.get(ATTR_AMOUNT_FORMAT));
            cryptoService.setCoin(attributeMap.get(ATTR_COIN));
            cryptoService.setColor(attributeMap.get(ATTR_COLOR));
            cryptoService.setIcon(attributeMap.get(ATTR_ICON));
            cryptoService.setKzt(attributeMap.get(ATTR_KZT));
            cryptoService.setUsd(attributeMap.get(ATTR_USD));
            cryptoService.setStatus(attributeMap.get(ATTR_STATUS));
            cryptoService.setType(attributeMap.get(ATTR_TYPE));
            cryptoService.setDialogId(attributeMap.get(ATTR_DIALOG_ID));
            return new CryptoElement(cryptoService);
        }
    }
}
