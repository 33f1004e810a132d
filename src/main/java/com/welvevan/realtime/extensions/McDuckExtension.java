/*
 * Wraps a McDuckService as an empty mcduck element in the shared custom namespace. toXML writes
 * the amount and, when present, the mcd_token. The provider reads amount, status and dialog_id
 * from the attribute map into a new McDuckService, so amount is the only attribute both sides
 * handle. getService hands the held service to code that handles received stanzas.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.McDuckService;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class McDuckExtension implements ExtensionElement {
  public static final String ELEMENT = "mcduck";
  public static final String NAMESPACE = "urn:xmpp:typi";

  private static final String ATTR_AMOUNT = "amount";
  private static final String ATTR_TOKEN = "mcd_token";
  private static final String ATTR_DIALOG_ID = "dialog_id";
  private static final String ATTR_STATUS = "status";

  private final McDuckService service;

  public McDuckExtension(final McDuckService service) {
    this.service = service;
  }

  public McDuckService getService() {
    return this.service;
  }

  @Override
  public CharSequence toXML(String enclosingNamespace) {
    final XmlStringBuilder xml = new XmlStringBuilder(this);
    xml.attribute(ATTR_AMOUNT, this.service.getAmount());
    // The token attribute is skipped when it is null, so the element is written with the amount
    // alone.
    if (this.service.getMcdToken() != null) {
      xml.attribute(ATTR_TOKEN, this.service.getMcdToken());
    }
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

  public static class McDuckExtensionProvider extends EmbeddedExtensionProvider<McDuckExtension> {
    @Override
    protected McDuckExtension createReturnExtension(String locName, String locNamespace, Map<String, String> map, List<? extends ExtensionElement> list) {
      final McDuckService service = new McDuckService();
      // Attributes absent from the element come through as null here; amount, status and dialog_id
      // are stored as raw strings with no parsing.
      service.setAmount(map.get(ATTR_AMOUNT));
      service.setStatus(map.get(ATTR_STATUS));
      service.setDialogId(map.get(ATTR_DIALOG_ID));

      return new McDuckExtension(service);
    }
  }
}
