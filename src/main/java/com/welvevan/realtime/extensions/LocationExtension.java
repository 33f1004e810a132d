/*
 * Carries a geographic position as an empty location element in the shared custom namespace, with
 * lat, long and an optional desc attribute. toXML reads the values from the held LocationService.
 * The nested provider builds a fresh LocationService from the parsed attribute map. The two
 * directions share only the three attribute names.
 */
package com.welvevan.realtime.extensions;

import java.util.List;
import java.util.Map;

import com.welvevan.common.services.LocationService;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class LocationExtension implements ExtensionElement {
  public static final String ELEMENT = "location";
  public static final String NAMESPACE = "urn:xmpp:typi";

  private static final String ATTR_LATITUDE = "lat";
  private static final String ATTR_LONGITUDE = "long";
  private static final String ATTR_DESCRIPTION = "desc";

  private final LocationService locationService;

  public LocationExtension(final LocationService locationService) {
    this.locationService = locationService;
  }

  @Override
  public CharSequence toXML(String enclosingNamespace) {
    final XmlStringBuilder xml = new XmlStringBuilder(this);
    // String.valueOf gives the usual double text, so 52.37 becomes "52.37", which
    // Double.parseDouble in the provider reads back to the same value.
    xml.attribute(ATTR_LATITUDE, String.valueOf(locationService.getLatitude()));
    xml.attribute(ATTR_LONGITUDE, String.valueOf(locationService.getLongitude()));
    // optAttribute leaves desc out when the description is null, so the parsed map has no desc
    // entry and the rebuilt description is null.
    xml.optAttribute(ATTR_DESCRIPTION, locationService.getDescription());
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

  public static class LocationExtensionProvider extends EmbeddedExtensionProvider<LocationExtension> {
    @Override
    protected LocationExtension createReturnExtension(String locName, String locNamespace, Map<String, String> map, List<? extends ExtensionElement> list) {
      final LocationService locationService = new LocationService();
      // A missing lat or long makes Double.parseDouble throw NullPointerException, and non-numeric
      // text throws NumberFormatException.
      locationService.setLatitude(Double.parseDouble(map.get(ATTR_LATITUDE)));
      locationService.setLongitude(Double.parseDouble(map.get(ATTR_LONGITUDE)));
      locationService.setDescription(map.get(ATTR_DESCRIPTION));

      return new LocationExtension(locationService);
    }
  }
}
