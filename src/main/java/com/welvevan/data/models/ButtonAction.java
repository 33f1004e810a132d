/*
 * Enumerates the button actions a dialog message can carry and maps each one to a wire string.
 * Gson uses the SerializedName annotations to read that string, and find does the same lookup by
 * hand.
 */
package com.welvevan.data.models;

import com.google.gson.annotations.SerializedName;

public enum ButtonAction {
    @SerializedName("unknown") UNKNOWN("unknown"),
    @SerializedName("ok") OK("ok"),
    @SerializedName("postpone") POSTPONE("postpone"),
    @SerializedName("uprid") UPRID("uprid"),
    @SerializedName("card_features") CARD_FEATURES("card_features"),
    @SerializedName("top_up_card") TOP_UP_CARD("top_up_card"),
    @SerializedName("open_card") OPEN_CARD("open_card"),
    @SerializedName("limits_and_tariffs") LIMITS_AND_TARIFFS("limits_and_tariffs"),
    @SerializedName("top_up_card_venus") TOP_UP_CARD_VENUS("top_up_card_venus"),
    @SerializedName("activate_dcw") ACTIVATE_DCW("activate_dcw"),
    @SerializedName("activate_dd") ACTIVATE_DD("activate_dd");

    private final String type;

    ButtonAction(String type) {
        this.type = type;
    }

    /**
     * Scans every constant and compares its stored string with equals, so matching is
     * case-sensitive. A null or unrecognised action, such as "OK" in upper case, ends at UNKNOWN
     * instead of throwing.
     */
    public static ButtonAction find(String action) {
        for(ButtonAction buttonAction : ButtonAction.values()) {
            if(buttonAction.type.equals(action)) {
                return buttonAction;
            }
        }
        return UNKNOWN;
    }
}
