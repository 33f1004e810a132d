package core

import android.content.Context
import app.api.coin.CoinApi
import com.google.gson.GsonBuilder
import com.welvevan.ApiEndpoints
import com.welvevan.crypto_exchange.data.repository.CryptoExchangeRepository
import com.welvevan.crypto_exchange.data.repository.CryptoExchangeRepositoryImpl
import interceptors.AuthInterceptor
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import wallet.prefs.SharedWalletPrefs
import wallet.prefs.WalletPrefs
import java.util.concurrent.TimeUnit

/**
 * Entry point of the crypto exchange module: the host app initializes it with its context, access
 * token and unread counter, and the module's view models take their preferences, atom exchange
 * repository and unread stream from it.
 */
class CryptoExchangeManager private constructor() {
    private var prefs: WalletPrefs? = null
    private var service: CoinApi? = null

    var notificationsUnreadEvents: BehaviorSubject<Int>? = null
        private set

    fun initialize(context: Context, accessToken: String?, notificationsUnreadEvents: BehaviorSubject<Int>?) {
        this.prefs = SharedWalletPrefs(context.applicationContext)
        this.notificationsUnreadEvents = notificationsUnreadEvents
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(accessToken))
            .build()
        service = Retrofit.Builder()
            .baseUrl(ApiEndpoints.ATOM_EXCHANGE_URL())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(CoinApi::class.java)
    }

    fun moduleProvider(): WalletPrefs = prefs!!

    fun atomExchangeRepository(): CryptoExchangeRepository = CryptoExchangeRepositoryImpl(service!!)

    companion object {
        val instance: CryptoExchangeManager = CryptoExchangeManager()
    }
}
