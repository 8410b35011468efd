// Stand-in for zhpan BannerViewPager's DrawableIndicator (the library is not served here): draws the
// normal drawable for each page and the checked drawable on the current page.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

public class DrawableIndicator extends BaseIndicatorView {
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private int normalWidth = -1, normalHeight = -1, checkedWidth = -1, checkedHeight = -1;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(@DrawableRes int normalRes, @DrawableRes int checkedRes) {
        normalDrawable = ContextCompat.getDrawable(getContext(), normalRes);
        checkedDrawable = ContextCompat.getDrawable(getContext(), checkedRes);
        requestLayout();
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        requestLayout();
        invalidate();
        return this;
    }

    private static int size(int given, Drawable drawable, boolean width) {
        if (given >= 0 || drawable == null) return Math.max(given, 0);
        return Math.max(width ? drawable.getIntrinsicWidth() : drawable.getIntrinsicHeight(), 0);
    }

    @Override
    protected int slotWidth() {
        return Math.max(size(normalWidth, normalDrawable, true), size(checkedWidth, checkedDrawable, true));
    }

    @Override
    protected int slotHeight() {
        return Math.max(size(normalHeight, normalDrawable, false), size(checkedHeight, checkedDrawable, false));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 0) return;
        float slider = sliderPosition();
        for (int i = 0; i < pageSize; i++) {
            if (i != Math.round(slider)) {
                draw(canvas, normalDrawable, slotLeft(i), size(normalWidth, normalDrawable, true),
                        size(normalHeight, normalDrawable, false));
            }
        }
        draw(canvas, checkedDrawable, slotLeft(slider), size(checkedWidth, checkedDrawable, true),
                size(checkedHeight, checkedDrawable, false));
    }

    /** Draws the drawable centred in the slot that starts at left. */
    private void draw(Canvas canvas, Drawable drawable, float left, int width, int height) {
        if (drawable == null) return;
        int x = Math.round(left + (slotWidth() - width) / 2f);
        int y = getPaddingTop() + (slotHeight() - height) / 2;
        drawable.setBounds(x, y, x + width, y + height);
        drawable.draw(canvas);
    }
}
