/*
 * Holds one bank entry from the bundled list, with Gson mapping the upper-case JSON keys onto its
 * fields; the provider looks entries up only by BIN.
 */
package com.welvevan.data.providers.bank;

import com.google.gson.annotations.SerializedName;

public class BankItem {

    @SerializedName("ID")
    private String id;
    /**
     * Card-number prefix that identifies this bank, compared with startsWith.
     */
    @SerializedName("BIN")
    private String bin;
    @SerializedName("NAME")
    private String name;
    @SerializedName("SWIFT")
    private String swift;

    public String getBin() {
        return bin;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSwift() {
        return swift;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSwift(String swift) {
        this.swift = swift;
    }
}
