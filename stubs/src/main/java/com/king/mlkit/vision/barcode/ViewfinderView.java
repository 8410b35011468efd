// Stand-in for the ViewfinderView of Jenly's MLKit barcode-scanning module, in the app's customised
// form (the module is not served here): darkens the camera preview outside the scan frame, draws the
// frame's corners, and, while the scan animation runs, a line sweeping down the frame.
package com.king.mlkit.vision.barcode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint laserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final float density;
    private int screenWidth, screenHeight, frameWidth, frameHeight, frameTop, frameOffsetX, frameOffsetY, frameRadius;
    private ValueAnimator scanAnimator;
    private float scanFraction = -1;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to View, so the mask, corner and scan-line colours and widths
     * are fixed here. The library's ViewfinderView reads them from its XML attributes.
     */
    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * density);
        laserPaint.setColor(0xFF1FB3E2);
        laserPaint.setStrokeWidth(2 * density);
    }

    /**
     * Places the scan frame in screen coordinates: frameWidth x frameHeight, centred across
     * screenWidth, its top at frameTop (kept within screenHeight), then moved by frameOffsetX and
     * frameOffsetY, with corners rounded by frameRadius. Without this call the frame is a centred square.
     */
    public void setFrameRect(int screenWidth, int screenHeight, int frameWidth, int frameHeight, int frameTop,
                             int frameOffsetX, int frameOffsetY, int frameRadius) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameTop = frameTop;
        this.frameOffsetX = frameOffsetX;
        this.frameOffsetY = frameOffsetY;
        this.frameRadius = frameRadius;
        invalidate();
    }

    public void startScanAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0f, 1f);
            scanAnimator.setDuration(2000);
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.addUpdateListener(animation -> {
                scanFraction = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        if (!scanAnimator.isStarted()) scanAnimator.start();
    }

    public void stopScanAnimation() {
        if (scanAnimator != null) scanAnimator.cancel();
        scanFraction = -1;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scanAnimator != null) scanAnimator.cancel();
        super.onDetachedFromWindow();
    }

    private void computeFrame() {
        if (frameWidth > 0 && frameHeight > 0) {
            // Screen coordinates to this view's.
            int[] location = new int[2];
            getLocationOnScreen(location);
            float left = (screenWidth - frameWidth) / 2f + frameOffsetX - location[0];
            float top = Math.min(frameTop, screenHeight - frameHeight) + frameOffsetY - location[1];
            frame.set(left, top, left + frameWidth, top + frameHeight);
        } else {
            float size = Math.min(getWidth(), getHeight()) * 0.625f;
            frame.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeFrame();
        int width = getWidth(), height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        float corner = Math.min(frame.width(), frame.height()) / 8;
        float r = frameRadius;
        canvas.drawLine(frame.left + r, frame.top, frame.left + r + corner, frame.top, cornerPaint);
        canvas.drawLine(frame.left, frame.top + r, frame.left, frame.top + r + corner, cornerPaint);
        canvas.drawLine(frame.right - r - corner, frame.top, frame.right - r, frame.top, cornerPaint);
        canvas.drawLine(frame.right, frame.top + r, frame.right, frame.top + r + corner, cornerPaint);
        canvas.drawLine(frame.left + r, frame.bottom, frame.left + r + corner, frame.bottom, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom - r - corner, frame.left, frame.bottom - r, cornerPaint);
        canvas.drawLine(frame.right - r - corner, frame.bottom, frame.right - r, frame.bottom, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom - r - corner, frame.right, frame.bottom - r, cornerPaint);
        if (r > 0) {
            canvas.drawArc(frame.left, frame.top, frame.left + 2 * r, frame.top + 2 * r, 180, 90, false, cornerPaint);
            canvas.drawArc(frame.right - 2 * r, frame.top, frame.right, frame.top + 2 * r, 270, 90, false, cornerPaint);
            canvas.drawArc(frame.right - 2 * r, frame.bottom - 2 * r, frame.right, frame.bottom, 0, 90, false, cornerPaint);
            canvas.drawArc(frame.left, frame.bottom - 2 * r, frame.left + 2 * r, frame.bottom, 90, 90, false, cornerPaint);
        }

        if (scanFraction >= 0) {
            float y = frame.top + frame.height() * scanFraction;
            canvas.drawLine(frame.left + 2 * density, y, frame.right - 2 * density, y, laserPaint);
        }
    }
}
