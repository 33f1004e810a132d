/*
 * Connects a BaseMessageViewHolder to its layout by looking up each view by id, storing it in the
 * holder's fields and wiring click and long-click listeners to the holder's handler methods.
 * Required views throw when missing. user_name, avatarIv, buttonsRecyclerView and the message view
 * may be absent, which leaves the field null or attaches no listener. The views that received
 * listeners are kept here so unbind can detach them, and unbind works only once.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class BaseMessageViewHolder_ViewBinding implements Unbinder {
  private BaseMessageViewHolder target;

  /**
   * Kept so unbind can remove both listeners from the root view after the holder's field has been
   * cleared.
   */
  private View rootItemView;

  private View selectedItemClickView;

  private View frameClickView;

  private View messageTextView;

  public BaseMessageViewHolder_ViewBinding(BaseMessageViewHolder target, View source) {
    this.target = target;

    View view;
    // The string names the field and methods for the error that is thrown when the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView', method 'onMessageItemClick', and method 'onMessageItemLongClick'");
    target.rootView = view;
    rootItemView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // quick double tap does not toggle selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageItemClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onMessageItemLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_item_view, "field 'selectedItemView' and method 'onItemSelect'");
    target.selectedItemView = view;
    selectedItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame, "field 'frameLayout', method 'onMessageClicked', and method 'onMessageLongClick'");
    target.frameLayout = view;
    frameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onMessageLongClick();
      }
    });
    // Optional lookups leave the field null when the layout has no such view.
    target.user = Utils.findOptionalViewAsType(source, R.id.user_name, "field 'user'", TextView.class);
    target.rView = Utils.findRequiredViewAsType(source, R.id.view_reply, "field 'rView'", LinearLayout.class);
    target.rThumb = Utils.findRequiredViewAsType(source, R.id.r_thumb, "field 'rThumb'", ImageView.class);
    target.rName = Utils.findRequiredViewAsType(source, R.id.r_name, "field 'rName'", TextView.class);
    target.rMessage = Utils.findRequiredViewAsType(source, R.id.r_message, "field 'rMessage'", TextView.class);
    target.txtForward = Utils.findRequiredViewAsType(source, R.id.txt_forward, "field 'txtForward'", TextView.class);
    target.avatarIv = Utils.findOptionalViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    target.buttonsRecyclerView = Utils.findOptionalViewAsType(source, R.id.buttonsRecyclerView, "field 'buttonsRecyclerView'", RecyclerView.class);
    // Looked up directly so a layout without a message view is accepted; the listener is attached
    // only when the view is found, and unbind checks for null to match.
    view = source.findViewById(R.id.message);
    if (view != null) {
      messageTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMessageTextClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseMessageViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.selectedItemView = null;
    target.frameLayout = null;
    target.user = null;
    target.rView = null;
    target.rThumb = null;
    target.rName = null;
    target.rMessage = null;
    target.txtForward = null;
    target.avatarIv = null;
    target.buttonsRecyclerView = null;

    // The listeners are detached because they capture the holder; without this, the views would
    // keep calling into it.
    rootItemView.setOnClickListener(null);
    rootItemView.setOnLongClickListener(null);
    rootItemView = null;
    selectedItemClickView.setOnClickListener(null);
    selectedItemClickView = null;
    frameClickView.setOnClickListener(null);
    frameClickView.setOnLongClickListener(null);
    frameClickView = null;
    if (messageTextView != null) {
      messageTextView.setOnClickListener(null);
      messageTextView = null;
    }
  }
}
