/*
 * Downloads one message attachment to local storage, resuming from whatever is already on disk.
 * execute defers the work until subscription: it finds or creates the target file and finishes at
 * once if the file already has the expected size. Otherwise it requests the remaining byte range
 * and appends the response, reporting progress to the message repository. cancel may be called
 * from another thread; it aborts the HTTP call and stops the copy loop.
 */
package com.welvevan.domain.services.download;

import android.content.Context;
import android.text.TextUtils;

import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.FileRepository;

import retrofit2.Call;

import okhttp3.ResponseBody;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class FileDownloadTask {
    private Context context;
    private ChatMessageViewModel messageViewModel;
    private MessageRepository messageRepository;
    private FileRepository fileRepository;

    private String messageId;

    /**
     * Volatile because cancel writes it on the service thread while the copy loop reads it on a
     * scheduler thread.
     */
    private volatile boolean shouldContinue = true;

    /**
     * Stays null until execute builds the request, so a cancel before that point relies only on
     * shouldContinue.
     */
    private Call<ResponseBody> request;

    public FileDownloadTask(DownloadFileService context, ChatMessageViewModel messageViewModel) {
        this.context = context;
        this.messageRepository = context.messageRepository;
        this.fileRepository = context.fileRepository;
        this.messageViewModel = messageViewModel;
        this.messageId = messageViewModel.getId();
    }

    public void cancel() {
        if (request != null) {
            request.cancel();
        }
        shouldContinue = false;
    }

    public io.reactivex.Completable execute() {
        // Every exception is caught and turned into a NOT_LOADED status, so the returned
        // Completable always completes and never signals an error.
        return io.reactivex.Completable.defer(() -> {
            if (!shouldContinue) {
                return io.reactivex.Completable.complete();
            }
            io.reactivex.Completable completable = io.reactivex.Completable.complete();
            try {
                final String url = messageViewModel.getFileInformationViewModel()
                        .getFileUrl();
                File file = getOrCreateFile();

                final long fileSize = messageViewModel.getFileInformationViewModel()
                        .getFileSize();

                // If the local file already has the full size, the message is marked LOADED and no
                // request is made.
                if (fileSize == file.length()) {
                    messageRepository.updateFileStatus(messageId, FileLoadStatus.LOADED).subscribe();
                    return completable;
                }

                String rangeHeader = null;

                // Resumes from the bytes already on disk. For example, 1500 bytes gives
                // "bytes=1500-", while an empty file sends no range header.
                if (file.length() > 0) {
                    rangeHeader = String.format(Locale.US, "bytes=%d-", file.length());
                }

                request = fileRepository.downloadFileRange(url, rangeHeader);

                // A null body makes downloadFile throw on byteStream(), which is caught below and
                // leads to NOT_LOADED.
                ResponseBody responseBody = request.execute()
                        .body();

                downloadFile(responseBody, file, file.length());
            } catch (Exception e) {
                messageRepository.updateFileStatus(messageId, FileLoadStatus.NOT_LOADED).subscribe();
                e.printStackTrace();
            }
            return completable;
        });
    }

    /**
     * With no stored path, it builds a name and stores the new absolute path, so a later run
     * resumes into the same file.
     */
    private File getOrCreateFile() throws IOException {
        File file;
        String path = messageViewModel.getFileInformationViewModel()
                .getFilePath();
        if (TextUtils.isEmpty(path)) {
            String fileName = messageViewModel.getFileInformationViewModel()
                    .getFileName();
            if (fileName != null) {
                // Keeps only the last path segment: "docs/report.pdf" becomes "report.pdf".
                fileName = new File(fileName).getName();
            }
            if (fileName == null || fileName.trim()
                    .isEmpty()) {
                fileName = UUID.randomUUID()
                        .toString();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH);
            String time = dateFormat.format(new Date());
            // The name gets a yyyyMMdd_HHmmssSSS timestamp and a hyphen in front, for example
            // "<stamp>-report.pdf", so repeated names do not clash.
            fileName = String.format("%s-%s", time, fileName);
            file = new File(context.getExternalFilesDir(null), fileName);
            file.createNewFile();
            messageRepository.updateFilePath(messageId, file.getAbsolutePath()).subscribe();
        } else {
            file = new File(path);
            // A stored path whose file was deleted is recreated empty, which leads to a full
            // download with no range header.
            if (!file.exists()) {
                file.createNewFile();
            }
        }
        return file;
    }

    /**
     * Appends to the file, and every reported byte count is absolute. Resuming at 1500 and reading
     * 4096 bytes reports 5596.
     */
    private void downloadFile(ResponseBody responseBody, File file, long startPosition) throws IOException {
        int count;
        byte data[] = new byte[4096];
        // The body and both streams are closed when the copy ends, normally or by an exception.
        try (ResponseBody body = responseBody;
             InputStream input = new BufferedInputStream(body.byteStream(), 8192);
             OutputStream output = new FileOutputStream(file, true)) {
            int second = 1;
            long currentPosition = 0;
            long startTime = System.currentTimeMillis();
            // shouldContinue is checked before each read, so a cancel stops the copy after the
            // current chunk at most.
            while ((shouldContinue && (count = input.read(data)) != -1)) {
                output.write(data, 0, count);
                currentPosition += count;
                long endTime = System.currentTimeMillis();
                // Reports at most about once per second: after 1.2 s a report is sent and the
                // threshold moves to 2000 ms. One slow read only moves the threshold by one
                // second.
                if (endTime - startTime > (second * 1000)) {
                    messageRepository.updateFileBytes(messageId, startPosition + currentPosition).subscribe();
                    second++;
                }
            }

            // A cancelled copy skips the final byte report.
            if (shouldContinue) {
                messageRepository.updateFileBytes(messageId, startPosition + currentPosition).subscribe();
            }
        }
    }
}
