package interactors;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.welvevan.common.models.AttachmentType;
import com.welvevan.data.models.FileInformationViewModel;

import java.io.File;

/**
 * Prepares an image attachment: the file details plus its width and height, read from the
 * image header without decoding the pixels.
 */
public class PrepareImageFileInteractor extends PrepareFileInteractor {

    public PrepareImageFileInteractor(Context context) {
        super(context);
    }

    @Override
    protected AttachmentType getAttachmentType() {
        return AttachmentType.IMAGE;
    }

    @Override
    protected void fillDetails(File file, FileInformationViewModel info) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        info.setWidth(options.outWidth);
        info.setHeight(options.outHeight);
    }
}
