/*
 * Declares nothing of its own beyond what BaseView requires.
 */
package views;

public interface ContactSyncView extends BaseView {
}
