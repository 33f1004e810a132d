package com.welvevan.data.models;

import json.JsonFieldName;

/**
 * Each constant carries its numeric code, and JSON names the constant by that same code as a
 * string. The codes have a gap: nothing uses 9.
 */
public enum TransactionType {
    UNKNOWN(-1),
    @JsonFieldName("1") TRANSFER(1),
    @JsonFieldName("2") WITHDRRAW(2),
    @JsonFieldName("3") REPLENISHMENT(3),
    @JsonFieldName("4") PURCHASE(4),
    @JsonFieldName("5") RETURN(5),
    @JsonFieldName("6") PROMO(6),
    @JsonFieldName("7") LIKE(7),
    @JsonFieldName("8") PROMO_BANK(8),
    @JsonFieldName("10") FINIK(10);

    private final int type;

    TransactionType(int type) {
        this.type = type;
    }

    /**
     * Linear search by code. Any code with no constant, including 9 and -1, maps to UNKNOWN.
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
