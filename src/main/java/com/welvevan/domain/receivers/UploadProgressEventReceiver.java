/*
 * Observes upload events and acts only on uploads whose ID starts with "message-". For those, it
 * starts UploadFileService with an intent whose action names the event. Progress intents also
 * carry the uploaded byte count, and success intents carry the server response body. Other IDs,
 * onCompleted and onCompletedWhileNotObserving send nothing.
 */
package com.welvevan.domain.receivers;

import android.content.Context;
import android.content.Intent;

import com.welvevan.domain.services.upload.UploadFileService;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

/**
 * Receives upload events for message uploads and forwards them to {@link UploadFileService}.
 */
public class UploadProgressEventReceiver implements RequestObserverDelegate {

  public UploadProgressEventReceiver() {
  }

  @Override
  public void onProgress(Context context, UploadInfo uploadInfo) {
    // Only prefixed IDs are forwarded. For example, "message-42" becomes "42" after the replace,
    // and "42" is sent as EXTRA_MESSAGE_ID.
    if (uploadInfo.getUploadId().startsWith("message-")) {
      String uploadId = uploadInfo.getUploadId
          ().replace("message-", "");
      Intent intent = new Intent(context, UploadFileService.class);
      intent.setAction("com.welvevan.ACTION_EVENT_PROGRESS");
      intent.putExtra("EXTRA_MESSAGE_ID", uploadId);
      intent.putExtra("EXTRA_BYTES_LENGTH", uploadInfo.getUploadedBytes());
      context.startService(intent);
    }
  }

  @Override
  public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
    if (uploadInfo.getUploadId().startsWith("message-")) {
      String uploadId = uploadInfo.getUploadId
          ().replace("message-", "");

      Intent intent = new Intent(context, UploadFileService.class);
      intent.setAction("com.welvevan.ACTION_EVENT_ERROR");
      // Only the message ID is sent, and the Throwable is dropped, so the service cannot tell one
      // failure cause from another.
      intent.putExtra("EXTRA_MESSAGE_ID", uploadId);
      context.startService(intent);
    }
  }

  /**
   * Left empty, so no intent is sent here; the outcome is forwarded only by onSuccess or onError.
   */
  @Override
  public void onCompleted(Context context, UploadInfo uploadInfo) {
  }

  @Override
  public void onSuccess(Context context, UploadInfo uploadInfo,
      ServerResponse serverResponse) {
    if (uploadInfo.getUploadId().startsWith("message-")) {
      String uploadId = uploadInfo.getUploadId
          ().replace("message-", "");

      Intent intent = new Intent(context, UploadFileService.class);
      intent.setAction("com.welvevan.ACTION_EVENT_SUCCESS");
      intent.putExtra("EXTRA_MESSAGE_ID", uploadId);
      // The raw body bytes travel in the intent, so the service can read the server's reply for
      // this message.
      intent.putExtra("EXTRA_RESPONSE_BYTES", serverResponse.getBody());
      context.startService(intent);
    }
  }

  /**
   * This callback gets no UploadInfo, so there is no message ID to forward and nothing is sent.
   */
  @Override
  public void onCompletedWhileNotObserving() {
  }
}
