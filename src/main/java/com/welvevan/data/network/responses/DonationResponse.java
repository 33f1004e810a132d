/*
 * Wraps a result string and a nested DonationData object from the data key. DonationData holds
 * three integer values and a boolean flag, each read from its own donat key. Callers reach them
 * through getData() first, which returns null when data is absent.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class DonationResponse {

    public DonationResponse() {
    }

    @SerializedName("data")
    private DonationData data;

    @SerializedName("result")
    private String result;

    public DonationData getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(DonationData data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static nested, so Gson can create it without an enclosing DonationResponse instance.
     */
    public static class DonationData {

        @SerializedName("donat_from_typi_count")
        private int donatCount;

        /**
         * A plain int whose values get no meaning here; an absent key gives 0.
         */
        @SerializedName("donat_from_user_state")
        private int donatState;

        @SerializedName("donat_from_user_count")
        private int donatUserCount;

        /**
         * Read through isTodayDonated() but written through setTodayDonat(); both touch this one
         * field.
         */
        @SerializedName("today_donat_from_typi")
        private boolean todayDonat;

        public DonationData() {
        }

        public int getDonatCount() {
            return donatCount;
        }

        public int getDonatState() {
            return donatState;
        }

        public int getDonatUserCount() {
            return donatUserCount;
        }

        public boolean isTodayDonated() {
            return todayDonat;
        }

        public void setDonatCount(int donatCount) {
            this.donatCount = donatCount;
        }

        public void setDonatState(int donatState) {
            this.donatState = donatState;
        }

        public void setDonatUserCount(int donatUserCount) {
            this.donatUserCount = donatUserCount;
        }

        public void setTodayDonat(boolean todayDonat) {
            this.todayDonat = todayDonat;
        }
    }
}
