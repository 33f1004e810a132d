/*
 * Holds the parsed app-version check reply. The top-level "ok" flag goes to result, and the object
 * under the key "android" becomes an AppVersionInfo with a version code, version name, text and
 * link. Gson fills the fields directly by reflection, so the setters matter only for code that
 * builds instances by hand.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {

    public AppVersionInfo getData() {
        return data;
    }

    /**
     * This is a boxed Boolean, so a reply without "ok" yields null here, and unboxing it in a
     * plain if would throw.
     */
    public Boolean isResult() {
        return result;
    }

    public void setData(AppVersionInfo data) {
        this.data = data;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    @SerializedName("android")
    private AppVersionInfo data;

    @SerializedName("ok")
    private Boolean result;
    public static class AppVersionInfo {

        public String getLink() {
            return link;
        }

        public String getText() {
            return text;
        }

        /**
         * The version code is kept as text, so comparing versions needs parsing first: as strings,
         * "10" sorts before "9".
         */
        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        @SerializedName("version_code")
        private String versionCode;

        @SerializedName("version_name")
        private String versionName;

        @SerializedName("text")
        private String text;

        @SerializedName("link")
        private String link;

    }
}
