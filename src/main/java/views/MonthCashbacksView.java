package views;

import com.welvevan.data.models.CashbackMonth;
import java.util.List;

/**
 * The screen that MonthCashbacksPresenter drives, implemented by MonthCashbacksFragment.
 */
public interface MonthCashbacksView extends BaseView {
    void showProgress();
    void hideProgress();
    void showErrorMessage(String message);
    void showMonthCashbacks(List<CashbackMonth> months);
}
