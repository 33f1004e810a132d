/*
 * Describes a file attachment: Gson fills the name, size, url, mime, pixel width and height, the
 * ms value and an integer type code from the JSON. MessageItemServiceDeserializer resolves the
 * type code through AttachmentType.find and falls back to a PlainValueService when the code is
 * unknown. ReplyService also embeds this class for quoted files.
 */
package com.welvevan.common.services;

import com.google.gson.annotations.SerializedName;

public class FileService implements MessageService {

    @SerializedName(value = "ms")    private long duration;
    @SerializedName(value = "name") private String fileName;
    @SerializedName(value = "size") private long fileSize;
    /**
     * Integer code that AttachmentType.find resolves. A code that maps to UNKNOWN makes the
     * deserializer discard this object and keep the raw JSON text instead.
     */
    @SerializedName(value = "type") private int fileType;
    @SerializedName(value = "url") private String fileUrl;
    @SerializedName(value = "h") private int height;
    @SerializedName(value = "mime")    private String mime;
    @SerializedName(value = "w")    private int width;
    /**
     * Marked transient, so Gson neither reads nor writes it; it is set only through setFilePath.
     */
    private transient String filePath;
    private String thumbPath;

    public long getDuration(){
        return duration;
    }

    public String getFileName(){
        return fileName;
    }

    public String getFilePath(){
        return filePath;
    }

    public long getFileSize(){
        return fileSize;
    }

    public int getFileType(){
        return fileType;
    }

    public String getFileUrl(){
        return fileUrl;
    }

    public int getHeight() {return height; }

    public String getMime() {return mime; }

    public String getThumbPath(){
        return thumbPath;
    }

    public int getWidth() { return width; }

    public void setDuration(long duration){
        this.duration = duration;
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public void setFilePath(String filePath){
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize){
        this.fileSize = fileSize;
    }

    public void setFileType(int fileType){
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl){
        this.fileUrl = fileUrl;
    }

    public void setHeight(int height) { this.height = height; }

    public void setMime(String mime) { this.mime = mime; }

    public void setThumbPath(String thumbPath){
        this.thumbPath = thumbPath;
    }

    public void setWidth(int width) { this.width = width; }
}
