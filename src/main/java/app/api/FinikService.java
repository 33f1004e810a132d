package app.api;

import com.welvevan.data.network.requests.OtpTransactionRequest;
import com.welvevan.data.network.requests.TokenAmountRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.DonationResponse;
import com.welvevan.data.network.responses.OtpStartResponse;
import com.welvevan.data.network.responses.QuranVerseResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Donations of the Finik service (FINIK_URL). */
public interface FinikService {
    @GET("status")
    Single<DonationResponse> getFinikStatus();

    @GET("sura")
    Single<QuranVerseResponse> getFinikSura();

    /** Answers the phone number that the OTP of the donation goes to. */
    @POST("donate")
    Single<OtpStartResponse> donateFromUser(@Body TokenAmountRequest request);

    @POST("donate/approve")
    Single<BaseResponse> donateApprove(@Body OtpTransactionRequest request);

    @POST("donate/typi")
    Completable donateFromTypi();

    @POST("account")
    Completable createFinikAccount();
}
