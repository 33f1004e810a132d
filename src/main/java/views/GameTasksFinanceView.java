package views;

/**
 * The screen that GameTasksFinancePresenter drives, implemented by GameTasksFinanceFragment.
 */
public interface GameTasksFinanceView extends BaseView {
}
