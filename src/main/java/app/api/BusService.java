package app.api;

import app.request.AmountRequest;
import app.request.PayCardRequest;
import app.request.PaySmsRequest;
import app.request.ZoneAmountRequest;
import com.welvevan.data.network.responses.GenericListResponse;
import com.welvevan.data.network.responses.PaymentResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import transport.model.AmountResponse;
import transport.model.PaySmsResponse;
import transport.model.TicketResponse;
import transport.model.ZoneAmountResponse;

/** Bus fares and tickets of the "dragon" service (BUS_URL). */
public interface BusService {
    @POST("amount")
    Single<AmountResponse> amount(@Body AmountRequest request);

    @POST("zone-amount")
    Single<ZoneAmountResponse> zoneAmount(@Body ZoneAmountRequest request);

    @POST("pay/card")
    Single<PaySmsResponse> payCard(@Body PayCardRequest request);

    @POST("pay/sms")
    Single<PaySmsResponse> paySms(@Body PaySmsRequest request);

    @GET("ticket/{transactionId}")
    Single<TicketResponse> getTicket(@Path("transactionId") String transactionId);

    @GET("tickets")
    Observable<GenericListResponse<PaymentResponse>> ticketHistory(@Query("page") int page, @Query("size") int size);
}
