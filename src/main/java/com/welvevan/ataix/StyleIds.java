package com.welvevan.ataix;

/**
 * Holds style resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class StyleIds {
    private StyleIds() {
    }

    public static final int AppThemeAlertDialog = R.style.AppThemeAlertDialog;
}
