package interactors;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.welvevan.common.models.AttachmentType;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.domain.UseCase;

import java.io.File;

import io.reactivex.Observable;

/**
 * Reads what an upload needs to know about a local file (name, size, mime type) before it is
 * sent as a plain file attachment. The media kinds add their own details in subclasses.
 */
public class PrepareFileInteractor extends UseCase<FileInformationViewModel, String> {

    protected final Context context;

    public PrepareFileInteractor(Context context) {
        this.context = context;
    }

    protected AttachmentType getAttachmentType() {
        return AttachmentType.FILE;
    }

    /** Adds the details of one media kind; a plain file has none. */
    protected void fillDetails(File file, FileInformationViewModel info) {
    }

    @Override
    public Observable<FileInformationViewModel> execute(String filePath) {
        return Observable.fromCallable(() -> {
            File file = new File(filePath);
            if (!file.exists()) {
                throw new IllegalArgumentException("File not found: " + filePath);
            }
            FileInformationViewModel info = new FileInformationViewModel();
            info.setFilePath(filePath);
            info.setFileName(file.getName());
            info.setFileSize(file.length());
            info.setFileType(getAttachmentType());
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            info.setMime(mime != null ? mime : "application/octet-stream");
            fillDetails(file, info);
            return info;
        });
    }
}
