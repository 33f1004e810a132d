package com.welvevan.data.network.responses;

import json.JsonFieldName;

public class AppVersionResponse {

    public AppVersionInfo getData() {
        return data;
    }

    public Boolean isResult() {
        return result;
    }

    public void setData(AppVersionInfo data) {
        this.data = data;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    @JsonFieldName("android")
    private AppVersionInfo data;

    @JsonFieldName("ok")
    private Boolean result;
    public static class AppVersionInfo {

        public String getLink() {
            return link;
        }

        public String getText() {
            return text;
        }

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

        @JsonFieldName("version_code")
        private String versionCode;

        @JsonFieldName("version_name")
        private String versionName;

        @JsonFieldName("text")
        private String text;

        @JsonFieldName("link")
        private String link;

    }
}
