/*
 * Stores one point as latitude and longitude doubles plus a free-text description in a
 * Realm-persisted object. Each public accessor forwards to its realmGet$/realmSet$ pair, so
 * Realm's proxy subclass can serve a managed instance from storage.
 */
package com.welvevan.data.entities;

import io.realm.com_welvevan_data_entities_GeoLocationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class GeoLocation extends RealmObject implements com_welvevan_data_entities_GeoLocationRealmProxyInterface {

    /**
     * Coordinates default to 0.0 on a plain instance and are kept as passed; no setter checks
     * ranges, so a latitude of 200.0 or NaN is stored unchanged.
     */
    private double latitude;

    private double longitude;

    private String description;

    public GeoLocation() {
        // Managed proxies set up their Realm context on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDescription() {
        return realmGet$description();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    /**
     * description is the only field here that can be null, and it stays null until set; the two
     * coordinates are primitives.
     */
    @Override
    public String realmGet$description() {
        return description;
    }

    /**
     * Implements the Realm proxy interface; a proxy overrides this to read storage.
     */
    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    @Override
    public void realmSet$longitude(double value) {
        this.longitude = value;
    }
}
