/*
 * Lists the actions a message button can carry, each tied to the wire string that Gson reads
 * through @SerializedName. The same string is stored in the type field, so find can turn a raw
 * string back into a constant without Gson, and getType hands it back for sending.
 */
package com.welvevan.common.models;

import com.google.gson.annotations.SerializedName;

public enum ButtonAction {

    @SerializedName(value = "ok") OK("ok"),

    @SerializedName(value = "demo_money_15") DEMO_MONEY_15("demo_money_15"),
    @SerializedName(value = "demo_money_5") DEMO_MONEY_5("demo_money_5"),
    @SerializedName(value = "california_contacts") CALIFORNIA_CONTACTS("california_contacts"),
    @SerializedName(value = "california_profile") CALIFORNIA_PROFILE("california_profile"),
    @SerializedName(value = "show_requisites") SHOW_REQUISITES("show_requisites"),
    @SerializedName(value = "see_requisites") SEE_REQUISITES("see_requisites"),
    @SerializedName(value = "set_avatar") SET_AVATAR("set_avatar"),
    @SerializedName(value = "profile_views") PROFILE_VIEWS("profile_views"),
    @SerializedName(value = "share_card_number") SHARE_CARD_NUMBER("share_card_number"),
    @SerializedName(value = "see_card_number") SEE_CARD_NUMBER("see_card_number"),
    @SerializedName(value = "venice_call") VENICE_CALL("venice_call"),
    @SerializedName(value = "venice_support") VENICE_SUPPORT("venice_support"),
    @SerializedName(value = "bind_google_pay") BIND_GOOGLE_PAY("bind_google_pay"),
    @SerializedName(value = "bind_samsung_pay") BIND_SAMSUNG_PAY("bind_samsung_pay"),
    @SerializedName(value = "show_qr") SHOW_QR("show_qr"),
    @SerializedName(value = "scan_qr") SCAN_QR("scan_qr"),
    @SerializedName(value = "demo_bus_typipay") DEMO_BUS_TYPIPAY("demo_bus_typipay"),
    @SerializedName(value = "demo_bus_balance") DEMO_BUS_BALANCE("demo_bus_balance");

    private final String type;

    ButtonAction(String action) {
        this.type = action;
    }

    /**
     * Compares the stored string case-sensitively, so "OK" does not match OK. An unknown or null
     * input yields null, which callers must check before switching on the result.
     */
    public static ButtonAction find(String type) {
        for (ButtonAction t : ButtonAction.values()) {
            if (t.type.equals(type)) return t;
        }
        return null;
    }

    public String getType() {
        return type;
    }
}
