// Stand-in for the swipe-menu row layout the binding imports as swipelibrary.SwipeHorizontal (the
// library behind it is not known, and not served here): a FrameLayout whose children are
// [content], [content, right menu] or [left menu, content, right menu]. The menus sit beside the
// content; a horizontal drag slides them in, and on release the row settles open or closed.
package swipelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

/**
 * After FrameLayout lays out the children, the left menu moves just left of x 0 and the right menu
 * just past the row's width, so scrolling the row reveals them. A drag that passes the touch slop
 * and is more sideways than vertical is taken over. Moves scroll within [-leftWidth, rightWidth].
 * On release the row animates over 200 ms to whichever menu is more than half shown, or else back
 * to closed.
 */
public class SwipeHorizontal extends FrameLayout {
    private final OverScroller scroller;
    private final int touchSlop;
    private float downX, downY, lastX;

    public SwipeHorizontal(Context context) {
        this(context, null);
    }

    public SwipeHorizontal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View leftMenu() {
        return getChildCount() == 3 ? getChildAt(0) : null;
    }

    private View rightMenu() {
        return getChildCount() >= 2 ? getChildAt(getChildCount() - 1) : null;
    }

    private int leftWidth() {
        return leftMenu() == null ? 0 : leftMenu().getMeasuredWidth();
    }

    private int rightWidth() {
        return rightMenu() == null ? 0 : rightMenu().getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        View leftMenu = leftMenu(), rightMenu = rightMenu();
        if (leftMenu != null) {
            leftMenu.layout(-leftMenu.getMeasuredWidth(), leftMenu.getTop(), 0, leftMenu.getBottom());
        }
        if (rightMenu != null) {
            rightMenu.layout(width, rightMenu.getTop(), width + rightMenu.getMeasuredWidth(), rightMenu.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                scroller.forceFinished(true);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    lastX = ev.getX();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = Math.round(getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(-leftWidth(), Math.min(x, rightWidth())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int scrollX = getScrollX();
                int target = scrollX > rightWidth() / 2 ? rightWidth() : scrollX < -leftWidth() / 2 ? -leftWidth() : 0;
                scroller.startScroll(scrollX, 0, target - scrollX, 0, 200);
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
