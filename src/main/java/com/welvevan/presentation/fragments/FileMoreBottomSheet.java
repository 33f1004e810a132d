/*
 * Shows a bottom sheet for a file message with reply, save to downloads, share and forward. Each
 * tap is pushed as a FileMoreAction into a PublishSubject, and then the sheet hides. Callers must
 * call initializeDialog to set the content and attach the buttons, and subscribe to
 * getLongPressActions. A PublishSubject delivers only taps made after subscribing.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.components.FileMoreAction;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class FileMoreBottomSheet extends BaseBottomSheet {
    @BindView(R.id.bottom_sheet_reply)
    TextView reply;
    @BindView(R.id.bottom_sheet_save)
    TextView save;
    @BindView(R.id.bottom_sheet_share)
    TextView share;
    @BindView(R.id.bottom_sheet_forward)
    TextView forward;

    /**
     * Created once per sheet and shared by all four buttons, so a single subscription sees every
     * choice.
     */
    private PublishSubject<FileMoreAction> actionPublishSubject;

    public FileMoreBottomSheet(Context context) {
        super(context);
        actionPublishSubject = PublishSubject.create();
    }

    private void addTextViewListener(TextView textView, FileMoreAction action) {
        // The views are bound as optional, so a layout without one of these ids just leaves that
        // action out.
        if (textView != null) {
            textView.setOnClickListener(view -> {
                actionPublishSubject.onNext(action);
                hide();
            });
        }
    }

    public static FileMoreBottomSheet getInstance(Context context) {
        return new FileMoreBottomSheet(context);
    }

    private View inflateView(Context context, int layout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because setContentView attaches the view afterwards.
        return inflater.inflate(layout, null);
    }

    private void initializeListeners() {
        addTextViewListener(reply, FileMoreAction.REPLY);
        addTextViewListener(save, FileMoreAction.SAVE_TO_DOWNLOADS);
        addTextViewListener(share, FileMoreAction.SHARE);
        addTextViewListener(forward, FileMoreAction.FORWARD);
    }

    public Observable<FileMoreAction> getLongPressActions() {
        return actionPublishSubject;
    }

    /**
     * chatMessage4 is not read. Binding has to come after setContentView so that the ids can be
     * found.
     */
    public void initializeDialog(Context context, ChatMessageViewModel chatMessage4) {
        this.setContentView(inflateView(context, R.layout.dialog_bottom_file_more_options));
        ButterKnife.bind(this);
        initializeListeners();
    }
}
