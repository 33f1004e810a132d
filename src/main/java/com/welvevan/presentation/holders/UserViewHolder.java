/*
 * Draws one user row and reports row and avatar taps to the owning UsersAdapter. bind picks
 * drawFullUser, which redraws every part, or drawPartialUser, which redraws only the parts named
 * in the payloads; both reuse the same per-part draw methods. drawName, drawStatus and the full or
 * partial redraws read the search string, context, session and CaliforniaClient from the adapter,
 * so they need the two-argument constructor. The bound model is kept in user for the avatar tap.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.R;
import com.welvevan.data.models.ToggleState;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.presentation.adapters.delegates.ComponentHolder;
import com.welvevan.presentation.adapters.delegates.users.UserRowField;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.presentation.components.CaliforniaAnimator;
import com.welvevan.presentation.components.McDuckRenderer;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.CaliforniaUtils;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.KeyboardUtils;
import com.welvevan.utils.TextHighlighter;
import com.welvevan.utils.UserStatusUtils;

import java.util.List;

public class UserViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.status)
    public TextView status;

    @BindView(R.id.sticky_row_index)
    public TextView index;

    @BindView(R.id.is_admin)
    public ImageView isAdmin;

    @BindView(R.id.california_status)
    public LottieAnimationView californiaStatus;

    @BindView(R.id.california_off)
    public ImageView californiaOff;

    @BindView(R.id.audio_call)
    public ImageView audioCall;

    @BindView(R.id.video_call)
    public ImageView videoCall;

    @BindView(R.id.img_mc_duck)
    public ImageView imgMcDuck;

    @BindView(R.id.img_atom)
    public ImageView imgAtom;

    @BindView(R.id.img_papyrus)
    public ImageView imgPapyrus;

    /**
     * Null when built with the one-argument constructor; onClick checks for that.
     */
    private UsersAdapter adapter;
    /**
     * Last model passed to bind; null until the first bind.
     */
    private UserViewModel user;
    private Context context;

    /**
     * ButterKnife fills the annotated fields; index and the views after it use optional lookups
     * and stay null when the layout lacks them.
     */
    public UserViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Makes the whole row clickable, routing taps to onClick.
     */
    public UserViewHolder(View itemView, UsersAdapter adapter) {
        this(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    /**
     * The pickachu_circle background appears only when both isMarkNewAvatar and isNewAvatar are
     * true; every other case gets a transparent background.
     */
    private void drawAvatar(UserViewModel userViewModel) {
        if (userViewModel.isMarkNewAvatar()) {
            if (userViewModel.isNewAvatar()) {
                icon.setBackground(context.getResources().getDrawable(R.drawable.pickachu_circle));
            } else {
                icon.setBackgroundResource(android.R.color.transparent);
            }
        } else {
            icon.setBackgroundResource(android.R.color.transparent);
        }
        // Clears whatever ImageLoader holds for this view before a new image is set.
        ImageLoader.clearView(icon);
        if (userViewModel.getAvatarThumb() == null) {
            icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, userViewModel));
        } else {
            // Blanking the image first means the previous picture is gone before the thumbnail
            // load starts, with the placeholder handed to the loader.
            icon.setImageDrawable(null);
            ImageLoader.loadCircleAvatar(
                    icon,
                    AvatarPlaceholders.getPlaceholder(context, userViewModel),
                    userViewModel.getAvatarThumb());
        }
    }

    private void drawFullUser(UserViewModel userViewModel) {
        drawName(userViewModel);
        drawStatus(userViewModel);
        drawAvatar(userViewModel);
        drawMcDuck(userViewModel, adapter.getClient());
        drawAtom(userViewModel);
        drawPapyrus(userViewModel);
        drawCaliforniaStatus(userViewModel, adapter.getClient(), adapter.getCaliforniaClient());

    }

    /**
     * Resets the sticky index to a single space and hides it, then shows the name from
     * ChatUtils.getFullNameOrId with matches of the adapter's search string highlighted.
     */
    private void drawName(UserViewModel userViewModel) {
        index.setText(String.valueOf(' '));
        index.setVisibility(View.GONE);
        name.setText(TextHighlighter.highlightText(adapter.getSearchString(), ChatUtils.getFullNameOrId(userViewModel)));
    }

    /**
     * Each payload must be a ComponentHolder; its components are handled in order, so components
     * [STATUS, AVATAR] redraw only the status text and the avatar.
     */
    private void drawPartialUser(UserViewModel userViewModel, List<Object> payloads) {
        for (Object componentHolder : payloads) {
            for (Object field : ((ComponentHolder) componentHolder).getComponents()) {
                // Anything other than a user row field ends the partial redraw
                if (!(field instanceof UserRowField)) {
                    return;
                }
                switch ((UserRowField) field) {
                    case NAME:
                        drawName(userViewModel); break;
                    case STATUS:
                        drawStatus(userViewModel); break;
                    case AVATAR:
                        drawAvatar(userViewModel); break;
                    case CALIFORNIA:
                        drawCaliforniaStatus(userViewModel, adapter.getClient(), adapter.getCaliforniaClient()); break;
                    case VISIBLE_TO_USER:
                        visibleToUserChanged(userViewModel, adapter.getClient(), adapter.getCaliforniaClient()); break;
                    case MC_DUCK:
                        drawMcDuck(userViewModel, adapter.getClient()); break;
                    case ATOM:
                        drawAtom(userViewModel); break;
                    case PAPYRUS:
                        drawPapyrus(userViewModel); break;
                }
            }
        }
    }

    private void drawStatus(UserViewModel userViewModel) {
        status.setText(UserStatusUtils.getUserStatus(adapter.getContext(), userViewModel));
        status.setTextColor(UserStatusUtils.getUserStatusColor(adapter.getContext(), userViewModel));
    }

    /**
     * An empty payload list, which RecyclerView passes when no partial change was posted, means a
     * full redraw. user is set first either way, so a later avatar tap sees this model.
     */
    public void bind(UserViewModel original, List<Object> payloads) {
        user = original;
        if (payloads.isEmpty()) {
            drawFullUser(original);
        } else {
            drawPartialUser(original, payloads);
        }
    }

    /**
     * imgAtom shows only for DEMO; any other type hides it with GONE, freeing its space.
     */
    public void drawAtom(UserViewModel userViewModel) {
        switch (userViewModel.getAtomType()) {
            case DEMO:
                imgAtom.setVisibility(View.VISIBLE);
                break;
            default:
                imgAtom.setVisibility(View.GONE);
        }
    }

    /**
     * When CaliforniaUtils allows it, the off icon is hidden and an animator is built from status
     * type, gender and activity. If it sets up an animation on californiaStatus, that animation
     * plays only while the row is visible to the user; if it does not, nothing is played or
     * cancelled.
     */
    public void drawCaliforniaStatus(UserViewModel userViewModel, AppSession appSession, CaliforniaClient californiaClient) {
        if (CaliforniaUtils.isShowCalifornia(appSession, californiaClient, userViewModel)) {
            californiaOff.setVisibility(View.INVISIBLE);
            CaliforniaAnimator californiaAnimator = new CaliforniaAnimator.CaliforniaAnimatorBuilder()
                    .statusType(userViewModel.getStatusType())
                    .gender(userViewModel.getGender())
                    .isActive(UserStatusUtils.isActiveForCalifornia(appSession, userViewModel))
                    .build();

            if (californiaAnimator.generateAnimation(californiaStatus)) {
                if (userViewModel.isVisibleToUser()) {
                    californiaStatus.playAnimation();
                } else {
                    californiaStatus.cancelAnimation();
                }
            }
        } else {
            // INVISIBLE keeps the view's space, so the row layout does not shift.
            californiaStatus.setVisibility(View.INVISIBLE);
            californiaStatus.cancelAnimation();

            // All three must hold: in a build where KeyboardUtils.isRelease() is false and the
            // state is not TurnedOff, getActive() of 0 shows the off icon, and 1 hides it.
            if (!KeyboardUtils.isRelease() && californiaClient.getCaliforniaState() != ToggleState.TurnedOff && userViewModel.getActive() <= 0) {
                californiaOff.setVisibility(View.VISIBLE);
            } else {
                californiaOff.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void drawMcDuck(UserViewModel userViewModel, AppSession appSession) {
        McDuckRenderer.drawMcDuck(imgMcDuck, appSession, userViewModel);
    }

    /**
     * Only the papyrus type decides the end result: DEMO shows imgPapyrus, anything else hides it
     * with GONE.
     */
    public void drawPapyrus(UserViewModel userViewModel) {
        imgPapyrus.setVisibility(View.VISIBLE);
        switch (userViewModel.getPapyrusType()) {
            case DEMO:
                imgPapyrus.setVisibility(View.VISIBLE);
                break;
             default:
                 imgPapyrus.setVisibility(View.GONE);
        }
    }

    /**
     * The item is looked up by the current adapter position at tap time. The tap is ignored when
     * there is no adapter, when the position is NO_POSITION, or when that item is not a
     * UserViewModel.
     */
    @Override
    public void onClick(View view) {
        if (adapter == null) {
            return;
        }

        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (adapter.getItem(position) instanceof UserViewModel) {
            UserViewModel userViewModel = (UserViewModel) adapter.getItem(position);
            adapter.getListClickEvents().onNext(userViewModel);
        }
    }

    /**
     * Wired to the icon view in UserViewHolder_ViewBinding; publishes user only when it has a new
     * avatar.
     */
    @OnClick
    void onClickIcon() {
        if (user != null && user.isNewAvatar()) {
            adapter.getAvatarClickEvents().onNext(user);
        }
    }

    /**
     * Starts or stops the californiaStatus animation without rebuilding it; drawCaliforniaStatus
     * is what sets it up.
     */
    public void visibleToUserChanged(UserViewModel userViewModel, AppSession appSession, CaliforniaClient californiaClient) {
        if (CaliforniaUtils.isShowCalifornia(appSession, californiaClient, userViewModel)) {
            if (userViewModel.isVisibleToUser()) {
                californiaStatus.playAnimation();
            } else {
                californiaStatus.cancelAnimation();
            }
        }
    }
}
