/*
 * Holds a numeric commission together with a text that goes with it.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class CommissionInfo {

    public CommissionInfo() {
    }

    @SerializedName("commission")
    private float commission;

    @SerializedName("text")
    private String text;

    public float getCommission() {
        return commission;
    }

    /**
     * Returns the value of the JSON key text; only the accessor names say TextCommission, while
     * the field and key are plain text.
     */
    public String getTextCommission() {
        return text;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setTextCommission(String text) {
        this.text = text;
    }
}
