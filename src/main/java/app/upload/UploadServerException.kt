package app.upload

import net.gotev.uploadservice.network.ServerResponse

/**
 * This exception occurs when the file upload fails. It keeps the server's response.
 */
public class UploadServerException(private val serverResponse: ServerResponse) :
    Throwable("Upload error")
