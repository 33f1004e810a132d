package com.welvevan.transcard;

/**
 * Holds style resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class StyleRes {
    private StyleRes() {
    }

    public static final int AppThemeAlertDialog = R.style.AppThemeAlertDialog;
}
