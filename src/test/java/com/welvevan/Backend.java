package com.welvevan;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * The backend stand-in (stubs/backend) and prosody on this machine, for the tests that sign in:
 * the app's setting (typi.backend, read by UserSession.getDynamicEnv) points at them. It is a bare host
 * (port 443), since the same setting is the XMPP host (ApiEndpoints.BASE_XMPP_HOST, port 5222).
 */
public final class Backend {

    public static final String HOST = "127.0.0.1";

    private Backend() {
    }

    public static void start() throws Exception {
        run("stubs/prosody/start.sh");
        run("stubs/backend/start.sh", "443");
        System.setProperty("javax.net.ssl.trustStore", new File("target/backend/truststore.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("typi.backend", HOST);
    }

    /** The last code the stand-in "sent" to the phone (its outbox instead of an SMS gateway). */
    public static String lastCode(String phone) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + HOST + "/stub/outbox/" + phone).openConnection();
        try (InputStream in = connection.getInputStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return json.replaceAll(".*\"text\": \"([^\"]*)\".*", "$1");
        }
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).directory(new File(System.getProperty("user.dir"))).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + " failed");
        }
    }
}
