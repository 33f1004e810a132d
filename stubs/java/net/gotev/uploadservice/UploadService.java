// Stand-in for Upload Service 4 (net.gotev:uploadservice 4.x is not served here; only 3.x, another API): runs the queued uploads one at a time on a worker thread, reports their events to the registered
// observers on the main thread, and stops an upload by its id.
package net.gotev.uploadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UploadService {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<RequestObserverDelegate> OBSERVERS = new CopyOnWriteArrayList<>();
    private static final Map<String, Call> CALLS = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> STOPPED = new ConcurrentHashMap<>();
    private static Context observerContext;

    private UploadService() {
    }

    public static void addObserver(Context context, RequestObserverDelegate delegate) {
        observerContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        OBSERVERS.add(delegate);
    }

    public static void stopUpload(String uploadId) {
        STOPPED.put(uploadId, true);
        Call call = CALLS.remove(uploadId);
        if (call != null) call.cancel();
    }

    public static void enqueue(String uploadId, Request request, File file) {
        STOPPED.remove(uploadId);
        EXECUTOR.execute(() -> {
            if (STOPPED.remove(uploadId) != null) return;
            long total = file.length();
            Call call = UploadServiceConfig.getHttpStack().getClient().newCall(request);
            CALLS.put(uploadId, call);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                byte[] bytes = body != null ? body.bytes() : new byte[0];
                UploadInfo done = new UploadInfo(uploadId, total, total);
                dispatch(d -> d.onProgress(observerContext, done));
                if (response.isSuccessful()) {
                    ServerResponse serverResponse = new ServerResponse(response.code(), bytes);
                    dispatch(d -> d.onSuccess(observerContext, done, serverResponse));
                } else {
                    IOException error = new IOException("upload failed with HTTP " + response.code());
                    dispatch(d -> d.onError(observerContext, done, error));
                }
                dispatch(d -> d.onCompleted(observerContext, done));
            } catch (IOException e) {
                UploadInfo failed = new UploadInfo(uploadId, 0, total);
                dispatch(d -> d.onError(observerContext, failed, e));
                dispatch(d -> d.onCompleted(observerContext, failed));
            } finally {
                CALLS.remove(uploadId);
            }
        });
    }

    private interface Event {
        void send(RequestObserverDelegate delegate);
    }

    private static void dispatch(Event event) {
        MAIN.post(() -> {
            if (OBSERVERS.isEmpty()) return;
            for (RequestObserverDelegate delegate : OBSERVERS) event.send(delegate);
        });
    }
}
