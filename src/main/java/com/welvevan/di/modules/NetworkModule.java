/*
 * Builds the networking stack: a Gson for JSON, a logging interceptor, an OkHttpClient with
 * authentication and token-refresh interceptors, and a Retrofit that joins the client and Gson.
 * provideOkHttpClient also sets the upload library's global HTTP stack as a side effect.
 * provideScheduler gives a separate single-thread RxJava scheduler.
 */
package com.welvevan.di.modules;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welvevan.ApiEndpoints;
import com.welvevan.AppSession;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.services.MessageItemServiceDeserializer;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import net.gotev.uploadservice.UploadServiceConfig;
import retrofit2.converter.gson.GsonConverterFactory;
import interceptors.AuthInterceptor;
import interceptors.RefreshTokenInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import net.gotev.uploadservice.okhttp.OkHttpStack;
import okhttp3.OkHttpClient;
import io.reactivex.Scheduler;
import retrofit2.Retrofit;
import io.reactivex.schedulers.Schedulers;
import tls.TlsSocketHelper;

public class NetworkModule {

    Gson provideGson(){

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps Java field names to snake case in JSON, so a field userId is read from and written
        // as user_id.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.registerTypeAdapter(ChatMessage.class, new MessageItemServiceDeserializer());
        // Null fields are written as JSON null instead of being left out of the request body.
        gsonBuilder.serializeNulls();
        return gsonBuilder.create();
    }

    HttpLoggingInterceptor provideLoggingInterceptor(){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor pass requests through without logging anything.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    OkHttpClient provideOkHttpClient(AppSession client, HttpLoggingInterceptor interceptor) {
        OkHttpClient.Builder builder = TlsSocketHelper.enableTls12OnPreLollipop(
                new OkHttpClient.Builder());
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        // Interceptors run in the order added: auth first, then logging, then token refresh, which
        // sees the response last on the way back.
        builder.addInterceptor(new AuthInterceptor(client));
        builder.addInterceptor(interceptor);
        // The refresh interceptor gets the live builder as well as the session, so it can use the
        // same configuration after build.
        builder.addInterceptor(new RefreshTokenInterceptor(client, builder));

        OkHttpClient okHttpClient = builder.build();

        // Copy of the client with 5-minute timeouts, handed to the upload service
        OkHttpClient.Builder axtBuilder = okHttpClient.newBuilder();
        axtBuilder.connectTimeout(5L, TimeUnit.MINUTES);
        axtBuilder.readTimeout(5L, TimeUnit.MINUTES);
        axtBuilder.writeTimeout(5L, TimeUnit.MINUTES);

        // The long-timeout client is only given to the upload service; the injected client keeps the
        // 20-second timeouts.
        UploadServiceConfig.setHttpStack(new OkHttpStack(axtBuilder.build()));
        return okHttpClient;
    }

    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ApiEndpoints.REST_URL())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient);
        return builder.build();
    }

    Scheduler provideScheduler() {
        // One thread in the pool means tasks on this scheduler run one at a time in submission
        // order; each call creates a new pool.
        return Schedulers.from(Executors.newFixedThreadPool(1));
    }
}
