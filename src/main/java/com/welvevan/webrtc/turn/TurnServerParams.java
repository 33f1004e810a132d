/*
 * Holds the endpoint URL and the optional header and query maps for a TURN server request. The
 * one-argument constructor leaves both maps null, and requestTurnServers skips null maps just as
 * it skips empty ones.
 */
package com.welvevan.webrtc.turn;

import java.util.Map;

public class TurnServerParams {
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> queries;

    public TurnServerParams(String url) {
        this(url, null, null);
    }

    public TurnServerParams(String url, Map<String, String> headers, Map<String, String> queries) {
        this.url = url;
        this.headers = headers;
        this.queries = queries;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getQueries() {
        return queries;
    }

    public String getUrl() {
        return url;
    }
}
