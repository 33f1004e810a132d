package views;

/**
 * The screen that AppSyncPresenter drives, implemented by AppSyncService.
 */
public interface AppSyncScreenView extends BaseView {
    void updateConversationList();
}
