// Stand-in for amarjain07's StickyScrollView (the library is not served here): a NestedScrollView
// that keeps the view named by the layout attribute stickyHeader (app:stickyHeader="@id/...", the
// app declares the attr) pinned to its top once scrolled past it.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class StickyScrollView extends NestedScrollView {
    private int stickyHeaderId;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("stickyHeader".equals(attrs.getAttributeName(i))) {
                stickyHeaderId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        pinStickyHeader();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pinStickyHeader();
    }

    private void pinStickyHeader() {
        View header = stickyHeaderId == 0 ? null : findViewById(stickyHeaderId);
        if (header == null) return;
        int top = 0;
        for (View view = header; view != this && view != null; view = (View) view.getParent()) {
            top += view.getTop();
        }
        float shift = Math.max(0, getScrollY() - top);
        header.setTranslationY(shift);
        // Drawn and touched above the views it now covers.
        header.setTranslationZ(shift > 0 ? 1 : 0);
    }
}
