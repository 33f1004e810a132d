package views;

/**
 * The screen that GameTasksFinancePresenter drives, implemented by GameTasksFinanceFragment.
 */
public interface GameTasksView2 extends BaseView {
}
