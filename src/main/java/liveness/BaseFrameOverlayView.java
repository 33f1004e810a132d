/*
 * Draws a dimmed mask over everything outside an oval window, plus a stroked oval border. The
 * constructor reads the border colour from the FrameOverlay styled attributes and builds three
 * paints. onDraw recomputes both rectangles from the current view size on every pass, so it
 * follows resizes without extra state. The drawing order matters: the border is drawn before the
 * canvas is clipped, and the mask colour is painted only after clipping to the area outside the
 * oval built from outerRect.
 */
package liveness;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ailuna.liveness.CameraRoundFrameView;

import common.LivenessColors;
import common.LivenessStyleable;

public abstract class BaseFrameOverlayView
    extends View
{
    public Paint outerPaint;
    public Paint clipPaint;
    public Paint borderPaint;

    public final Path framePath = new Path();

    public RectF outerRect = new RectF();
    public RectF innerRect = new RectF();
    public int borderColor = 0;

    public BaseFrameOverlayView(Context ctx, AttributeSet attrs)
    {
        super(ctx, attrs);
        TypedArray styledAttrs = ctx.obtainStyledAttributes(attrs, LivenessStyleable.FrameOverlay);

        // A missing attribute falls back to 0, a fully transparent border.
        this.borderColor = styledAttrs.getInt(LivenessStyleable.FrameOverlay_borderColor, 0);
        styledAttrs.recycle();

        // initPaints must run after borderColor is set, since it copies that value into
        // borderPaint.
        this.initPaints();
    }

    public void initPaints()
    {
        // Colour 0 is fully transparent ARGB, so outerPaint and clipPaint leave no visible mark
        // when drawn.
        this.outerPaint = new Paint();
        this.outerPaint.setColor(0);
        this.outerPaint.setStrokeWidth(0.0F);

        this.clipPaint = new Paint();
        this.clipPaint.setColor(0);
        this.clipPaint.setStrokeWidth(0.0F);

        this.borderPaint = new Paint();
        this.borderPaint.setColor(this.borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);

        // The border stroke is 2 dp converted to pixels, so it keeps the same physical width
        // across screen densities.
        int strokeThickness = LivenessUtils.dpToPx(this.getContext(), 2);
        this.borderPaint.setStrokeWidth(strokeThickness);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        this.framePath.reset();

        // The cast requires every instance drawn here to be a CameraRoundFrameView.
        CameraRoundFrameView view = (CameraRoundFrameView) this;
        int frameHeightDp = LivenessUtils.dpToPx(view.getContext(), 128);
        // All offsets derive from one 128 dp length h: side margin h/2, top inset h/4, bottom
        // inset h. With h = 256 px on a 1080 x 1920 view, innerRect spans 128 to 952 horizontally
        // and 64 to 1664 vertically.
        float handleWidth = frameHeightDp;
        float outerMargin = handleWidth / 2.0F;
        float verticalLeftOffset = handleWidth * 1.0F;
        float verticalTopOffset = handleWidth / 4.0F;

        view.outerRect.set(
            (float) view.getWidth() - outerMargin,
            (float) view.getHeight() - verticalLeftOffset,
            outerMargin,
            verticalTopOffset
        );

        view.innerRect.set(
            outerMargin,
            verticalTopOffset,
            (float) view.getWidth() - outerMargin,
            (float) view.getHeight() - verticalLeftOffset
        );

        this.framePath.addOval(this.outerRect, Path.Direction.CW);
        // INVERSE_EVEN_ODD makes the path cover everything outside the oval, so clipping to it
        // keeps the mask off the face window.
        this.framePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawOval(this.outerRect, this.outerPaint);
        canvas.drawOval(this.innerRect, this.borderPaint);
        canvas.drawPath(this.framePath, this.clipPaint);
        // Clipping after the border is drawn keeps the border whole; drawColor below then fills
        // only the clipped region.
        canvas.clipPath(this.framePath);

        int maskColor = ContextCompat.getColor(this.getContext(), LivenessColors.frame_mask);

        canvas.drawColor(maskColor);
    }
}
