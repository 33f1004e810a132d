package tls;

import android.os.Build;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import java.util.Arrays;

/**
 * Before Lollipop TLS 1.2 is off by default: asks for it there; later systems keep OkHttp's specs.
 */
public final class TlsSocketHelper {

    private TlsSocketHelper() {
    }

    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build();
            builder.connectionSpecs(Arrays.asList(spec, ConnectionSpec.CLEARTEXT));
        }
        return builder;
    }
}
