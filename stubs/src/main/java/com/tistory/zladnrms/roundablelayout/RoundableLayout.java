// Stand-in for the RoundableLayout library (not served by any registry here): a ConstraintLayout
// whose content is clipped to rounded corners.
package com.tistory.zladnrms.roundablelayout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundableLayout extends ConstraintLayout {
    private static final float CORNER_DP = 8f;

    public RoundableLayout(Context context) {
        this(context, null);
    }

    public RoundableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = CORNER_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
