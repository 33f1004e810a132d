package api;

import com.welvevan.data.network.requests.CresRequest;
import com.welvevan.data.network.requests.ThreeDsRequest;
import com.welvevan.data.network.requests.TransferRequest;
import com.welvevan.data.network.responses.VenusBaseResponse;
import com.welvevan.data.network.responses.ThreeDSecureResponse;
import com.welvevan.data.network.responses.ThreeDsChallengeResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Card cash-outs with 3-D Secure on the processing service (PROCESSING_URL). */
public interface MasterCardService {
    @POST("venus/api/protected/transaction/master/cash-out")
    Single<ThreeDSecureResponse> masterCashout(@Body TransferRequest request);

    @POST("venus/api/protected/transaction/master/v2/cash-out")
    Single<ThreeDsChallengeResponse> masterCashoutV2(@Body TransferRequest request);

    @POST("venus/api/protected/transaction/master/approve")
    Single<VenusBaseResponse> approveMasterCashout(@Body ThreeDsRequest request);

    @POST("venus/api/protected/transaction/master/v2/approve")
    Single<VenusBaseResponse> approveMasterCashoutV2(@Body CresRequest request);
}
