/*
 * Row holder for one call-log entry, drawing its date, call type with icon, caller name and
 * avatar. bind redraws everything when no payloads are given, or only the parts named by the
 * change payloads. The owning CallsAdapter supplies the search string used to highlight names and
 * the subjects that taps are pushed to. The last bound item is kept so the click handlers emit it.
 */
package com.welvevan.presentation.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvevan.R;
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

public class CallViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtCallType)
    TextViewPlus txtCallType;
    @BindView(R.id.imgUserAvatar)
    ImageView imgUserAvatar;

    private CallsAdapter adapter;
    private CallLogItem callViewModel;
    private Context context;

    public CallViewHolder(CallsAdapter adapter, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.adapter = adapter;
    }

    /**
     * Sets the formatted date and the lower-cased call-type label, and puts the icon on the
     * label's left side. The icon depends on both the call type and the UI type.
     */
    private void drawCall(CallLogItem callViewModel) {
        txtDate.setText(DateFormatter.formatCallDate(context, (callViewModel.getDate())));
        txtCallType.setText(CallUtils.getCallTypeName(context, callViewModel.getCallType()).toLowerCase());
        int icon = CallUtils.getCallTypeResId(callViewModel.getCallType(), callViewModel.getCallUIType());
        txtCallType.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    private void drawFullCall(CallLogItem callViewModel) {
        drawCall(callViewModel);
        drawUserName(callViewModel);
        drawUserAvatar(callViewModel);
    }

    /**
     * Every payload must be a ComponentHolder, and its components are handled in order.
     */
    private void drawPartialCall(CallLogItem callViewModel, List<Object> payloads) {
        for (Object payload : payloads)
            for (Object component : ((ComponentHolder) payload).getComponents()) {
                // A component that is not a UserFieldType returns from the whole method, so any
                // later components and payloads are not drawn.
                if (!(component instanceof UserFieldType)) return;
                switch (((UserFieldType) component)) {
                    case CALL:
                        drawCall(callViewModel);
                        break;
                    case USER_NAME:
                        drawUserName(callViewModel);
                        break;
                    case USER_AVATAR:
                        drawUserAvatar(callViewModel);
                        break;
                }
            }
    }

    /**
     * Resets the image view through ImageLoader first, because rows are reused. With no thumbnail,
     * the placeholder is set directly. Otherwise the view is emptied and a circular load starts
     * with the placeholder as fallback.
     */
    private void drawUserAvatar(CallLogItem callViewModel) {
        UserViewModel userViewModel = callViewModel.getUserViewModel();
        ImageLoader.clearView(imgUserAvatar);
        if (userViewModel.getAvatarThumb() == null) {
            imgUserAvatar.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, userViewModel));
        } else {
            imgUserAvatar.setImageDrawable(null);
            ImageLoader.loadCircleAvatar(imgUserAvatar, AvatarPlaceholders.getPlaceholder(context, userViewModel), userViewModel.getAvatarThumb());
        }

    }

    /**
     * The name is highlighted against the adapter's current search string and coloured by call
     * type.
     */
    private void drawUserName(CallLogItem callViewModel) {
        String name = CallUtils.getCallUserName(callViewModel);
        txtUserName.setText(TextHighlighter.highlightText(adapter.getSearchString(), name));
        txtUserName.setTextColor(CallUtils.getCallTypeTextColor(context, callViewModel.getCallType()));
    }

    /**
     * Stores the item for the click handlers before drawing. An empty payload list means a full
     * redraw.
     */
    public void bind(CallLogItem callViewModel, List<Object> payloads) {
        this.callViewModel = callViewModel;
        if (payloads.isEmpty())
            drawFullCall(callViewModel);
        else
            drawPartialCall(callViewModel, payloads);
    }

    /**
     * A tap on the row sends the bound item to the adapter's call-detail stream. Before the first
     * bind, that item is null.
     */
    @OnClick(R.id.parent)
    void onCallDetailClicked() {
        adapter.getCallDetailClickEvents().onNext(callViewModel);
    }

    /**
     * A tap on the call view sends the same item to the adapter's call stream instead.
     */
    @OnClick(R.id.viewCall)
    void onCallClicked() {
        adapter.getCallClickEvents().onNext(callViewModel);
    }

}
