/*
 * Callbacks a promo screen implements: it receives the promo list and two unread badge counts,
 * shows tooltips, moves to the next page, and shows or hides a balance passed in as preformatted
 * text.
 */
package views;

import com.welvevan.data.models.PromoViewModel;

import java.util.List;

public interface AtaixPromoView extends BaseView {
    void updatePromoPage(List<PromoViewModel> promos);

    void showAtaixExchangeUnreadCount(Integer shownBannersCount);

    void showCryptoExchangeUnreadCount(Integer shownBannersCount);

    void navigateToCryptoExchange();

    void showAtaixExchangeTooltip();

    void showCryptoExchangeTooltip();

    void swapNextPage();

    void showAtaixBalance(String formattedBalance);

    void hideAtaixBalance();
}
