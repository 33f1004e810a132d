/*
 * Plain Gson model for one FAQ entry: a question, its answer and five display flags. Gson fills
 * the fields by the JSON keys in the annotations, so a JSON name can differ from its Java name.
 * For example, the key tooltip_cashback lands in isTooltipCashback.
 */
package com.welvevan.data.models;

public class FaqItem {

    @com.google.gson.annotations.SerializedName("question")
    private String question;

    @com.google.gson.annotations.SerializedName("answer")
    private String answer;

    /**
     * A key missing from the JSON leaves its flag at the default false, and a missing question or
     * answer stays null.
     */
    @com.google.gson.annotations.SerializedName("stockIcon")
    private boolean isStockIcon;

    @com.google.gson.annotations.SerializedName("blink")
    private boolean isBlink;

    @com.google.gson.annotations.SerializedName("cryptoIcon")
    private boolean isCryptoIcon;

    /**
     * The two tooltip keys use snake case while the other flags use camel case, so each annotation
     * must match the JSON spelling exactly.
     */
    @com.google.gson.annotations.SerializedName("tooltip_cashback")
    private boolean isTooltipCashback;

    @com.google.gson.annotations.SerializedName("tooltip_transfer")
    private boolean isTooltipTransfer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(final String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(final String answer) {
        this.answer = answer;
    }

    public boolean isStockIcon() {
        return isStockIcon;
    }

    public void setStockIcon(final boolean isStockIcon) {
        this.isStockIcon = isStockIcon;
    }

    public boolean isBlink() {
        return isBlink;
    }

    public void setBlink(final boolean isBlink) {
        this.isBlink = isBlink;
    }

    public boolean isCryptoIcon() {
        return isCryptoIcon;
    }

    public void setCryptoIcon(final boolean cryptoIcon) {
        isCryptoIcon = cryptoIcon;
    }

    public boolean isTooltipCashback() {
        return isTooltipCashback;
    }

    public void setTooltipCashback(final boolean tooltipCashback) {
        isTooltipCashback = tooltipCashback;
    }

    public boolean isTooltipTransfer() {
        return isTooltipTransfer;
    }

    public void setTooltipTransfer(final boolean tooltipTransfer) {
        isTooltipTransfer = tooltipTransfer;
    }
}
