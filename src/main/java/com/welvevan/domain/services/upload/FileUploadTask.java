/*
 * Uploads the file attached to one chat message. execute() checks at subscription time whether the
 * task was cancelled. A message whose stored file size is positive is uploaded at once. Otherwise
 * the file is first prepared by an interactor chosen by its attachment type, the result is saved
 * through the message repository, and the updated message is uploaded. cancel() clears a volatile
 * flag that execute() and uploadMessage() read, and stops the running upload by its prefixed id.
 */
package com.welvevan.domain.services.upload;

import com.welvevan.ApiEndpoints;
import com.welvevan.common.models.AttachmentType;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.data.repositories.MessageRepository;

import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import net.gotev.uploadservice.UploadService;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class FileUploadTask {

    /**
     * Prefix shared by the upload id set in uploadMessage and the id passed to stopUpload in
     * cancel; for message id 42 both are message-42, so the two must be built the same way.
     */
    public static final String MSG_PREFIX = "message-";
    private static final String UPLOAD_FILE = "upload";
    private static final String PARAMETER_FILE = "file";

    private final ChatMessageViewModel messageViewModel;
    private final MessageRepository messageRepository;
    private final UploadFileService service;

    /**
     * Written by cancel and read by the upload chain, which runs on another thread, hence
     * volatile; it is only ever set to false, never back to true.
     */
    private volatile boolean shouldContinue = true;

    public FileUploadTask(UploadFileService service, ChatMessageViewModel messageViewModel) {
        this.service = service;
        this.messageRepository = service.messageRepository;
        this.messageViewModel = messageViewModel;
    }

    /**
     * Any other attachment type throws; because execute calls this inside Completable.defer, the
     * throw reaches the subscriber as an error.
     */
    private Observable<FileInformationViewModel> prepareFile(String filePath, AttachmentType attachmentType) {
        switch (attachmentType) {
            case IMAGE:
                return service.prepareImageFileInteractor.execute(filePath);
            case VIDEO:
                return service.prepareVideoFileInteractor.execute(filePath);
            case AUDIO:
                return service.prepareAudioFileInteractor.execute(filePath);
            case VOICE:
                return service.prepareVoiceFileInteractor.execute(filePath);
            case FILE:
                return service.prepareFileInteractor.execute(filePath);
            default:
                throw new UnsupportedOperationException("Preparing file for this type is not implemented");
        }
    }

    /**
     * A cancelled task starts nothing. Otherwise this returns as soon as the request is handed to
     * the upload library, so completion means the upload was started, not that it finished.
     */
    private Completable uploadMessage(ChatMessageViewModel message) {
        if (!shouldContinue) {
            return Completable.complete();
        }

        FileInformationViewModel fileInfo = message.getFileInformationViewModel();

        new MultipartUploadRequest(service, ApiEndpoints.FILE_URL() + UPLOAD_FILE)
                .setMethod("POST")
                .setUploadID(MSG_PREFIX + message.getId())
                .addFileToUpload(fileInfo.getFilePath(), PARAMETER_FILE)
                .startUpload();

        return Completable.complete();
    }

    public void cancel() {
        shouldContinue = false;
        // Stops the upload whose id is the prefixed message id given to the request.
        UploadService.stopUpload(MSG_PREFIX + messageViewModel.getId());
    }

    public Completable execute() {
        return Completable.defer(() -> {
            if (!shouldContinue) {
                return Completable.complete();
            }

            FileInformationViewModel fileInfo = messageViewModel.getFileInformationViewModel();

            // A positive size skips preparation and uploads the message as given. A size of zero
            // or less first prepares the file, then uploads the message returned by
            // updateFileInformation, which carries the new file information.
            if (fileInfo.getFileSize() > 0) {
                return uploadMessage(messageViewModel);
            } else {
                return prepareFile(fileInfo.getFilePath(), fileInfo.getFileType())
                        .flatMap(fileInformation -> messageRepository.updateFileInformation(messageViewModel.getId(), fileInformation, ObjectType.FILE))
                        .flatMapCompletable(message -> uploadMessage(message));
            }
        });
    }
}
