/*
 * Draws one call log row, with the other user's name and avatar, the call date and the call type,
 * and reports taps to CallsAdapter's click streams. bind stores the item and either redraws
 * everything or only the parts named in the payloads, sharing drawCall, drawUserName and
 * drawUserAvatar. In VideoCallViewHolder_ViewBinding, the parent view leads to onCallDetailClicked
 * and viewCall leads to onCallClicked.
 */
package com.welvevan.presentation.holders;

import com.welvevan.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.CallsAdapter;
import com.welvevan.presentation.adapters.delegates.ComponentHolder;
import com.welvevan.presentation.adapters.delegates.UserFieldType;
import com.welvevan.presentation.components.TextViewPlus;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.CallUtils;
import com.welvevan.utils.DateFormatter;
import com.welvevan.utils.TextHighlighter;

import java.util.List;

public class VideoCallViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgUserAvatar)
    ImageView imgUserAvatar;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtCallType)
    TextViewPlus txtCallType;

    private Context context;

    /**
     * Set by bind and published by both click handlers.
     */
    private CallLogItem callViewModel;
    private CallsAdapter adapter;

    public VideoCallViewHolder(CallsAdapter adapter, View view) {
        super(view);
        ButterKnife.bind(this, view);
        context = view.getContext();
        this.adapter = adapter;
    }

    /**
     * The icon comes from both the call type and the UI type. It goes to the left slot; the zeros
     * leave top, right and bottom without drawables.
     */
    private void drawCall(CallLogItem item) {
        txtDate.setText(DateFormatter.formatCallDate(context, item.getDate()));
        txtCallType.setText(CallUtils.getCallTypeName(context, item.getCallType()).toLowerCase());
        int iconCallTypeResId = CallUtils.getCallTypeResId(item.getCallType(), item.getCallUIType());
        txtCallType.setCompoundDrawablesWithIntrinsicBounds(iconCallTypeResId, 0, 0, 0);
    }

    private void drawFullCall(CallLogItem item) {
        drawCall(item);
        drawUserName(item);
        drawUserAvatar(item);
    }

    /**
     * Each payload must be a ComponentHolder; components [USER_NAME] redraw only the name text.
     */
    private void drawPartialCall(CallLogItem item, List<Object> payloads) {
        for (Object componentHolder : payloads) {
            for (Object field : ((ComponentHolder) componentHolder).getComponents()) {
                // Anything other than a call field ends the partial redraw
                if (!(field instanceof UserFieldType)) {
                    return;
                }
                switch ((UserFieldType) field) {
                    case CALL:
                        drawCall(item); break;
                    case USER_NAME:
                        drawUserName(item); break;
                    case USER_AVATAR:
                        drawUserAvatar(item); break;
                }
            }
        }
    }

    /**
     * The item's user model must be non-null, since its thumbnail is read directly.
     */
    private void drawUserAvatar(CallLogItem callLogItem) {
        UserViewModel userViewModel = callLogItem.getUserViewModel();
        ImageLoader.clearView(imgUserAvatar);
        if (userViewModel.getAvatarThumb() == null) {
            imgUserAvatar.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, userViewModel));
        } else {
            imgUserAvatar.setImageDrawable(null);
            ImageLoader.loadCircleAvatar(
                    imgUserAvatar,
                    AvatarPlaceholders.getPlaceholder(context, userViewModel),
                    userViewModel.getAvatarThumb()
            );
        }
    }

    /**
     * The colour depends on the call type; the name is highlighted where it matches the adapter's
     * search string.
     */
    private void drawUserName(CallLogItem item) {
        String callUserName = CallUtils.getCallUserName(item);
        txtUserName.setText(
                TextHighlighter.highlightText(adapter.getSearchString(), callUserName));
        txtUserName.setTextColor(CallUtils.getCallTypeTextColor(context, item.getCallType()));
    }

    /**
     * Empty payloads mean a full redraw; otherwise only the listed parts are redrawn.
     */
    public void bind(CallLogItem original, List<Object> payloads) {
        this.callViewModel = original;
        if (payloads.isEmpty()) {
            drawFullCall(original);
        } else {
            drawPartialCall(original, payloads);
        }
    }

    /**
     * Wired to the viewCall view; publishes the bound item on the call click stream.
     */
    @OnClick
    void onCallClicked() {
        adapter.getCallClickEvents().onNext(callViewModel);
    }

    /**
     * Wired to the parent view; publishes the bound item on the call detail click stream.
     */
    @OnClick
    void onCallDetailClicked() {
        adapter.getCallDetailClickEvents().onNext(callViewModel);
    }
}
