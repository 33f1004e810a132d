package core

import android.content.Context
import app.auth.TokenRefreshInterceptor
import app.exchange.ExchangeRepository
import app.prefs.PreferencesProvider
import app.prefs.SharedPreferencesProvider
import com.google.gson.GsonBuilder
import com.welvevan.ApiEndpoints
import com.welvevan.ataix.data.repository.AtaixRepositoryImpl
import interceptors.AuthInterceptor
import io.reactivex.subjects.BehaviorSubject
import network.api.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Entry point of the Ataix exchange module: the host app initializes it with its context, user id,
 * access token and unread counter; the module's view models take their preferences, exchange
 * repository and unread stream from it.
 */
class ExchangeModule private constructor() {
    private lateinit var prefs: PreferencesProvider
    private lateinit var service: ApiService
    lateinit var notificationsUnreadEvents: BehaviorSubject<Int>
        private set

    fun initialize(context: Context, userId: String?, accessToken: String?, notificationsUnreadEvents: BehaviorSubject<Int>) {
        this.prefs = SharedPreferencesProvider(context.applicationContext)
        this.prefs.userId = userId
        this.notificationsUnreadEvents = notificationsUnreadEvents
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(accessToken))
            .addInterceptor(TokenRefreshInterceptor(context.applicationContext, prefs))
            .build()
        service = Retrofit.Builder()
            .baseUrl(ApiEndpoints.ATAIX_URL())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)
    }

    fun moduleProvider(): PreferencesProvider = prefs

    fun atomExchangeRepository(): ExchangeRepository = AtaixRepositoryImpl(service)

    companion object {
        val instance: ExchangeModule = ExchangeModule()
    }
}
