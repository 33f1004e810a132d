/*
 * Builds the base URL for each backend service from fixed defaults on one host. When init supplies
 * a non-empty environment host, that host replaces the default one. Each URL getter goes through
 * dynamicEnv on every call, so a later init changes the URLs returned by all calls after it.
 */
package com.welvevan;

import android.text.TextUtils;

public class ApiEndpoints {

    private static String host;
    private static String dynamicEnv;

    public static String ATAIX_URL() {
        return dynamicEnv("https://api.service.example/ataix/v1/");
    }

    public static String ATOM_EXCHANGE_URL() {
        return dynamicEnv("https://api.service.example/atom-exchange/v1/");
    }

    public static String ATOM_URL() {
        return dynamicEnv("https://api.service.example/atom/v1/");
    }

    public static String BASE_XMPP_HOST() {
        // Unlike the URL getters, returns a bare host with no scheme or path. That is the
        // environment host itself when one is set, otherwise the default host.
        return TextUtils.isEmpty(dynamicEnv) ? "api.service.example" : dynamicEnv;
    }

    public static String BUS_URL() {
        return dynamicEnv("https://api.service.example/dragon/v1/");
    }

    public static String FILE_URL() {
        return dynamicEnv("https://api.service.example/file/v1/");
    }

    public static String FINIK_URL() {
        return dynamicEnv("https://api.service.example/finic/v1/");
    }

    public static String IMAGE_URL() {
        return dynamicEnv("https://api.service.example");
    }

    public static String PAPYRUS_EXCHANGE_URL() {
        return dynamicEnv("https://api.service.example/papyrus-exchange/v1/");
    }

    public static String PAPYRUS_URL() {
        return dynamicEnv("https://api.service.example/papyrus/v1/");
    }

    public static String PROCESSING_URL() {
        return dynamicEnv("https://api.service.example/processing/v1/");
    }

    public static String PULLING_URL() {
        return dynamicEnv("https://api.service.example/pulling/v1/");
    }

    public static String REST_URL() {
        return dynamicEnv("https://api.service.example/v4/");
    }

    // Swaps the default host for the configured environment host, if one is set.
    private static String dynamicEnv(String url) {
        return !TextUtils.isEmpty(dynamicEnv) ? url.replace(host, dynamicEnv) : url;
    }

    public static void init(String envHost) {
        dynamicEnv = envHost;
        host = "api.service.example";
    }
}
