package views;

/**
 * The screen that GameTasksPresenter drives, implemented by GameTasksChatFragment.
 */
public interface GameTasksView extends BaseView {
}
