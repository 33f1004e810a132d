/*
 * Fetches a list of WebRTC ICE servers over HTTP, as described by a TurnServerParams, and delivers
 * the list to a TurnServersListener. makeRequest starts a TurnServersTask. Its background step
 * calls requestTurnServers, which adds encoded query parameters to the URL, applies the headers,
 * sends the request and parses the JSON body into IceServer objects. The listener then gets a list
 * on success, or an error call when an I/O or JSON failure produced null.
 */
package com.welvevan.webrtc.turn;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

public class TurnServerClient {

    private static final String TAG = "a";

    private static final String CHARSET_UTF_8 = "UTF-8";

    /**
     * Used for both the connect timeout and the read timeout, so a stalled server fails each phase
     * after 5 seconds.
     */
    private static final int TURN_HTTP_TIMEOUT_MS = 5000;

    private final TurnServerParams params;
    private final TurnServersListener events;

    public interface TurnServersListener {
        void onTurnServersReady(LinkedList<PeerConnection.IceServer> iceServers);

        void onTurnServersError();
    }

    /**
     * Task that fetches TURN servers and reports results to the given events listener. If the
     * fetch fails or the content isn't in the expected format, onTurnServersError() callback will be
     * invoked.
     */
    private static class TurnServersTask extends AsyncTask<Void, Void, LinkedList<PeerConnection.IceServer>> {
        private final TurnServerParams params;
        private final TurnServersListener events;

        TurnServersTask(TurnServerParams params, TurnServersListener events) {
            this.params = params;
            this.events = events;
        }

        @Override
        protected LinkedList<PeerConnection.IceServer> doInBackground(Void... voids) {
            // Only IOException and JSONException are caught here, and either one becomes a null
            // result that onPostExecute reports as an error.
            try {
                return requestTurnServers(params);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(LinkedList<PeerConnection.IceServer> iceServers) {
            // An empty iceServers array still yields a non-null empty list, so it is reported
            // through onTurnServersReady rather than as an error.
            if (iceServers != null)
                events.onTurnServersReady(iceServers);
            else
                events.onTurnServersError();
        }
    }

    public TurnServerClient(TurnServerParams params, TurnServersListener events) {
        this.params = params;
        this.events = events;
    }

    /**
     * Lines are appended without their terminators, so a multi-line body is joined into one line,
     * which does not affect the JSON parsed later. If reading fails partway, the text read so far
     * is returned.
     */
    private static String convertInputStreamToString(InputStream is) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        StringBuilder result = new StringBuilder();
        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Example: {"a":"1","b":"x y"} gives "?a=1&b=x+y", with pairs in the map's iteration order.
     * Returns null only if UTF-8 encoding is unsupported, and the caller then sends the URL
     * without queries.
     */
    private static String getQueriesString(Map<String, String> queries) {
        try {
            StringBuilder builder = new StringBuilder();
            String separator = "?";
            for (Map.Entry<String, String> entry : queries.entrySet()) {
                builder.append(separator);
                separator = "&";
                builder.append(URLEncoder.encode(entry.getKey(), CHARSET_UTF_8)).append("=")
                        .append(URLEncoder.encode(entry.getValue(), CHARSET_UTF_8));
            }
            return builder.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    static LinkedList<PeerConnection.IceServer> requestTurnServers(TurnServerParams params) throws IOException,
            JSONException {
        String url = params.getUrl();
        Map<String, String> headers = params.getHeaders();
        Map<String, String> queries = params.getQueries();
        // The base URL must not already carry a query, because the built string always starts with
        // "?". A null or empty map leaves the URL unchanged.
        if (queries != null && !queries.isEmpty()) {
            String queriesString = getQueriesString(queries);
            if (queriesString != null)
                url += queriesString;
        }

        Log.d(TAG, "Request TURN from: " + url);

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TURN_HTTP_TIMEOUT_MS);
        connection.setReadTimeout(TURN_HTTP_TIMEOUT_MS);

        // Headers must be set before getResponseCode, which is the call that actually sends the
        // request.
        if (headers != null && !headers.isEmpty())
            for (Map.Entry<String, String> entry : headers.entrySet())
                connection.setRequestProperty(entry.getKey(), entry.getValue());

        String response;
        try {
            int responseCode = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, fails the request with an
            // IOException.
            if (responseCode != 200) {
                throw new IOException("Non-200 response when requesting TURN server from " + url +
                        " : " + connection.getHeaderField(null));
            }
            response = convertInputStreamToString(connection.getInputStream());
        } finally {
            // Runs in finally so the connection is released even when the status check throws.
            connection.disconnect();
        }

        // The response carries TURN credentials, so its body is not logged.
        Log.d(TAG, "TURN response received");
        // Expected shape: {"iceServers":[{"urls":[...],"username":...,"credential":...}]}. A
        // missing iceServers or urls array throws JSONException, while a missing username or
        // credential becomes an empty string.
        JSONObject responseJSON = new JSONObject(response);
        JSONArray iceServers = responseJSON.getJSONArray("iceServers");
        LinkedList<PeerConnection.IceServer> turnServers = new LinkedList<PeerConnection.IceServer>();

        for (int i = 0; i < iceServers.length(); ++i) {
            JSONObject server = iceServers.getJSONObject(i);
            String username = server.has("username") ? server.getString("username") : "";
            String credential = server.has("credential") ? server.getString("credential") : "";
            List<String> urls = new ArrayList<>();
            JSONArray turnUrls = server.getJSONArray("urls");
            for (int j = 0; j < turnUrls.length(); j++) {
                urls.add(turnUrls.getString(j));
            }

            turnServers.add(PeerConnection.IceServer.builder(urls)
                    .setUsername(username)
                    .setPassword(credential)
                    .createIceServer());
        }

        return turnServers;
    }

    /**
     * Each call starts a new AsyncTask, and the result arrives later on the listener rather than
     * as a return value.
     */
    public void makeRequest() {
        new TurnServersTask(params, events).execute();
    }
}
