// Stands in for Realm Java: the proxy interface that Realm's annotation processor generates for
// com.welvevan.data.entities.MediaAttachment, with the realmGet$/realmSet$ accessors that read and write a managed object.
package io.realm;

public interface com_welvevan_data_entities_MediaAttachmentRealmProxyInterface {
    long realmGet$bytes();
    long realmGet$duration();
    String realmGet$filePath();
    long realmGet$fileSize();
    int realmGet$fileType();
    String realmGet$fileUrl();
    int realmGet$height();
    String realmGet$id();
    String realmGet$mime();
    int realmGet$status();
    String realmGet$thumbPath();
    int realmGet$width();
    void realmSet$bytes(long value);
    void realmSet$duration(long value);
    void realmSet$filePath(String value);
    void realmSet$fileSize(long value);
    void realmSet$fileType(int value);
    void realmSet$fileUrl(String value);
    void realmSet$height(int value);
    void realmSet$id(String value);
    void realmSet$mime(String value);
    void realmSet$status(int value);
    void realmSet$thumbPath(String value);
    void realmSet$width(int value);
}
