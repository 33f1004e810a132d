// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.LinkPreview, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_LinkPreviewRealmProxyInterface {
    String realmGet$canonicalUrl();
    String realmGet$description();
    String realmGet$image();
    String realmGet$title();
    String realmGet$type();
    String realmGet$url();
    void realmSet$canonicalUrl(String value);
    void realmSet$description(String value);
    void realmSet$image(String value);
    void realmSet$title(String value);
    void realmSet$type(String value);
    void realmSet$url(String value);
}
