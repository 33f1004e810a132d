package interactors;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.welvevan.common.models.AttachmentType;
import com.welvevan.data.models.FileInformationViewModel;

import java.io.File;

/**
 * Prepares an audio attachment: the file details plus its duration in milliseconds.
 */
public class PrepareAudioFileInteractor extends PrepareFileInteractor {

    public PrepareAudioFileInteractor(Context context) {
        super(context);
    }

    @Override
    protected AttachmentType getAttachmentType() {
        return AttachmentType.AUDIO;
    }

    @Override
    protected void fillDetails(File file, FileInformationViewModel info) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            fillDetails(retriever, info);
        } catch (RuntimeException e) {
            // A file the platform cannot read is still sent, without its duration.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    protected void fillDetails(MediaMetadataRetriever retriever, FileInformationViewModel info) {
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (duration != null) {
            info.setDuration(Long.parseLong(duration));
        }
    }
}
