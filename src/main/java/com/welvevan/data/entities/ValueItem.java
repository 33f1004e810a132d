/*
 * Wraps one string as a Realm model object. getValue and setValue go through realmGet$value and
 * realmSet$value, so a Realm proxy can serve them from the database, while an unmanaged instance
 * uses the field.
 */
package com.welvevan.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_welvevan_data_entities_ValueItemRealmProxyInterface;

public class ValueItem extends RealmObject
    implements com_welvevan_data_entities_ValueItemRealmProxyInterface {

    private String value;


    public ValueItem () {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$value () {
        return value;
    }


    @Override
    public void realmSet$value (String value) {
        this.value = value;
    }


    public String getValue () {
        return realmGet$value();
    }


    public void setValue (String value) {
        realmSet$value(value);
    }

}
