/*
 * Extends BaseResponse with details of a stored file: an id, a MIME type, a URL and a byte count
 * from bytes_end.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class FileInfoResponse extends BaseResponse {

    /**
     * A long, so byte counts beyond the int limit of about 2.1 billion are kept; an absent key
     * gives 0.
     */
    @SerializedName("bytes_end")
    private long endBytes;

    @SerializedName("id")
    private String id;

    /**
     * The MIME type is stored as sent, and nothing here parses or checks it.
     */
    @SerializedName("mime")
    private String mime;

    @SerializedName("url")
    private String url;

    public FileInfoResponse() {
    }


    public long getEndBytes() {
        return endBytes;
    }

    public String getId() {
        return id;
    }

    public String getMime() {
        return mime;
    }

    public String getUrl() {
        return url;
    }

    public void setEndBytes(long endBytes) {
        this.endBytes = endBytes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
