/*
 * Binds fourteen view fields of the profile fragment and wires three click targets to its
 * handlers: the floating button, the views-count area and the message-self text. The constructor
 * resolves every id against the given root and throws if any id is missing. Each listener is a
 * debouncing listener that calls one fragment method. unbind reverses both parts: it nulls all
 * fourteen fields, then removes the three listeners and drops their views. It can run only once.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvevan.R;
import com.welvevan.presentation.components.page_indicator.CustomLinePageIndicator;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View fabView;

  private View viewsCountLayoutView;

  private View messageSelfView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.fullName = Utils.findRequiredViewAsType(source, R.id.name, "field 'fullName'", TextView.class);
    target.imgPlaceholder = Utils.findRequiredViewAsType(source, R.id.img_placeholder, "field 'imgPlaceholder'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.slidesPager, "field 'viewPager'", ViewPager.class);
    target.linePageIndicator = Utils.findRequiredViewAsType(source, R.id.linePageIndicator, "field 'linePageIndicator'", CustomLinePageIndicator.class);
    target.californiaStatus = Utils.findRequiredViewAsType(source, R.id.california_status, "field 'californiaStatus'", LottieAnimationView.class);
    // The fab is both a field and a click target. It is looked up once, cast for the field, and
    // also kept untyped so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClicked'");
    // castView checks the type and throws, naming the field, if the view at this id is not a
    // FloatingActionButton.
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClicked();
      }
    });
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.viewsCount = Utils.findRequiredViewAsType(source, R.id.viewsCount, "field 'viewsCount'", TextView.class);
    target.zoomViewsCount = Utils.findRequiredViewAsType(source, R.id.zoomViewsCount, "field 'zoomViewsCount'", TextView.class);
    target.imgViews = Utils.findRequiredViewAsType(source, R.id.imgViews, "field 'imgViews'", ImageView.class);
    target.imgZoomViews = Utils.findRequiredViewAsType(source, R.id.imgZoomViews, "field 'imgZoomViews'", ImageView.class);
    // The field is a plain View, so no cast is needed. A separate reference is still kept for
    // removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.views_count_layout, "field 'viewsCountLayout' and method 'onViewsCountClicked'");
    target.viewsCountLayout = view;
    viewsCountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsCountClicked();
      }
    });
    target.reactionsCount = Utils.findRequiredViewAsType(source, R.id.reactionsCount, "field 'reactionsCount'", TextView.class);
    target.imgReactions = Utils.findRequiredViewAsType(source, R.id.imgReactions, "field 'imgReactions'", ImageView.class);
    // This view has no field in the fragment, so this binding's reference is the only way unbind
    // can reach its listener.
    view = Utils.findRequiredView(source, R.id.txt_message_self, "method 'onMessageSelfClicked'");
    messageSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageSelfClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second call finds null and throws instead of running again.
    this.target = null;

    target.fullName = null;
    target.imgPlaceholder = null;
    target.viewPager = null;
    target.linePageIndicator = null;
    target.californiaStatus = null;
    target.fab = null;
    target.phoneNumber = null;
    target.viewsCount = null;
    target.zoomViewsCount = null;
    target.imgViews = null;
    target.imgZoomViews = null;
    target.viewsCountLayout = null;
    target.reactionsCount = null;
    target.imgReactions = null;

    // The listeners are removed from the views, not just the references dropped, because each
    // listener still holds the fragment and would keep calling it if the views outlive this
    // binding.
    fabView.setOnClickListener(null);
    fabView = null;
    viewsCountLayoutView.setOnClickListener(null);
    viewsCountLayoutView = null;
    messageSelfView.setOnClickListener(null);
    messageSelfView = null;
  }
}
