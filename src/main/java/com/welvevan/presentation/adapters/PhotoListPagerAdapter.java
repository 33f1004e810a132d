/*
 * Pages through one user's photos in a ViewPager, inflating a new page for each position and
 * removing it when the pager destroys it. Each page loads its image along with a thumbnail URL
 * formed by appending a suffix to the photo URL. Whether the load succeeds or fails, the page then
 * requests a layout at the next pre-draw and resumes the activity's postponed enter transition.
 * Tapping a photo pushes the pager, user, position and image view into the click subject of the
 * PhotoListAdapter the pager was built from.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.R;
import com.welvevan.data.models.PhotoViewerParams;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.images.ImageLoader;

/**
 * Pager of one user's photos. It takes its activity and click stream from the given
 * PhotoListAdapter.
 */
public class PhotoListPagerAdapter extends PagerAdapter {

    private LayoutInflater mInflater;
    private PhotoListAdapter adapter;
    private UserViewModel userViewModel;
    private ViewPager viewPager;
    AppCompatActivity context;

    public PhotoListPagerAdapter(UserViewModel user, PhotoListAdapter adapter, ViewPager viewPager) {
        this.userViewModel = user;
        this.adapter = adapter;
        this.context = adapter.getContext();
        this.viewPager = viewPager;
        // The inflater comes from the PhotoListAdapter's activity, so the constructor needs an
        // adapter whose getContext is already set.
        mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // Reads the size of the user's photo list on every call, so the page count follows that
        // list.
        return userViewModel.getPhotos().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = mInflater.inflate(R.layout.item_pager, container, false);
        PhotoViewHolder2 holder = new PhotoViewHolder2(v);
        String imageUrl = userViewModel.getPhotos().get(position).getUrl();
        String thumbUrl = userViewModel.getPhotos().get(position).getUrl() + ".thumb";
        // A transition name is set only when the photo has an id, so only those images can take
        // part in a shared-element transition.
        if (userViewModel.getPhotos().get(position).getPhotoId() != null) {
            ViewCompat.setTransitionName(holder.imageView, userViewModel.getPhotos().get(position).getPhotoId());
        }
        // Both outcomes run the same layout request, so the postponed enter transition is resumed
        // even when the image fails to load.
        ImageLoader.loadImageWithListener(holder.imageView, holder.progressBar, imageUrl, thumbUrl, new ImageLoader.LoadResultListener() {
            @Override
            public void onFailure() {
                startRequestLayout(holder.imageView);
            }

            @Override
            public void onSuccess() {
                startRequestLayout(holder.imageView);
            }
        });
        container.addView(v);

        holder.imageView.setOnClickListener(view -> {
            // The event carries this page's position and image view, so the receiver can open a
            // viewer starting at the tapped photo.
            adapter.getPhotoItemClickEvents().onNext(new PhotoViewerParams(viewPager, userViewModel, position, holder.imageView));
        });
        return v;
    }

    /**
     * Defers work to the next pre-draw of the view tree. The listener first removes itself so it
     * runs only once. It then requests a fresh layout and resumes the postponed enter transition,
     * and returning true lets that frame draw.
     */
    void startRequestLayout(ImageView imageView) {
        if (imageView != null) {
            imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (imageView != null && imageView.getViewTreeObserver() != null) {
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        imageView.requestLayout();
                    }
                    if (context != null) {
                        ActivityCompat.startPostponedEnterTransition(context);
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is identified by its root view, which instantiateItem returns as the key
        // object.
        return view == object;
    }

    private static class PhotoViewHolder2 {
        ImageView imageView;
        CircleProgressBar progressBar;
        public PhotoViewHolder2(View v) {
            this.imageView = v.findViewById(R.id.imageView);
            this.progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
