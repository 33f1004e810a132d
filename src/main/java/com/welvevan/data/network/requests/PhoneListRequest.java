/*
 * Wraps a single phone number in a list, serialized as "phones", holding exactly one entry after
 * construction.
 */
package com.welvevan.data.network.requests;

import java.util.ArrayList;
import java.util.List;

public class PhoneListRequest {

    /**
     * Created at declaration so the constructor can add to it; a null argument is still added as a
     * null entry.
     */
    private List<String> phones = new ArrayList<>();

    public PhoneListRequest(String phoneNumber){
        this.phones.add(phoneNumber);
    }
}
