// Stand-in for Upload Service 4 (net.gotev:uploadservice 4.x is not served here; only 3.x, another API): the HTTP client that uploads go through.
package net.gotev.uploadservice.network;

import okhttp3.OkHttpClient;

public interface HttpStack {
    OkHttpClient getClient();
}
