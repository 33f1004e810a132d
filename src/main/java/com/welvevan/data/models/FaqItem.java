package com.welvevan.data.models;

/**
 * FAQ entry mapped from JSON by the serialized names in the annotations; the boolean flags control
 * extra icons, blinking and tooltips on the entry.
 */
public class FaqItem {

    @f9.c_2("question")
    private String question;

    @f9.c_2("answer")
    private String answer;

    /**
     * The JSON key is "stockIcon" while the field is isStockIcon; renaming the field is safe but
     * the key must stay as it is.
     */
    @f9.c_2("stockIcon")
    private boolean isStockIcon;

    @f9.c_2("blink")
    private boolean isBlink;

    @f9.c_2("cryptoIcon")
    private boolean isCryptoIcon;

    /**
     * The tooltip keys use snake_case unlike the other keys.
     */
    @f9.c_2("tooltip_cashback")
    private boolean isTooltipCashback;

    @f9.c_2("tooltip_transfer")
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
