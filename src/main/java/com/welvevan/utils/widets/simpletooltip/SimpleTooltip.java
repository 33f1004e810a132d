package com.welvevan.utils.widets.simpletooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvevan.R;

/**
 * A hint shown next to a view: the content layout in a popup above (Gravity.TOP) or below the
 * anchor, over an optional dimming overlay. Its buttons with the ids primary_button and
 * secondary_button run the listeners given to the builder.
 */
public class SimpleTooltip {

    private final SimpleTooltipBuilder builder;
    private final View content;
    private PopupWindow overlay;
    private PopupWindow popup;

    private SimpleTooltip(SimpleTooltipBuilder builder) {
        this.builder = builder;
        this.content = builder.contentView != null ? builder.contentView
                : LayoutInflater.from(builder.context).inflate(builder.contentLayout, null, false);
        if (builder.textRes != 0 && content.findViewById(builder.textViewId) instanceof TextView) {
            ((TextView) content.findViewById(builder.textViewId)).setText(builder.textRes);
        }
        bindButton(R.id.primary_button, builder.primaryListener);
        bindButton(R.id.secondary_button, builder.secondaryListener);
        if (builder.dismissOnInsideTouch) {
            content.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return false;
            });
        }
    }

    private void bindButton(int id, View.OnClickListener listener) {
        View button = content.findViewById(id);
        if (button != null && listener != null) {
            button.setOnClickListener(listener);
        }
    }

    /**
     * Shows the tooltip once the anchor is attached to a window; an anchor that never is shows
     * nothing.
     */
    public void show() {
        View anchor = builder.anchorView;
        anchor.post(() -> {
            if (anchor.getWindowToken() == null) {
                return;
            }
            if (!builder.transparentOverlay) {
                overlay = new PopupWindow(new View(builder.context), ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, false);
                overlay.setBackgroundDrawable(new ColorDrawable(builder.overlayColor));
                overlay.showAtLocation(anchor.getRootView(), Gravity.NO_GRAVITY, 0, 0);
            }
            popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, builder.modal);
            popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            if (!builder.animated) {
                popup.setAnimationStyle(0);
            }
            popup.setOnDismissListener(this::dismissOverlay);
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int yOffset = builder.gravity == Gravity.TOP ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
            popup.showAsDropDown(anchor, 0, yOffset);
        });
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        dismissOverlay();
    }

    private void dismissOverlay() {
        if (overlay != null && overlay.isShowing()) {
            overlay.dismiss();
        }
    }

    public static class SimpleTooltipBuilder {
        private final Context context;
        private View anchorView;
        private int arrowColor;
        private int contentLayout;
        private View contentView;
        private int textViewId;
        private int textRes;
        private View.OnClickListener primaryListener;
        private View.OnClickListener secondaryListener;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean transparentOverlay = true;
        private int overlayColor;
        private int highlightShape;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch;
        private boolean modal;

        public SimpleTooltipBuilder(Context context) {
            this.context = context;
        }

        public SimpleTooltipBuilder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        /** Kept for the arrow; the popup draws the content layout only. */
        public SimpleTooltipBuilder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public SimpleTooltipBuilder contentView(int layoutRes) {
            this.contentLayout = layoutRes;
            return this;
        }

        /** A ready content view; textViewId names its TextView that text(int) fills. */
        public SimpleTooltipBuilder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public SimpleTooltipBuilder text(int textRes) {
            this.textRes = textRes;
            return this;
        }

        public SimpleTooltipBuilder setOnPrimaryButtonClickListener(View.OnClickListener listener) {
            this.primaryListener = listener;
            return this;
        }

        public SimpleTooltipBuilder setOnSecondaryButtonClickListener(View.OnClickListener listener) {
            this.secondaryListener = listener;
            return this;
        }

        public SimpleTooltipBuilder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public SimpleTooltipBuilder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public SimpleTooltipBuilder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltipBuilder overlayWindowBackgroundColor(int color) {
            this.overlayColor = color;
            return this;
        }

        /** Kept for the anchor's highlight (0 oval, 1 rectangle); the overlay does not cut it out. */
        public SimpleTooltipBuilder highlightShape(int highlightShape) {
            this.highlightShape = highlightShape;
            return this;
        }

        public SimpleTooltipBuilder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public SimpleTooltipBuilder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        public SimpleTooltipBuilder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
