package onboarding

import android.content.Context
import com.google.gson.GsonBuilder
import com.welvevan.ApiEndpoints
import com.welvevan.bid.data.repository.GameRepository
import com.welvevan.bid.data.repository.GameRepositoryImpl
import com.welvevan.bid.data.repository.OnboardingRepository
import com.welvevan.bid.data.repository.OnboardingRepositoryImpl
import com.welvevan.common.models.VerificationStatus
import interceptors.AuthInterceptor
import network.api.GameApi
import network.api.OnboardingApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Entry of the bank-card onboarding module (bid): the app hands it the user's token, the current
 * onboarding status, the flow and two callbacks, then opens its screens. The screens reach the
 * onboarding service (the "Venus" processing host) and the game service (the pulling host) through
 * the repositories it builds, and report the bank OTP and status changes back to the app.
 */
class OnboardingSdk private constructor() {

    fun interface BankOtpListener {
        fun onBankOtpChanged(bankOtp: String)
    }

    fun interface StatusListener {
        fun onStatusChanged(status: VerificationStatus)
    }

    private var status: VerificationStatus = VerificationStatus.INIT
    private var action: OnboardingFlow = OnboardingFlow.Registration
    private var bankOtpListener: BankOtpListener? = null
    private var statusListener: StatusListener? = null
    private var bidProvider = BidProvider()
    private var onboardingApi: OnboardingApi? = null
    private var gameApi: GameApi? = null

    fun initialize(
        context: Context,
        token: String?,
        status: VerificationStatus,
        bankOtpListener: BankOtpListener,
        statusListener: StatusListener,
        action: OnboardingFlow
    ) {
        this.status = status
        this.action = action
        this.bankOtpListener = bankOtpListener
        this.statusListener = statusListener
        bidProvider = BidProvider()

        val client = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(token))
            .build()
        val gson = GsonBuilder().create()
        onboardingApi = retrofit(ApiEndpoints.PROCESSING_URL() + "venus/", client, gson).create(OnboardingApi::class.java)
        gameApi = retrofit(ApiEndpoints.PULLING_URL(), client, gson).create(GameApi::class.java)
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient, gson: com.google.gson.Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()

    fun onboardingRepository(): OnboardingRepository = OnboardingRepositoryImpl(action, onboardingApi!!)

    fun pullingRepository(): GameRepository = GameRepositoryImpl(action, gameApi!!)

    fun bidProvider(): BidProvider = bidProvider

    fun action(): OnboardingFlow = action

    fun onboardingStatus(): VerificationStatus = status

    fun onOnboardingStatusChanged(status: VerificationStatus) {
        this.status = status
        statusListener?.onStatusChanged(status)
    }

    fun onBankOtpChanged(bankOtp: String) {
        bankOtpListener?.onBankOtpChanged(bankOtp)
    }

    companion object {
        val instance: OnboardingSdk = OnboardingSdk()
    }
}
