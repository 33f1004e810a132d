// Stand-in for Upload Service 4 (net.gotev:uploadservice 4.x is not served here; only 3.x, another API): a multipart/form-data upload of files to a server URL.
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;

import net.gotev.uploadservice.UploadService;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class MultipartUploadRequest {
    private final Context context;
    private final String serverUrl;
    private String method = "POST";
    private String uploadId = UUID.randomUUID().toString();
    private String filePath;
    private String parameterName;

    public MultipartUploadRequest(Context context, String serverUrl) {
        this.context = context;
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public MultipartUploadRequest setUploadID(String uploadId) {
        this.uploadId = uploadId;
        return this;
    }

    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName) {
        this.filePath = filePath;
        this.parameterName = parameterName;
        return this;
    }

    /** Queues the upload and returns its id. */
    public String startUpload() {
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(parameterName, file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(serverUrl).method(method, body).build();
        UploadService.enqueue(uploadId, request, file);
        return uploadId;
    }
}
