/*
 * Declares Retrofit calls that report how the user handled a dialog: saw it, acted on it, or asked
 * not to see it again. Other calls calculate and request a loan, read promos, and read or open
 * action-game tasks. The three dialog reports share ButtonTapRequest and ActionResponse and differ
 * only in path.
 */
package app.api;

import com.welvevan.data.models.LoanPayment;
import com.welvevan.data.network.requests.ButtonTapRequest;
import com.welvevan.data.network.requests.DepositRequest;
import com.welvevan.data.network.requests.LoanCalculateRequest;
import com.welvevan.data.network.responses.ActionResponse;
import com.welvevan.data.network.responses.BannerEnvelopeResponse;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.ChatGameResponse;
import com.welvevan.data.network.responses.GameStateChatResponse;
import com.welvevan.data.network.responses.MotivationGoal;
import com.welvevan.data.network.responses.PromoResponse;
import com.welvevan.data.network.responses.TasksResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserActionApi {
    @POST("api/protected/user/action/saw")
    Single<ActionResponse> sawDialog(@Body ButtonTapRequest request);

    @POST("api/protected/user/action/made")
    Single<ActionResponse> madeAction(@Body ButtonTapRequest request);

    @POST("api/protected/user/action/do-not-show")
    Single<ActionResponse> doNotShowDialog(@Body ButtonTapRequest request);

    /**
     * Returns the LoanPayment model directly rather than a response wrapper.
     */
    @POST("api/protected/user/calculate")
    Single<LoanPayment> loanCalculate(@Body LoanCalculateRequest request);

    /**
     * This uses DepositRequest, while loanCalculate takes LoanCalculateRequest. The calculation and the
     * submission expect different bodies.
     */
    @POST("api/protected/user/create-loan-request")
    Single<ActionResponse> requestLoan(@Body DepositRequest request);

    @GET("api/user/investment-promo")
    Single<PromoResponse> getPromoList();

    @GET("api/protected/action/games/state")
    Single<GameStateChatResponse> getGameState();

    /**
     * The tasks come back as MotivationGoal inside TasksResponse, while VenusApi's task list uses
     * TasksListResponse of Task.
     */
    @GET("api/protected/action/games/list")
    Single<TasksResponse<MotivationGoal>> getGameTasks();

    /**
     * taskID is an int written into the path; for example, 7 gives
     * api/protected/action/games/7/show.
     */
    @POST("api/protected/action/games/{taskID}/show")
    Single<ChatGameResponse> showGame(@Path("taskID") int taskID);

    /**
     * Both promo calls sit outside the protected prefix, and the click call sends no body or
     * parameters.
     */
    @GET("api/user/promo")
    Single<BannerEnvelopeResponse> getAsarUmePromo();

    @POST("api/user/promo/action")
    Single<BaseResponse> onAsarUmePromoClick();
}
