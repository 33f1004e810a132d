/*
 * Declares the int constant ICON_COLOR, which the compiler inlines into each class that reads it.
 */
package app.resids;

public final class ColorResIds {
    public final static int ICON_COLOR = 2131100409;
}
