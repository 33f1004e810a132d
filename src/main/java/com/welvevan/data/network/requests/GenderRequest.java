/*
 * Wraps one Gender value, which Gson serializes under the key "gender".
 */
package com.welvevan.data.network.requests;

import com.welvevan.data.models.Gender;

public class GenderRequest {
    private Gender gender;
    public GenderRequest (Gender gender){
        this.gender = gender;
    }

}
