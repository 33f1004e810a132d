// Stand-in for Upload Service 4 (net.gotev:uploadservice 4.x is not served here; only 3.x, another API): the notification settings that the notification factory gives for an upload.
package net.gotev.uploadservice.data;

public class UploadNotificationConfig {
    private final String notificationChannelId;

    public UploadNotificationConfig(String notificationChannelId) {
        this.notificationChannelId = notificationChannelId;
    }

    public String getNotificationChannelId() {
        return notificationChannelId;
    }
}
