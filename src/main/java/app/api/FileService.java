package app.api;

import com.welvevan.data.network.responses.FileInfoResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** Attachments of the file service (FILE_URL). */
public interface FileService {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @Streaming
    @GET("files/{chatId}/{fileName}")
    Observable<ResponseBody> downloadFile(@Path("chatId") String chatId, @Path("fileName") String fileName);

    /** The Range header resumes a partial download; a null range asks for the whole file. */
    @Streaming
    @GET
    Call<ResponseBody> downloadFileRange(@Url String fileUrl, @Header("Range") String range);

    @Multipart
    @POST("files")
    Observable<FileInfoResponse> uploadFile(@Part MultipartBody.Part file, @Query("sync") String sync);

    @Multipart
    @POST("files/{chatId}")
    Observable<FileInfoResponse> uploadFile(@Path("chatId") String chatId, @Part MultipartBody.Part file, @Query("sync") String sync);
}
