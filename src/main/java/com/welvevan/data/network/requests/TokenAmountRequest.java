/*
 * Sends a token string and a boxed Float amount under the keys "mcduck_token" and "amount". Both
 * are set by the constructor, and the accessors ending in Id read and write these two fields.
 */
package com.welvevan.data.network.requests;

public class TokenAmountRequest extends BaseRequest {
    @com.google.gson.annotations.SerializedName("mcduck_token")
    private String mMcDuckToken;

    /**
     * Boxed rather than primitive, so the amount can be null; under Gson's default settings a null
     * amount is left out of the JSON rather than sent as a number.
     */
    @com.google.gson.annotations.SerializedName("amount")
    private Float amount;

    public TokenAmountRequest(String mcDuckToken, Float amount) {
        this.mMcDuckToken = mcDuckToken;
        this.amount = amount;
    }



    public Float getAmountId() {
        return amount;
    }

    public String getMcDuckTokenId() {
        return mMcDuckToken;
    }

    public void setAmountId(Float amountId) {
        this.amount = amountId;
    }

    public void setMcDuckTokenId(String mcDuckTokenNumber) {
        this.mMcDuckToken = mcDuckTokenNumber;
    }


}
