/*
 * Makes Glide fetch GlideUrl models through an OkHttp client that carries session authentication
 * and reports download progress. registerComponents builds the client, and a network interceptor
 * wraps each response body in ProgressResponseBody, which counts bytes as they are read. Each read
 * goes to ProgressDispatcher, which looks up a listener by URL string in static maps. Callers
 * register a listener with expect before a load and remove it with forget. Updates reach listeners
 * on the main thread, thinned out to the listener's percentage steps.
 */
package com.welvevan.presentation.components.images;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.welvevan.AppSession;
import com.welvevan.TypiApplication;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import tls.TlsSocketHelper;
import interceptors.AuthInterceptor;
import interceptors.RefreshTokenInterceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class GlideSetup extends AppGlideModule {

    /**
     * Left empty, so Glide's default builder settings stay in effect.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide imageLoader, Registry registry) {
        super.registerComponents(context, imageLoader, registry);

        AppSession appSession = TypiApplication.get(context).getTypiClient();
        // All interceptors below are added to the builder returned here, and that same builder is
        // built into the client at the end.
        OkHttpClient.Builder okClientBuilder = TlsSocketHelper.enableTls12OnPreLollipop(new OkHttpClient.Builder());

        // Application interceptors run in the order they are added, so authentication is applied
        // before the refresh interceptor sees the request.
        okClientBuilder.addInterceptor(new AuthInterceptor(appSession));
        okClientBuilder.addInterceptor(new RefreshTokenInterceptor(appSession, okClientBuilder));
        // Wraps every network response body in a counting body. A new dispatcher is made for each
        // response, but its listener state is static, so every dispatcher uses the same registry.
        okClientBuilder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);
            ProgressDispatcher progressDispatcher = new ProgressDispatcher();
            return response.newBuilder()
                .body(new ProgressResponseBody(request.url(), response.body(), progressDispatcher))
                .build();
        });

        // Replaces Glide's default GlideUrl loader, so image requests use this client. The client
        // is built only after every interceptor has been added.
        registry.replace(
            GlideUrl.class,
            InputStream.class,
            new OkHttpUrlLoader.Factory(okClientBuilder.build())
        );
    }

    /**
     * The URL string must match the request URL's string form, because updates look the listener
     * up by that string.
     */
    public static void expect(String url, ProgressListener listener) {
        ProgressDispatcher.expect(url, listener);
    }

    /**
     * Drops both the listener and the last recorded step, so a later load of the same URL starts
     * fresh.
     */
    public static void forget(String url) {
        ProgressDispatcher.forget(url);
    }

    public interface ProgressListener {
        void onProgress(long bytesRead, long expectedLength);

        /**
         * Step size in percent between callbacks. With 0, every read is reported.
         */
        float getGranualityPercentage();
    }

    /**
     * State is static and guarded by the class lock. Each instance owns only a main-thread Handler
     * for delivery.
     */
    private static class ProgressDispatcher implements TransferListener {

        /**
         * Weak keys: an entry can disappear once nothing else holds the String object used as its
         * key.
         */
        private static final WeakHashMap<String, ProgressListener> LISTENERS = new WeakHashMap<>();
        private static final WeakHashMap<String, Long> PROGRESSES = new WeakHashMap<>();

        private final Handler handler;

        ProgressDispatcher() {
            handler = new Handler(Looper.getMainLooper());
        }

        static synchronized void expect(String url, ProgressListener listener) {
            LISTENERS.put(url, listener);
        }

        static synchronized void forget(String url) {
            LISTENERS.remove(url);
            PROGRESSES.remove(url);
        }

        // Dispatches only when the progress, counted in steps of the granularity, has changed
        private boolean needsDispatch(String key, long current, long total, float granularity) {
            // The first read, the final read and zero granularity always dispatch, which also
            // avoids dividing by a zero step.
            if (granularity == 0 || current == 0 || total == current) {
                return true;
            }
            // Example: granularity 1, total 1000, current 237 gives 23.7 percent and step 23. A
            // later read at 245 gives step 24, which differs, so it dispatches.
            float percent = 100f * current / total;
            long currentProgress = (long) (percent / granularity);
            Long lastProgress = PROGRESSES.get(key);
            if (lastProgress == null || currentProgress != lastProgress) {
                PROGRESSES.put(key, currentProgress);
                return true;
            }
            return false;
        }

        @Override
        public void update(HttpUrl url, long bytesRead, long contentLength) {
            String key = url.toString();
            ProgressListener listener;
            boolean dispatch;
            synchronized (ProgressDispatcher.class) {
                listener = LISTENERS.get(key);
                if (listener == null) {
                    return;
                }

                // The transfer is finished when the known length has been reached, or, for an
                // unknown length of -1, when the end of the stream has set bytesRead to -1. The
                // listener is removed, but the local reference still gets this last update.
                if (contentLength < 0 ? bytesRead < 0 : contentLength <= bytesRead) {
                    forget(key);
                }
                // Runs after forget, so the saved step is already gone; the final call dispatches
                // anyway because current equals total.
                dispatch = needsDispatch(key, bytesRead, contentLength, listener.getGranualityPercentage());
            }
            if (dispatch) {
                // Posted outside the lock so that listener code on the main thread never runs
                // while the registry is held.
                handler.post(() -> listener.onProgress(bytesRead, contentLength));
            }
        }
    }

    private interface TransferListener {
        void update(HttpUrl url, long bytesRead, long contentLength);
    }

    /**
     * Passes content type and length through from the wrapped body and reports cumulative bytes on
     * every read.
     */
    private static class ProgressResponseBody extends ResponseBody {


        final HttpUrl url;
        final ResponseBody responseBody;
        final TransferListener progressListener;
        private BufferedSource bufferedSource;


        ProgressResponseBody(HttpUrl url, ResponseBody responseBody, TransferListener progressListener) {
            this.url = url;
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so every caller reads through the same counting source and
            // the running total is never reset.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(final Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    long fullLength = responseBody.contentLength();
                    // At the end of the stream the total is set to the full length (-1 when
                    // unknown), which is exactly what the dispatcher treats as finished.
                    if (bytesRead == -1) { // this source is exhausted
                        totalBytesRead = fullLength;
                    } else {
                        totalBytesRead += bytesRead;
                    }
                    // Called on the reading thread for every read, including the last one that
                    // returns -1.
                    progressListener.update(url, totalBytesRead, fullLength);
                    return bytesRead;
                }
            };
        }
    }
}
