// Stand-in for Upload Service 4 (net.gotev:uploadservice 4.x is not served here; only 3.x, another API): uploads go through the given OkHttp client.
package net.gotev.uploadservice.okhttp;

import net.gotev.uploadservice.network.HttpStack;

import okhttp3.OkHttpClient;

public class OkHttpStack implements HttpStack {
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public OkHttpClient getClient() {
        return client;
    }
}
