// Stand-in for zhpan ViewPagerIndicator's BaseIndicatorView (the library is not served here): the
// page count, the current page and, in a sliding mode, how far the pager has slid towards the next
// page; subclasses draw one slot per page and the checked slider over them.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseIndicatorView extends View implements IIndicator {
    /** Slide mode 0 (NORMAL): the slider jumps on page selection; any other mode follows the drag. */
    public static final int SLIDE_NORMAL = 0;

    protected int pageSize;
    protected int currentPosition;
    protected float slideProgress;
    protected int slideMode = SLIDE_NORMAL;
    protected int gap;

    public BaseIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
            slideProgress = 0;
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (slideMode == SLIDE_NORMAL) {
            currentPosition = position;
            slideProgress = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (slideMode != SLIDE_NORMAL) {
            currentPosition = position;
            slideProgress = positionOffset;
            invalidate();
        }
    }

    protected abstract int slotWidth();

    protected abstract int slotHeight();

    /** Where the checked slider stands, in slots; it waits on the last slot while a loop wraps. */
    protected float sliderPosition() {
        return Math.min(currentPosition + slideProgress, Math.max(pageSize - 1, 0));
    }

    /** Left edge of slot i. */
    protected float slotLeft(float i) {
        return getPaddingLeft() + i * (slotWidth() + gap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0 : pageSize * slotWidth() + (pageSize - 1) * gap;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(slotHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }
}
