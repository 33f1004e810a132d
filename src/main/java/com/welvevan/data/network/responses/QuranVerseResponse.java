/*
 * Wraps a result string and a VerseData object from the data key; VerseData holds a name and a
 * text.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class QuranVerseResponse {

    @SerializedName("data")
    private VerseData data;

    @SerializedName("result")
    private String result;

    /**
     * Null when the JSON has no data object.
     */
    public VerseData getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(VerseData data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The JSON keys are name and text while the Java names say suraName and suraText; because the
     * annotations fix the keys, renaming only the fields does not break parsing.
     */
    public static class VerseData {

        @SerializedName("name")
        private String suraName;

        @SerializedName("text")
        private String suraText;

        public String getSuraName() {
            return suraName;
        }

        public String getSuraText() {
            return suraText;
        }

        public void setSuraName(String suraName) {
            this.suraName = suraName;
        }

        public void setSuraText(String suraText) {
            this.suraText = suraText;
        }
    }
}
