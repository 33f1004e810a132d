// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.GeoLocation, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_GeoLocationRealmProxyInterface {
    String realmGet$description();
    double realmGet$latitude();
    double realmGet$longitude();
    void realmSet$description(String value);
    void realmSet$latitude(double value);
    void realmSet$longitude(double value);
}
