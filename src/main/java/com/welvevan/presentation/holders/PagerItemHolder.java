/*
 * Shows one user as a card with a name, an avatar, a swipeable pager of their photos, and a like
 * button with a count. bind installs a fresh pager adapter, sets the counter, likes and transition
 * tag for the first shown photo, and replaces the page listener that keeps them in step when the
 * user swipes. Each photo that becomes current is reported on seenPhotoEvents, and the page index
 * is stored in the root adapter's position map. showAnimation plays the like animation with a
 * short vibration, and the animation's end listener restores the button.
 */
package com.welvevan.presentation.holders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.R;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.adapters.PhotoListAdapter;
import com.welvevan.presentation.adapters.PhotoListPagerAdapter;
import com.welvevan.presentation.components.SquareViewPager;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.UserUtils;

import io.reactivex.subjects.PublishSubject;

public class PagerItemHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bind and read by setTagForTransition, so that method needs bind to have run first.
     */
    UserViewModel user;
    PhotoListAdapter rootAdapter;
    AppCompatActivity context;
    PublishSubject<UserPhoto> seenPhotoEvents;
    private Vibrator vibrator;
    /**
     * The listener added by the last bind, kept so the next bind can remove it from the pager
     * before adding its own.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @BindView(R.id.slidesPager) SquareViewPager viewPager;
    @BindView(R.id.avatar) ImageView avatar;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.photos_count) TextView photosCount;
    @BindView(R.id.lottie_view) LottieAnimationView animationView;
    @BindView(R.id.like_button) ImageView likeButton;
    @BindView(R.id.likesCount_text) TextView likesCountText;
    @BindView(R.id.likes_count_view) View likesCountView;


    public PagerItemHolder(View itemView, PhotoListAdapter rootAdapter, PublishSubject<UserPhoto> seenPhotoEvents) {
        super(itemView);
        this.rootAdapter = rootAdapter;
        this.context = rootAdapter.getContext();
        this.seenPhotoEvents = seenPhotoEvents;
        ButterKnife.bind(this, itemView);
        // The like button and count are shown only when UserUtils.isTengeLike is true; otherwise
        // both are GONE.
        boolean isTengeLike = UserUtils.isTengeLike(itemView.getContext());
        likeButton.setVisibility(isTengeLike ? View.VISIBLE : View.GONE);
        likesCountView.setVisibility(isTengeLike ? View.VISIBLE : View.GONE);

        // When the like animation finishes, the animation view is hidden and the like button
        // returns, reversing the first two steps of showAnimation.
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.setVisibility(View.GONE);
                likeButton.setVisibility(View.VISIBLE);
            }
        });

        // Taken from the activity returned by the root adapter, and used only by showAnimation.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }


    private void drawAvatar(UserViewModel user) {

        ImageLoader.clearView(avatar);
        if (user.getAvatarThumb() == null) {
            avatar.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, user));
        } else {
            avatar.setImageDrawable(null);
            ImageLoader.loadCircleAvatar(avatar, AvatarPlaceholders.getPlaceholder(context, user), user.getAvatarThumb());
        }
    }

    /**
     * Must be called again for each user a recycled holder shows. Every call replaces the pager
     * adapter, the like click listener and the page listener.
     */
    public void bind(UserViewModel user) {
        this.user = user;
        PhotoListPagerAdapter photoPagerAdapter = new PhotoListPagerAdapter(user, rootAdapter, viewPager);
        viewPager.setAdapter(photoPagerAdapter);
        name.setText(ChatUtils.getFullNameOrId(user));

        // The counter always restarts at the first photo. With no photos it shows "1/0", and
        // likes are not set.
        photosCount.setText("1/" + user.getPhotos().size());
        photosCount.setText("1/" + user.getPhotos().size());
        drawAvatar(user);
        if (!user.getPhotos().isEmpty()) setLikes(user, 0);

        likeButton.setOnClickListener(v -> {
            // The current pager page is the photo index, so a tap targets the visible photo.
            // Photos already reacted to are ignored, and a missing id is sent as the string "0".
            Photo photo = user.getPhotos().get(viewPager.getCurrentItem());
            if (photo.isReacted()) return;
            String photoId = photo.getPhotoId();
            if (null == photoId) photoId = "0";
            rootAdapter.onLikeButtonClicked(user.getId(), photoId);

            AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.TENGE_LIKE, AnalyticsEvents.UNKNOWN);
        });

        // The page listener from the previous bind is removed before a new one is added.
        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        if (!user.getPhotos().isEmpty()) {
            // Reports as seen the photo that is current right after the new adapter is set.
            seenPhotoEvents.onNext(new UserPhoto(user.getId(), user.getPhotos().get(viewPager.getCurrentItem()).getPhotoId()));
            setTagForTransition();
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPxel) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The bounds check guards the photo lookups; the position is stored in the map
                    // even when it is out of range.
                    if (user.getPhotos().size() > position) {
                        setTagForTransition();
                        // Positions are zero-based, so selecting the third of five photos
                        // (position 2) shows 3/5.
                        photosCount.setText((position + 1) + "/" + user.getPhotos().size());
                        setLikes(user, position);
                        seenPhotoEvents.onNext(new UserPhoto(user.getId(), user.getPhotos().get(position).getPhotoId()));
                    }
                    rootAdapter.getPositionMap().put(user.getId(), position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
        }

    }

    public SquareViewPager getViewPager() {
        return viewPager;
    }

    /**
     * index must be a valid photo index. Shows that photo's reaction count, and the pressed or
     * unpressed like icon depending on whether it was already reacted to.
     */
    void setLikes(UserViewModel user, int index) {
        likesCountText.setText(String.valueOf(user.getPhotos().get(index).getReactions()));
        if(user.getPhotos().get(index).isReacted()) {
            likeButton.setImageResource(R.drawable.like_pressed);
        } else {
            likeButton.setImageResource(R.drawable.like_nonpressed);
        }
    }

    /**
     * The first page tags the pager with the fixed transition_image string, and any later page
     * uses the photo id. The photo is looked up even on the first page, so the current item must
     * be a valid index.
     */
    void setTagForTransition() {
        String photoId = user.getPhotos().get(viewPager.getCurrentItem()).getPhotoId();

        String name;
        if (viewPager.getCurrentItem() == 0) {
            name = context.getString(R.string.transition_image);
        } else {
            name = photoId;
        }
        viewPager.setTag(name);
    }

    /**
     * Hides the like button while the animation plays; the end listener set in the constructor
     * shows it again.
     */
    public void showAnimation() {
        likeButton.setVisibility(View.GONE);
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimation(R.raw.tenge_like);
        animationView.playAnimation();

        // VibrationEffect exists from API 26; older devices use the vibrate(long) overload. Both
        // vibrate for 100 ms.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
}
