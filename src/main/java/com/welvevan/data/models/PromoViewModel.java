/*
 * Holds one promo banner for display: its type, title and image URL as plain strings, plus the
 * advertised asset wrapped as an AssetViewModel. The constructor fills everything from a
 * PromoBanner response.
 */
package com.welvevan.data.models;

import com.welvevan.data.network.responses.PromoBanner;

/**
 * Данные о баннере
 */
public class PromoViewModel {

    private String promoType;
    private String promoTitle;
    private String promoImageUrl;
    private AssetViewModel promoAssetViewModel;

    public PromoViewModel(PromoBanner inputItem) {

        this.setPromoTitle(inputItem.getPromoTitle());
        this.setPromoType(inputItem.getPromoType());
        this.setPromoImageUrl(inputItem.getPromoImageUrl());
        // Builds the nested view at once, so getPromoAssetItem() must return a non-null
        // CompanyInfo, because AssetViewModel reads each of its fields during construction.
        this.setPromoAssetViewModel(new AssetViewModel(inputItem.getPromoAssetItem()));

    }

    public AssetViewModel getPromoAssetViewModel() {
        return promoAssetViewModel;
    }

    public String getPromoImageUrl() {
        return promoImageUrl;
    }

    public String getPromoTitle() {
        return promoTitle;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoAssetViewModel(AssetViewModel promoAssetViewModel) {
        this.promoAssetViewModel = promoAssetViewModel;
    }

    public void setPromoImageUrl(String promoImageUrl) {
        this.promoImageUrl = promoImageUrl;
    }

    public void setPromoTitle(String promoTitle) {
        this.promoTitle = promoTitle;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

}
