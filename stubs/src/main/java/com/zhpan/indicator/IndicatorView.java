// Stand-in for zhpan ViewPagerIndicator's IndicatorView (the library is not served here): draws one
// dot (style 0, CIRCLE) or rounded bar (other styles) per page in the normal colour and the current
// page's slider in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * Slots are sliderWidth wide, as tall in the circle style or half that (at least 1 px) otherwise;
 * all are painted in the normal colour, then the slider at sliderPosition() in the checked colour
 * over them.
 */
public class IndicatorView extends BaseIndicatorView {
    public static final int STYLE_CIRCLE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorStyle = STYLE_CIRCLE;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private int sliderWidth;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        requestLayout();
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
        invalidate();
    }

    public void setSliderGap(int gap) {
        this.gap = gap;
        requestLayout();
        invalidate();
    }

    @Override
    protected int slotWidth() {
        return sliderWidth;
    }

    @Override
    protected int slotHeight() {
        return indicatorStyle == STYLE_CIRCLE ? sliderWidth : Math.max(sliderWidth / 2, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            drawSlot(canvas, slotLeft(i));
        }
        if (pageSize > 0) {
            paint.setColor(checkedColor);
            drawSlot(canvas, slotLeft(sliderPosition()));
        }
    }

    private void drawSlot(Canvas canvas, float left) {
        float top = getPaddingTop();
        float radius = slotHeight() / 2f;
        canvas.drawRoundRect(left, top, left + slotWidth(), top + slotHeight(), radius, radius, paint);
    }
}
