/*
 * Holds one promotional entry: Gson fills three strings from the "promo_" keys and parses the
 * nested "item" object into a CompanyInfo, while the accessors only read and write those fields.
 */
package com.welvevan.data.network.responses;

public class PromoBanner{

    @com.google.gson.annotations.SerializedName("promo_image_url")
    private String promoImageUrl;

    @com.google.gson.annotations.SerializedName("promo_title")
    private String promoTitle;

    @com.google.gson.annotations.SerializedName("promo_type")
    private String promoType;

    /**
     * Filled from the key "item"; Gson builds the CompanyInfo from that nested object, and the
     * field stays null when the key is absent or null.
     */
    @com.google.gson.annotations.SerializedName("item")
    private CompanyInfo promoAssetItem;

    public CompanyInfo getPromoAssetItem() {
        return promoAssetItem;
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

    public void setPromoAssetItem(CompanyInfo promoAssetItem) {
        this.promoAssetItem = promoAssetItem;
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
