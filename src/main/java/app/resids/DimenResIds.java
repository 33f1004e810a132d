/*
 * Declares two int constants, ICON_SIZE and ICON_PADDING, each inlined by the compiler into code
 * that reads it.
 */
package app.resids;

public final class DimenResIds {
    public final static int ICON_SIZE = 2131165979;
    public final static int ICON_PADDING = 2131165980;
}
