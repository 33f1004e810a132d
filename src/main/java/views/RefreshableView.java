/*
 * Declares refreshData for ContactsView, InvestorFriendsView and UserCallView, which extend it.
 */
package views;

public interface RefreshableView extends BaseView {
    void refreshData();
}
