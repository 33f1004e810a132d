package app.upload

/**
 * This exception occurs when the user cancels the file upload.
 */
public class UploadCancelledException : Throwable("User cancelled upload")
