/*
 * Describes one media file as a Realm-persisted object: an id, a fileUrl, the local filePath and
 * thumbPath, a mime string, the three long values fileSize, duration and bytes, int codes for
 * fileType and status, and a width and height. Every public accessor forwards to a
 * realmGet$/realmSet$ method, which reads or writes the private field on a plain instance. Realm's
 * proxy subclass overrides those methods on a managed instance. Nothing here downloads files,
 * checks paths or derives one field from another.
 */
package com.welvevan.data.entities;

import io.realm.com_welvevan_data_entities_MediaAttachmentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MediaAttachment extends RealmObject
        implements com_welvevan_data_entities_MediaAttachmentRealmProxyInterface {

    private String id;

    /**
     * fileUrl and filePath are independent fields; setting one leaves the other untouched.
     */
    private String fileUrl;

    private String mime;

    /**
     * thumbPath and filePath stay null on a plain instance until they are set.
     */
    private String thumbPath;

    private String filePath;

    /**
     * fileSize and bytes are separate longs that nothing in this class links; both start at 0 and
     * accept any value, negative ones included.
     */
    private long fileSize;

    /**
     * duration has no unit in this class; it is stored and returned exactly as given.
     */
    private long duration;

    private long bytes;

    /**
     * fileType and status are bare ints with no named constants here, so callers must agree on
     * their values; both start at 0.
     */
    private int fileType;

    /**
     * width and height are not checked, so 0 or negative values are stored as given; a caller that
     * divides width by height must handle a height of 0, which is the default on a plain instance.
     */
    private int width;

    private int height;

    private int status;

    /**
     * The injection runs only for a proxy; a plain MediaAttachment keeps Java defaults in all
     * twelve fields.
     */
    public MediaAttachment() {
        // Managed proxies set up their Realm context on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getBytes() {
        return realmGet$bytes();
    }

    public long getDuration() {
        return realmGet$duration();
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public long getFileSize() {
        return realmGet$fileSize();
    }

    public int getFileType() {
        return realmGet$fileType();
    }

    public String getFileUrl() {
        return realmGet$fileUrl();
    }

    public int getHeight() {
        return realmGet$height();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getMime() {
        return realmGet$mime();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public String getThumbPath() {
        return realmGet$thumbPath();
    }

    public int getWidth() {
        return realmGet$width();
    }

    public void setBytes(long bytes) {
        realmSet$bytes(bytes);
    }

    public void setDuration(long duration) {
        realmSet$duration(duration);
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public void setFileSize(long fileSize) {
        realmSet$fileSize(fileSize);
    }

    public void setFileType(int fileType) {
        realmSet$fileType(fileType);
    }

    public void setFileUrl(String fileUrl) {
        realmSet$fileUrl(fileUrl);
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMime(String mime) {
        realmSet$mime(mime);
    }

    /**
     * setStatus, like the other setters, overwrites the value without looking at the old one, so
     * any status change is allowed; a managed instance needs an open write transaction.
     */
    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setThumbPath(String thumbPath) {
        realmSet$thumbPath(thumbPath);
    }

    public void setWidth(int width) {
        realmSet$width(width);
    }

    /**
     * Implements the Realm proxy interface; the proxy override replaces these field reads and writes with
     * storage access.
     */
    @Override
    public long realmGet$bytes() {
        return bytes;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public int realmGet$fileType() {
        return fileType;
    }

    @Override
    public String realmGet$fileUrl() {
        return fileUrl;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$mime() {
        return mime;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$thumbPath() {
        return thumbPath;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$bytes(long value) {
        this.bytes = value;
    }

    @Override
    public void realmSet$duration(long value) {
        this.duration = value;
    }

    @Override
    public void realmSet$filePath(String value) {
        this.filePath = value;
    }

    @Override
    public void realmSet$fileSize(long value) {
        this.fileSize = value;
    }

    @Override
    public void realmSet$fileType(int value) {
        this.fileType = value;
    }

    @Override
    public void realmSet$fileUrl(String value) {
        this.fileUrl = value;
    }

    @Override
    public void realmSet$height(int value) {
        this.height = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$mime(String value) {
        this.mime = value;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public void realmSet$thumbPath(String value) {
        this.thumbPath = value;
    }

    @Override
    public void realmSet$width(int value) {
        this.width = value;
    }
}
