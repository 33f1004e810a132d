package com.welvevan.bid;

/**
 * Holds layout resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activity_confirm_bank_sms = R.layout.activity_confirm_bank_sms;
    public static final int activity_documents = R.layout.activity_documents;
    public static final int activity_id_number = R.layout.activity_id_number;
    public static final int activity_liveness = R.layout.activity_liveness;
    public static final int activity_liveness_intro = R.layout.activity_liveness_intro;
    public static final int activity_scan_id = R.layout.activity_scan_id;
}
