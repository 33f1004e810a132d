package com.welvevan.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The TLS context of the XMPP connection: it trusts the server certificate shipped in the app's
 * assets (XMPP_CERTIFICATE). Without that asset the open fails with an IOException, RealtimeModule
 * keeps a null context and XmppRealtimeService connects without TLS (the local run against
 * stubs/prosody).
 */
public final class SslContextFactory {

    static final String XMPP_CERTIFICATE = "xmpp_server.crt";

    private SslContextFactory() {
    }

    public static SSLContext createSSLContext(Context context) throws KeyStoreException,
            CertificateException, NoSuchAlgorithmException, IOException, KeyManagementException {
        Certificate certificate;
        try (InputStream in = context.getAssets().open(XMPP_CERTIFICATE)) {
            certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("xmpp", certificate);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        return sslContext;
    }
}
