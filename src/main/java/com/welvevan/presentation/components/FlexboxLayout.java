/*
 * A FrameLayout for a message bubble that decides whether the timestamp fits beside the last line
 * of the message text or must go below it. After the normal measure pass, it adds up the width of
 * the last text line, the timestamp, a fixed margin, the timestamp's right padding and an optional
 * call icon. It then widens the bubble up to a limit based on the screen width, or adds the
 * timestamp's height. The screen width and margin are read once in each constructor. Measuring
 * needs children with the ids message and either timestamp or timestamp_caption, and the message
 * must already have a text layout.
 */
package com.welvevan.presentation.components;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevan.R;

public class FlexboxLayout extends FrameLayout {

    private boolean widthIgnore = false;
    /**
     * Full screen width in pixels, taken from the default display when the view is constructed.
     */
    int displayWidth;
    int marginBetweenMessageAndDate;

    public FlexboxLayout(Context context) {
        super(context);
        getDimension(context);
    }

    public void getDimension(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        displayWidth = metrics.widthPixels;
        // dp20 is resolved to pixels and truncated to an int.
        marginBetweenMessageAndDate = (int) getResources().getDimension(R.dimen.dp20);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // imgCall may be absent; the other two views are used without null checks.
        TextView messageTextView = findViewById(R.id.message);
        TextView timestampTextView = findViewById(R.id.timestamp);
        ImageView imgCall = findViewById(R.id.imgCall);

        if (timestampTextView == null) {
            timestampTextView = findViewById(R.id.timestamp_caption);
        }
        // Default width to measured width
        int actualWidth = getMeasuredWidth();
        int actualHeight = getMeasuredHeight();

        // The widest the bubble may grow, which is the screen width less dp100.
        int maxMessageLineWidth = displayWidth - (int) getResources().getDimension(R.dimen.dp100);

        // Measure a single line of message and save it
        int messageLineWidth = 0;

        // Check text message line
        int messageLinesCount = messageTextView.getLineCount();
        // Index count - 1 is the last line, so these offsets bound only the final line of text.
        int messageTextStart = messageTextView.getLayout().getLineStart(messageLinesCount - 1);
        int messageTextEnd = messageTextView.getLayout().getLineEnd(messageLinesCount - 1);

        // calculate the width of the last line of text message
        messageLineWidth = (int) Layout.getDesiredWidth(messageTextView.getText()
                .subSequence(messageTextStart, messageTextEnd), messageTextView.getPaint());

        int timestampWidth = timestampTextView.getMeasuredWidth();
        int right = timestampTextView.getPaddingRight();
        int timestampHeight = timestampTextView.getMeasuredHeight();

        // The width needed to fit the final line and the timestamp side by side.
        int requiredLineWidth = messageLineWidth + timestampWidth + marginBetweenMessageAndDate + right;

        if (imgCall != null) {
            int imgCallWidth = imgCall.getMeasuredWidth();
            requiredLineWidth += imgCallWidth;
        }

        // Only a bubble that is too narrow is adjusted. With width 300 and 350 required, a limit
        // of 400 widens it to 350. A limit of 320 keeps the width at 300 and adds the timestamp's
        // height, so the timestamp moves below.
        if (actualWidth < requiredLineWidth) {
            // When the limit exactly equals the requirement, the bubble is set to that width and
            // the timestamp still gets its own line.
            if (maxMessageLineWidth == requiredLineWidth) {
                actualHeight += timestampHeight;
                actualWidth = maxMessageLineWidth;
            } else if (maxMessageLineWidth >= requiredLineWidth) {
                actualWidth = requiredLineWidth;
            } else if (maxMessageLineWidth < requiredLineWidth) {
                actualHeight += timestampHeight;
            }
        }
        setMeasuredDimension(!widthIgnore ? actualWidth : widthMeasureSpec, actualHeight);
    }

    public void setWidthIgnore(boolean widthIgnore) {
        this.widthIgnore = widthIgnore;
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDimension(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDimension(context);
    }
}
