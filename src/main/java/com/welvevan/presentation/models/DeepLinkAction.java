/*
 * Maps deep-link action strings to enum constants; find scans every value for an exact,
 * case-sensitive match on the stored string.
 */
package com.welvevan.presentation.models;

public enum DeepLinkAction {
    passLiveness("pass_liveness"),
    goBankSupport("go_bank_support"),
    card("card"),
    limitsTariffs("limits_tariffs"),
    share("share"),
    registration("registration"),
    googlePay("google_pay"),
    samsungPay("samsung_pay");

    private final String action;

    DeepLinkAction(String action) {
        this.action = action;
    }

    public static DeepLinkAction find(String item) {
        for (DeepLinkAction action : DeepLinkAction.values()) {
            if (action.action.equals(item)) {
                return action;
            }
        }
        // Reached for unmatched or null input, so callers must handle a null result.
        return null;
    }

}
