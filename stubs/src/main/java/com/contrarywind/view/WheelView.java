// Stand-in for Android-PickerView's WheelView (the library is not served here): one picker column.
// It draws its items around a centre band (between two divider lines, or in a circle) with the
// centre item in its own colour, scrolls with drag and fling, settles on the nearest item and tells
// its listener which one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private boolean cyclic;
    /** Scroll position in items: item i is centred when position == i. */
    private float position;
    private int selectedIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to View, so XML styling is ignored and the fixed defaults below
     * apply. The library's WheelView reads its text size, colours, divider and line spacing from
     * its own XML attributes.
     */
    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[] {centerPaint, outPaint}) paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        setTextColorCenter(0xFF2A2A2A);
        setTextColorOut(0xFFA8A8A8);
        setDividerColor(0xFFD5D5D5);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                position = clamp(position + distanceY / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : Math.round((items.size() - 1) * itemHeight());
                scroller.fling(0, Math.round(position * itemHeight()), 0, Math.round(-velocityY), 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on an item above or below the centre turns the wheel to it.
                scrollToItem(Math.round(position + (e.getY() - getHeight() / 2f) / itemHeight()));
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        setCurrentItem(Math.round(position));
        requestLayout();
    }

    /** Centres the item without telling the listener. */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        position = selectedIndex;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        centerPaint.setTypeface(typeface);
        outPaint.setTypeface(typeface);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    /** Rows shown; an even count gets one more so that the chosen row is in the middle. */
    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** Horizontal shift of the text, in px. */
    public void setTextXOffset(int offset) {
        textXOffset = offset;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private float clamp(float value) {
        return cyclic || items.isEmpty() ? value : Math.max(0, Math.min(value, items.size() - 1));
    }

    private int normalise(int index) {
        return cyclic ? Math.floorMod(index, items.size()) : index;
    }

    private void scrollToItem(int index) {
        if (!cyclic) index = Math.max(0, Math.min(index, items.size() - 1));
        int from = Math.round(position * itemHeight());
        scroller.startScroll(0, from, 0, Math.round(index * itemHeight()) - from, 200);
        postInvalidateOnAnimation();
    }

    /** Once the wheel stops, it turns to the nearest item and reports it if it changed. */
    private void settle() {
        if (items.isEmpty()) return;
        int nearest = Math.round(position);
        if (Math.abs(position - nearest) * itemHeight() >= 1) {
            scrollToItem(nearest);
            return;
        }
        int index = normalise(nearest);
        position = index;
        invalidate();
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) listener.onItemSelected(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            position = clamp(scroller.getCurrY() / itemHeight());
            invalidate();
            if (scroller.isFinished()) settle();
            else postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) widest = Math.max(widest, centerPaint.measureText(item));
        setMeasuredDimension(
                resolveSize(Math.round(widest) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(Math.round(visibleCount * itemHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth(), height = getHeight(), itemHeight = itemHeight();
        float top = (height - itemHeight) / 2, bottom = top + itemHeight;
        // The centre band shows the centre colour, the rest the outer colour.
        drawItems(canvas, centerPaint, 0, top, width, bottom);
        drawItems(canvas, outPaint, 0, 0, width, top);
        drawItems(canvas, outPaint, 0, bottom, width, height);
        float textWidth = centerPaint.measureText(items.isEmpty() ? "" : items.get(selectedIndex));
        float padding = itemHeight / 2;
        switch (dividerType) {
            case FILL:
                canvas.drawLine(0, top, width, top, dividerPaint);
                canvas.drawLine(0, bottom, width, bottom, dividerPaint);
                break;
            case WRAP:
                float left = (width - textWidth) / 2 + textXOffset - padding, right = left + textWidth + 2 * padding;
                canvas.drawLine(left, top, right, top, dividerPaint);
                canvas.drawLine(left, bottom, right, bottom, dividerPaint);
                break;
            case CIRCLE:
                canvas.drawCircle(width / 2 + textXOffset, height / 2, Math.max(textWidth, itemHeight) / 2 + padding / 2, dividerPaint);
                break;
        }
    }

    /**
     * Rows are laid out flat, each itemHeight() apart. The library's WheelView draws them bent and
     * shrinking towards the edges, like a turning drum.
     */
    private void drawItems(Canvas canvas, Paint paint, float left, float top, float right, float bottom) {
        if (items.isEmpty()) return;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        float itemHeight = itemHeight(), centreY = getHeight() / 2f;
        int half = visibleCount / 2 + 1;
        for (int i = (int) Math.floor(position) - half; i <= (int) Math.ceil(position) + half; i++) {
            if (!cyclic && (i < 0 || i >= items.size())) continue;
            float y = centreY + (i - position) * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(normalise(i)), getWidth() / 2f + textXOffset, y, paint);
        }
        canvas.restore();
    }
}
