package interactors;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.welvevan.common.models.AttachmentType;
import com.welvevan.data.models.FileInformationViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares a video attachment: duration, width, height and a first-frame thumbnail written to the
 * cache folder.
 */
public class PrepareVideoFileInteractor extends PrepareAudioFileInteractor {

    public PrepareVideoFileInteractor(Context context) {
        super(context);
    }

    @Override
    protected AttachmentType getAttachmentType() {
        return AttachmentType.VIDEO;
    }

    @Override
    protected void fillDetails(MediaMetadataRetriever retriever, FileInformationViewModel info) {
        super.fillDetails(retriever, info);
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        if (width != null && height != null) {
            info.setWidth(Integer.parseInt(width));
            info.setHeight(Integer.parseInt(height));
        }
        Bitmap frame = retriever.getFrameAtTime();
        if (frame != null) {
            File thumb = new File(context.getCacheDir(), "thumb_" + new File(info.getFilePath()).getName() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(thumb)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                info.setThumbPath(thumb.getPath());
            } catch (IOException e) {
                // Without a thumbnail the chat shows the video placeholder.
            }
        }
    }
}
