/*
 * Maps transaction kinds to integer codes. Gson reads them from the string keys "1" to "8" and
 * "10", and find does the same lookup from an int.
 */
package com.welvevan.data.models;

import com.google.gson.annotations.SerializedName;

public enum TransactionType {
    UNKNOWN(-1),
    @SerializedName("1") TRANSFER(1),
    @SerializedName("2") WITHDRRAW(2),
    @SerializedName("3") REPLENISHMENT(3),
    @SerializedName("4") PURCHASE(4),
    @SerializedName("5") RETURN(5),
    @SerializedName("6") PROMO(6),
    @SerializedName("7") LIKE(7),
    @SerializedName("8") PROMO_BANK(8),
    @SerializedName("10") FINIK(10);

    private final int type;

    TransactionType(int type) {
        this.type = type;
    }

    /**
     * Scans every constant and compares codes, so an unmatched code such as 9 returns UNKNOWN.
     * Passing -1 also returns UNKNOWN, because that is UNKNOWN's own code.
     */
    public static TransactionType find(int type) {
        for(TransactionType transactionType : TransactionType.values()) {
            if(transactionType.getType() == type) {
                return transactionType;
            }
        }
        return UNKNOWN;
    }

    public int getType() {
        return type;
    }
}
