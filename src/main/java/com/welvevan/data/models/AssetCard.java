/*
 * Mutable holder for one asset tile: its AssetType, a title, an amount kept as text rather than as
 * a number, and an int drawable resource id. Values come in through the constructor or the setters
 * and are read back unchanged through the getters.
 */
package com.welvevan.data.models;

public class AssetCard {
    AssetType type;
    String title;
    String amount;
    int drawableRes;

    public AssetType getType() {
        return type;
    }

    public void setType(AssetType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    /**
     * Each argument goes through its setter, so any logic later added to a setter also runs at
     * construction.
     */
    public AssetCard(AssetType type, String title, String amount, int drawableRes) {
        this.setType(type);
        this.setTitle(title);
        this.setAmount(amount);
        this.setDrawableRes(drawableRes);
    }
}
