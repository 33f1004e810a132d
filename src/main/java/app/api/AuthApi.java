/*
 * Declares the Retrofit calls for phone-number sign-in. Several endpoints ask the server to
 * deliver a one-time code by SMS, call or WhatsApp; all of them take a PhoneCodeRequest and return
 * an OtpRequestResponse. Confirmation calls then return a UserProfile, and further calls report
 * the phonebook and device details. Each call is cold: nothing is sent until the returned Single,
 * Observable or Completable is subscribed.
 */
package app.api;

import com.welvevan.data.network.requests.CallerRequest;
import com.welvevan.data.network.requests.ContactsSyncRequest;
import com.welvevan.data.network.requests.DeviceInfoRequest;
import com.welvevan.data.network.requests.DeviceSessionRequest;
import com.welvevan.data.network.requests.PhoneCodeRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.ContactsDiffResponse;
import com.welvevan.data.network.responses.OtpRequestResponse;
import com.welvevan.data.network.responses.OtpTypeResponse;
import com.welvevan.data.network.responses.UserProfile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthApi {
    @POST("auth.check_phone")
    Single<OtpRequestResponse> checkPhone(@Body PhoneCodeRequest request);

    @POST("auth.send_sms")
    Single<OtpRequestResponse> sendSms(@Body PhoneCodeRequest request);

    @POST("auth.hangup_hash")
    Single<OtpRequestResponse> getHashForCall(@Body PhoneCodeRequest request);

    @POST("auth.hangup_call")
    Single<OtpRequestResponse> hangUpCall(@Body PhoneCodeRequest request);

    @POST("auth.send_call")
    Single<OtpRequestResponse> sendCall(@Body PhoneCodeRequest request);

    @POST("auth.send_whatsapp")
    Single<OtpRequestResponse> sendWhatsAppCode(@Body PhoneCodeRequest request);

    @POST("auth.resend_sms")
    Single<OtpRequestResponse> resendSms(@Body PhoneCodeRequest request);

    /**
     * Unlike the other PhoneCodeRequest calls, this one yields a UserProfile, so a successful
     * confirmation ends with a profile rather than another OTP response.
     */
    @POST("auth.confirm_code")
    Single<UserProfile> sendConfirmationCode(@Body PhoneCodeRequest request);

    /**
     * This is the only GET here, and it sends no body or parameters.
     */
    @GET("otp.type")
    Single<OtpTypeResponse> getOtpType();

    /**
     * Confirms with a DeviceSessionRequest instead of a PhoneCodeRequest and, like
     * sendConfirmationCode, yields a UserProfile.
     */
    @POST("auth.confirm_code2")
    Single<UserProfile> sendConfirmationToken(@Body DeviceSessionRequest request);

    /**
     * Returns an Observable rather than a Single, but with Retrofit's RxJava adapter it still
     * emits one response and then completes.
     */
    @POST("auth.phonebook")
    Observable<ContactsDiffResponse> sendDevicePhonebookNumbers(@Body ContactsSyncRequest request);

    @POST("auth.send_code")
    Single<OtpRequestResponse> sendCode(@Body PhoneCodeRequest request);

    @POST("device.info")
    Single<BaseResponse> sendDeviceInfo(@Body DeviceInfoRequest request);

    /**
     * A Completable discards the response body and signals only completion or error.
     */
    @POST("nexmo.report")
    Completable sendAnotherIncomingNumber(@Body CallerRequest request);

}
