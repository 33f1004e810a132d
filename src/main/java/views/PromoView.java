/*
 * Receives a BannerResponse used to initialise the AsarUme promo.
 */
package views;

import com.welvevan.data.network.responses.BannerResponse;

public interface PromoView extends BaseView {
    void initAsarUmePromo(BannerResponse bannerResponse);
}
