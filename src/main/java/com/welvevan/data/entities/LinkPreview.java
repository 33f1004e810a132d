/*
 * Holds the six string values of one link preview, such as url, canonicalUrl, title and image, as
 * a Realm-persisted object. Public getters and setters forward to the realmGet$/realmSet$ pair. A
 * plain instance keeps its values in the private fields, and Realm's proxy subclass overrides the
 * pair to use storage when the instance is managed. No method here fetches, parses or builds a
 * preview from a url.
 */
package com.welvevan.data.entities;

import io.realm.com_welvevan_data_entities_LinkPreviewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LinkPreview extends RealmObject implements com_welvevan_data_entities_LinkPreviewRealmProxyInterface {

    /**
     * url and canonicalUrl are separate fields that nothing here keeps in step; setting one leaves
     * the other as it was.
     */
    private String url;

    private String type;

    private String title;

    private String description;

    private String canonicalUrl;

    /**
     * image is a plain string; nothing is loaded or checked when it is set.
     */
    private String image;

    /**
     * A plain instance starts with all six fields null.
     */
    public LinkPreview() {
        // Managed proxies set up their Realm context on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCanonicalUrl() {
        return realmGet$canonicalUrl();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setCanonicalUrl(String canonicalUrl) {
        realmSet$canonicalUrl(canonicalUrl);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Like every setter here, setUrl stores null or an empty string without complaint; on a
     * managed instance Realm demands an open write transaction.
     */
    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * Implements the Realm proxy interface; the proxy replaces this field read with a database read.
     */
    @Override
    public String realmGet$canonicalUrl() {
        return canonicalUrl;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$canonicalUrl(String value) {
        this.canonicalUrl = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$image(String value) {
        this.image = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
