/*
 * Binds one profit-and-loss user row in a RecyclerView: name, status text and colour, avatar,
 * three badge icons, a signed profit/loss figure and an animated status indicator. bind either
 * redraws every part through drawFullUser or, when the adapter passes change payloads, redraws
 * only the parts those payloads name through drawPartialUser. Most draw steps read the client
 * objects and a context from the InvestorAdapter given to the second constructor, so bound rows
 * must be created with it. Row taps are forwarded to the adapter's click-event stream.
 */
package com.welvevan.presentation.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.R;
import com.welvevan.data.models.ToggleState;
import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.InvestorAdapter;
import com.welvevan.presentation.adapters.delegates.ComponentHolder;
import com.welvevan.presentation.adapters.delegates.users.UserRowField;
import com.welvevan.presentation.components.CaliforniaAnimator;
import com.welvevan.presentation.components.McDuckRenderer;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.CaliforniaUtils;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.FractionUtils;
import com.welvevan.utils.KeyboardUtils;
import com.welvevan.utils.UserStatusUtils;

import java.util.List;

public class InvestorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.index)
    public TextView index;

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.profit_loss)
    public TextView profitLoss;

    /**
     * Lottie view for the status animation; drawCaliforniaStatus loads it, and
     * visibleToUserChanged only starts or stops it.
     */
    @BindView(R.id.california_status)
    public LottieAnimationView californiaStatus;

    /**
     * Static icon shown in one narrow case chosen in drawCaliforniaStatus; it is hidden whenever
     * the indicator is shown.
     */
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

    private UserViewModel user;
    /**
     * Null when the holder is built with the one-argument constructor. onClick checks for that,
     * but the draw steps read the client objects from it without a check, so binding needs the
     * two-argument constructor.
     */
    private InvestorAdapter adapter;
    private Context context;

    public InvestorViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public InvestorViewHolder(View itemView, InvestorAdapter adapter) {
        this(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    /**
     * The highlighted circle background appears only when both isMarkNewAvatar and isNewAvatar are
     * true; otherwise a transparent background resets a recycled row. With no thumbnail only the
     * placeholder is shown. With a thumbnail the drawable is emptied and loadCircleAvatar gets the
     * placeholder together with the thumbnail.
     */
    private void drawAvatar(UserViewModel user) {
        if (user.isMarkNewAvatar() && user.isNewAvatar()) {
            icon.setBackground(context.getResources().getDrawable(R.drawable.pickachu_circle));
        } else {
            icon.setBackgroundResource(android.R.color.transparent);
        }
        ImageLoader.clearView(icon);

        if (user.getAvatarThumb() == null) {
            icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, user));
        } else {
            icon.setImageDrawable(null);
            ImageLoader.loadCircleAvatar(icon, AvatarPlaceholders.getPlaceholder(context, user), user.getAvatarThumb());
        }
    }

    /**
     * Used when bind gets no payloads, for example a first bind or a full rebind of a recycled
     * row, so every part is reset from this user.
     */
    private void drawFullUser(UserProfitLoss user) {
        drawName(user);
        drawStatus(user);
        drawAvatar(user);
        drawMcDuck(user, adapter.getClient());
        drawAtom(user);
        drawPapyrus(user);
        drawProfitLoss(user);
        drawCaliforniaStatus(user, adapter.getClient(), adapter.getCaliforniaClient());
    }

    private void drawName(UserViewModel user) {
        name.setText(ChatUtils.getFullNameOrId(user));
    }

    // Redraws only the parts of the row named in the payloads; stops at the first unknown component
    private void drawPartialUser(UserProfitLoss user, List<Object> payloads) {
        for (Object payload: payloads) {
            // Each payload must be a ComponentHolder; any other object makes this cast throw
            // ClassCastException.
            ComponentHolder componentHolder = (ComponentHolder)payload;
            for(Object object: componentHolder.getComponents()) {
                if (!(object instanceof UserRowField)) {
                    return;
                }
                switch ((UserRowField)object) {
                    case NAME:
                        drawName(user);
                        break;
                    case STATUS:
                        drawStatus(user);
                        break;
                    case AVATAR:
                        drawAvatar(user);
                        break;
                    case CALIFORNIA:
                        drawCaliforniaStatus(user, adapter.getClient(), adapter.getCaliforniaClient());
                        break;
                    case VISIBLE_TO_USER:
                        visibleToUserChanged(user, adapter.getClient(), adapter.getCaliforniaClient());
                        break;
                    case MC_DUCK:
                        drawMcDuck(user, adapter.getClient());
                        break;
                    case ATOM:
                        drawAtom(user);
                        break;
                    case PAPYRUS:
                        drawPapyrus(user);
                        break;
                    case PROFIT_LOSS:
                        drawProfitLoss(user);
                        break;
                }
            }
        }
    }

    /**
     * Text and colour both come from UserStatusUtils, using the adapter's context rather than the
     * holder's own.
     */
    private void drawStatus(UserViewModel user) {
        status.setText(UserStatusUtils.getUserStatus(adapter.getContext(), user));
        status.setTextColor(UserStatusUtils.getUserStatusColor(adapter.getContext(), user));
    }

    /**
     * An empty payload list means a full redraw. A non-empty one, as RecyclerView passes for
     * partial change notifications, redraws only the named components. The user is stored in both
     * cases.
     */
    public void bind(UserProfitLoss user, List<Object> payloads) {
        this.user = user;
        if (payloads.isEmpty()) {
            drawFullUser(user);
        } else {
            drawPartialUser(user, payloads);
        }
    }

    /**
     * Only the DEMO atom type shows the icon; every other type sets it to GONE, so it takes no
     * space.
     */
    public void drawAtom(UserViewModel user) {
        switch (user.getAtomType()) {
            case DEMO:
                imgAtom.setVisibility(View.VISIBLE);
                break;

             default:
                imgAtom.setVisibility(View.GONE);
        }
    }

    /**
     * When CaliforniaUtils says the indicator should be shown, the off icon is hidden and a
     * CaliforniaAnimator built from the user's status type, gender and activity flag loads an
     * animation into californiaStatus. Otherwise the animation view is hidden and stopped.
     */
    public void drawCaliforniaStatus(final UserViewModel user, AppSession client, CaliforniaClient californiaClient) {

        if (CaliforniaUtils.isShowCalifornia(client, californiaClient, user)) {
            californiaOff.setVisibility(View.INVISIBLE);

            CaliforniaAnimator californiaAnimator =
                    new CaliforniaAnimator.CaliforniaAnimatorBuilder()
                            .statusType(user.getStatusType())
                            .gender(user.getGender())
                            .isActive(UserStatusUtils.isActiveForCalifornia(client, user))
                            .build();

            // The play or cancel choice runs only when generateAnimation returns true.
            if (californiaAnimator.generateAnimation(californiaStatus)) {
                if (user.isVisibleToUser()) {
                    californiaStatus.playAnimation();
                } else {
                    californiaStatus.cancelAnimation();
                }
            }
        } else {
            californiaStatus.setVisibility(View.INVISIBLE);
            californiaStatus.cancelAnimation();
            // The off icon appears only when KeyboardUtils.isRelease is false, the California
            // state is anything but TurnedOff, and getActive is zero or negative; any other
            // combination hides it.
            if (!KeyboardUtils.isRelease() &&
                    californiaClient.getCaliforniaState() != ToggleState.TurnedOff &&
                    user.getActive() <= 0) {
                californiaOff.setVisibility(View.VISIBLE);
            } else {
                californiaOff.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void drawMcDuck(UserViewModel user, AppSession client) {
        McDuckRenderer.drawMcDuck(imgMcDuck, client, user);
    }

    /**
     * The final visibility depends only on the papyrus type: VISIBLE for DEMO, GONE for anything
     * else.
     */
    public void drawPapyrus(UserViewModel user) {
        imgPapyrus.setVisibility(View.VISIBLE);
        switch (user.getPapyrusType()) {
            case DEMO:
                imgPapyrus.setVisibility(View.VISIBLE);
                break;
            default:
                imgPapyrus.setVisibility(View.GONE);
        }
    }

    /**
     * The sign is read from the text. A value such as "-12.5" contains a minus and gets the down
     * colour, while "12.5" gets the up colour. The displayed text first passes through
     * FractionUtils.changeFractionSize.
     */
    public void drawProfitLoss(UserProfitLoss user) {
        profitLoss.setText(FractionUtils.changeFractionSize(user.getProfitLoss()));
        if (user.getProfitLoss().contains("-")) profitLoss.setTextColor(ContextCompat.getColor(context, R.color.crypto_change_down_color));
        else profitLoss.setTextColor(ContextCompat.getColor(context, R.color.crypto_change_up_color));
    }


    @Override
    public void onClick(View v) {
        // Holders built with the one-argument constructor never register this listener, but this
        // check still keeps a null adapter from being used.
        if (adapter == null) return;

        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION while the row is being removed or its data is
        // pending layout, so such taps are dropped.
        if (position == RecyclerView.NO_POSITION) return;

        // Only UserProfitLoss items are sent to getListClickEvents; taps on other item types do
        // nothing.
        if (adapter.getItem(position) instanceof UserProfitLoss) {
            UserProfitLoss item = adapter.getItem(position);
            adapter.getListClickEvents().onNext(item);
        }
    }

    /**
     * Does not rebuild the animation. It only starts or stops what californiaStatus already holds,
     * and does nothing when the indicator should not be shown.
     */
    public void visibleToUserChanged(UserViewModel user, AppSession client, CaliforniaClient californiaClient) {
        if (CaliforniaUtils.isShowCalifornia(client, californiaClient, user)) {
            if (user.isVisibleToUser()) {
                californiaStatus.playAnimation();
            } else {
                californiaStatus.cancelAnimation();
            }
        }
    }
}
