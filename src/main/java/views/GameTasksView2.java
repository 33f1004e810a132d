package views;

/**
 * The screen that GameTasksPresenter2 drives, implemented by GameTasksFinanceFragment.
 */
public interface GameTasksView2 extends BaseView {
}
