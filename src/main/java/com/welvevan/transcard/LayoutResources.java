package com.welvevan.transcard;

/**
 * Holds layout resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final int activity_ticket_qr = R.layout.activity_ticket_qr;
    public static final int activity_transcard_code = R.layout.activity_transcard_code;
    public static final int activity_transcard_confirm = R.layout.activity_transcard_confirm;
    public static final int activity_transcard_shuttle = R.layout.activity_transcard_shuttle;
    public static final int item_select_zone = R.layout.item_select_zone;
}
