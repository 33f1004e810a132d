package views;

/**
 * The view that ProInvestmentFragment implements.
 */
public interface ProInvestmentView extends BaseView {
    void navigateToAtaixExchange();
}
