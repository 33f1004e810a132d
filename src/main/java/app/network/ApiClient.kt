/*
 * Process-wide singleton that builds a Retrofit client for the bus endpoint and hands out
 * repositories that use it. initialize must run before busRepository, because retrofit starts null
 * and the busService getter dereferences it with !!. Each initialize call replaces retrofit and
 * drops the cached service, so the next access rebuilds the service with the new token. The second
 * token is only stored and returned.
 */
package app.network

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.welvevan.ApiEndpoints
import com.google.gson.GsonBuilder
import com.welvevan.transcard.data.repository.TransCardRepository
import com.welvevan.transcard.data.repository.TransCardRepositoryImpl
import interceptors.AuthInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.api.BusService
import java.util.concurrent.TimeUnit

class ApiClient private constructor() {
    private var mcDuckToken: String? = null
    private var retrofit: Retrofit? = null
    /**
     * Cached service. The getter creates it from the current retrofit on the first read after each
     * initialize.
     */
    private var busService: BusService? = null
        get() {
            if (field == null) {
                val retrofit = this.retrofit
                field = retrofit!!.create(BusService::class.java)
            }

            return field
        }

    fun busRepository(): TransCardRepository {
        // Each call wraps the same cached service in a new repository object.
        return TransCardRepositoryImpl(busService!!)
    }

    /**
     * The auth token is fixed into the client at build time; calling again rebuilds retrofit and
     * the busService built from it.
     */
    fun initialize(token: String, mcDuckToken: String? = null) {
        this.mcDuckToken = mcDuckToken
        // Clearing the service here makes the getter build a new one from the new retrofit.
        // Without it, the getter would return a service bound to the old token.
        busService = null
        val gson = GsonBuilder().create()
        val logging = HttpLoggingInterceptor()
        // BASIC logs request and response lines only, without headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(token))
            .addInterceptor(logging)
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(ApiEndpoints.BUS_URL())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun mcDuckToken(): String? {
        return mcDuckToken
    }

    companion object {
        val instance: ApiClient = ApiClient()
    }
}
