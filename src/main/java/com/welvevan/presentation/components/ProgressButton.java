/*
 * Wraps a button with a progress spinner to show a running request. A tap clears and disables the
 * button, shows the spinner, and then forwards the tap to the listener registered through
 * setOnClickListener. The caller ends the cycle with onSuccess or onError, which re-enable the
 * button, hide the spinner and show the completed or error text. The idle, completed and error
 * texts and up to four icons can come from XML attributes or from the setters.
 */
package com.welvevan.presentation.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.Styleable;

public class ProgressButton extends FrameLayout {

    @BindView(R.id.button_continue)
    Button buttonContinue;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private String completedText;

    private boolean enabled;

    private String errorText;

    private String idleText;

    View.OnClickListener listener;

    /**
     * This constructor inflates the layout without reading any XML attributes.
     */
    public ProgressButton(Context context) {
        super(context);
        initComponent();
    }


    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, because initAttributes writes text, icons and enabled state
        // to the bound button.
        initComponent();
        initAttributes(context, attrs);
    }


    private void initComponent() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.progress_button, this, true);
        ButterKnife.bind(this);
    }


    /**
     * Protected, so a subclass can change how the attributes are obtained; a null result makes
     * initAttributes skip all attribute handling.
     */
    protected TypedArray getTypedArray(Context context, AttributeSet attributeSet, int[] attr) {
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0);
    }


    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = getTypedArray(context, attrs, Styleable.ProgressButton);
        if (typedArray == null) {
            return;
        }
        try {
            idleText = typedArray.getString(R.styleable.ProgressButton_pbIdleText);
            completedText = typedArray.getString(R.styleable.ProgressButton_pbCompletedText);
            errorText = typedArray.getString(R.styleable.ProgressButton_pbErrorText);
            // Without the pbEnabled attribute the button starts enabled.
            enabled = typedArray.getBoolean(R.styleable.ProgressButton_pbEnabled, true);
            // Get and set button icons
            Drawable startDrawable = typedArray.getDrawable(R.styleable.ProgressButton_pbDrawableStart);
            Drawable endDrawable = typedArray.getDrawable(R.styleable.ProgressButton_pbDrawableEnd);
            Drawable bottomDrawable = typedArray.getDrawable(R.styleable.ProgressButton_pbDrawableBottom);
            Drawable topDrawable = typedArray.getDrawable(R.styleable.ProgressButton_pbDrawableTop);
            buttonContinue.setText(idleText);
            // Compound drawables are ordered start, top, end, bottom, and a missing attribute
            // leaves that side empty.
            buttonContinue.setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
            setEnabled(enabled);
        } finally {
            // Recycling in finally releases the array even if reading an attribute throws.
            typedArray.recycle();
        }
    }


    @OnClick(R.id.button_continue)
    void onClick(View view) {
        // The label is blanked and the button disabled before the listener runs, so another tap
        // can't start a second request while the spinner is shown.
        buttonContinue.setText("");
        buttonContinue.setEnabled(false);
        progressBar.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onClick(view);
        }
    }


    public void onError() {
        String errorText = this.errorText;
        // With no error text configured, the button falls back to the registration continue
        // string.
        if (TextUtils.isEmpty(errorText)) {
            errorText = getContext().getString(R.string.registration_button_continue);
        }
        buttonContinue.setText(errorText);
        buttonContinue.setEnabled(true);
        progressBar.setVisibility(GONE);
    }


    public void onSuccess() {
        // If no completed text was set, TextView shows an empty label after success.
        buttonContinue.setText(completedText);
        buttonContinue.setEnabled(true);
        progressBar.setVisibility(GONE);
    }


    public void setCompletedText(String text) {
        completedText = text;
    }


    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner button changes state; the frame's own enabled state is left as it was.
        buttonContinue.setEnabled(enabled);
    }


    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }


    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is stored for onClick instead of being attached to the frame, so it runs
        // only for taps on the inner button, after the loading state is shown.
        this.listener = listener;
    }


    public void setText(String text) {
        // The text is stored as the idle text as well as shown, replacing any XML value.
        idleText = text;
        buttonContinue.setText(text);
    }
}
