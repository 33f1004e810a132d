package interactors;

import android.content.Context;

import com.welvevan.common.models.AttachmentType;

/**
 * Prepares a recorded voice message: the same details as an audio file, sent as a voice
 * attachment.
 */
public class PrepareVoiceFileInteractor extends PrepareAudioFileInteractor {

    public PrepareVoiceFileInteractor(Context context) {
        super(context);
    }

    @Override
    protected AttachmentType getAttachmentType() {
        return AttachmentType.VOICE;
    }
}
