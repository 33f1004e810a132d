package core

import android.content.Context
import app.api.stock.ExchangeService
import app.api.stock.SupportGroupService
import com.google.gson.GsonBuilder
import com.welvevan.ApiEndpoints
import com.welvevan.stock_exchange.data.repository.ExchangeRepository
import com.welvevan.stock_exchange.data.repository.ExchangeRepositoryImpl
import com.welvevan.stock_exchange.data.repository.SupportGroupRepository
import com.welvevan.stock_exchange.data.repository.SupportGroupRepositoryImpl
import interceptors.AuthInterceptor
import io.reactivex.subjects.BehaviorSubject
import obterel.prefs.ObterelPrefs
import obterel.prefs.SharedObterelPrefs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Entry point of the stock exchange module: the host app initializes it with its context, access
 * token and unread counter; the module's view models take their preferences, papyrus exchange
 * repository, support-group repository and unread stream from it.
 */
class StockExchangeManager private constructor() {
    private var prefs: ObterelPrefs? = null
    private var retrofit: Retrofit? = null
    private var supportRetrofit: Retrofit? = null

    var notificationsUnreadEvents: BehaviorSubject<Int>? = null
        private set

    fun initialize(context: Context, accessToken: String?, notificationsUnreadEvents: BehaviorSubject<Int>?) {
        this.prefs = SharedObterelPrefs(context.applicationContext)
        this.notificationsUnreadEvents = notificationsUnreadEvents
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(accessToken))
            .build()
        retrofit = build(ApiEndpoints.PAPYRUS_EXCHANGE_URL(), okHttpClient)
        supportRetrofit = build(ApiEndpoints.REST_URL(), okHttpClient)
    }

    private fun build(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()

    fun moduleProvider(): ObterelPrefs = prefs!!

    fun atomExchangeRepository(): ExchangeRepository =
        ExchangeRepositoryImpl(retrofit!!.create(ExchangeService::class.java))

    fun stockEjabberdRepository(): SupportGroupRepository =
        SupportGroupRepositoryImpl(supportRetrofit!!.create(SupportGroupService::class.java))

    companion object {
        private val instance: StockExchangeManager = StockExchangeManager()

        @JvmStatic
        fun getInstance(): StockExchangeManager = instance
    }
}
