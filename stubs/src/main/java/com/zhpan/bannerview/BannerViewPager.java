// Stand-in for zhpan BannerViewPager (the library is not served here): a banner over a ViewPager2
// that loops (a long run of pages mapped onto the real ones), plays itself at an interval while its
// lifecycle is resumed and it is not touched, reports page clicks and page changes with real
// positions, and drives a page indicator (one given without a parent sits at the banner's bottom).
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    /** Pages the pager sees while looping; the real page is the pager's position modulo the count. */
    private static final int LOOP_PAGES = Integer.MAX_VALUE / 2;
    /** Indicator gravities (setIndicatorGravity): 0 centre, 2 start, 4 end. */
    private static final int GRAVITY_START = 2, GRAVITY_END = 4;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final FrameLayout indicatorLayout;
    private final PagerAdapter pagerAdapter = new PagerAdapter();
    private final List<ViewPager2.OnPageChangeCallback> pageCallbacks = new ArrayList<>();
    private final List<ViewPager2.PageTransformer> transformers = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private IIndicator indicator;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private int scrollDuration;
    private int pageMargin;
    private int revealLeft, revealRight;
    private int indicatorGravity;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private Integer normalColor, checkedColor, sliderGap, sliderWidth;
    private boolean playing;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            int count = realCount();
            if (!playing || count <= 1) return;
            int next = viewPager.getCurrentItem() + 1;
            if (!isLooping() && next >= count) {
                viewPager.setCurrentItem(0, false);
            } else {
                scrollTo(next);
            }
            postDelayed(this, interval);
        }
    };

    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startPlay();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopPlay();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopPlay();
            source.getLifecycle().removeObserver(this.lifecycleObserver);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new FrameLayout(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorLayout, indicatorParams);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                if (indicator != null) indicator.onPageScrolled(real, positionOffset);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(pageCallbacks)) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                if (indicator != null) indicator.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(pageCallbacks)) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(pageCallbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Takes an adapter of T or of a subtype, so a star-projected banner (BannerViewPager<*>) takes one too. */
    @SuppressWarnings("unchecked")
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<? extends T> adapter) {
        this.adapter = (BaseBannerAdapter<T>) adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Lays the banner out with the settings given so far and shows the adapter's data. */
    public void create() {
        if (adapter == null) throw new IllegalStateException("BannerViewPager.create() needs setAdapter() first");
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        if (revealLeft > 0 || revealRight > 0) {
            recyclerView.setPadding(revealLeft + pageMargin, 0, revealRight + pageMargin, 0);
            recyclerView.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
        }
        CompositePageTransformer composite = new CompositePageTransformer();
        if (pageMargin > 0) composite.addTransformer(new MarginPageTransformer(pageMargin));
        for (ViewPager2.PageTransformer transformer : transformers) composite.addTransformer(transformer);
        viewPager.setPageTransformer(composite);
        applyIndicatorOptions();
        if (viewPager.getAdapter() == null) viewPager.setAdapter(pagerAdapter);
        showData();
    }

    public void create(List<T> data) {
        adapter.setData(data);
        create();
    }

    public void refreshData(List<T> data) {
        adapter.setData(data);
        if (viewPager.getAdapter() != null) showData();
    }

    public List<T> getData() {
        return adapter == null ? Collections.emptyList() : adapter.getData();
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        // Turns the page with ViewPager2's own smooth scroll, so setScrollDuration has no effect
        // here; in the library the scroll duration is set on the pager's layout manager and so
        // also times this turn.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - getCurrentItem() + item, true);
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pageCallbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return registerLifecycleObserver(lifecycle);
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopPlay();
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** How long, in ms, an automatic page turn takes (0: ViewPager2's own smooth scroll). */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** How much of the previous and next pages shows beside the current one. */
    public BannerViewPager<T> setRevealWidth(int revealLeft, int revealRight) {
        this.revealLeft = revealLeft;
        this.revealRight = revealRight;
        return this;
    }

    public BannerViewPager<T> addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.add(transformer);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    /** An indicator view that has no parent yet is shown at the banner's bottom. */
    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        indicatorLayout.removeAllViews();
        if (indicator instanceof View && ((View) indicator).getParent() == null) {
            int gravity = indicatorGravity == GRAVITY_START ? Gravity.START
                    : indicatorGravity == GRAVITY_END ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            int margin = Math.round(10 * getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity | Gravity.BOTTOM);
            params.setMargins(margin, margin, margin, margin);
            indicatorLayout.addView((View) indicator, params);
        }
        applyIndicatorOptions();
        return this;
    }

    /** Shows or hides the banner's own indicator area (not an indicator placed elsewhere in the layout). */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorLayout.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        sliderWidth = width;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    private int realCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private boolean isLooping() {
        return canLoop && realCount() > 1;
    }

    private int realPosition(int position) {
        int count = realCount();
        return count == 0 ? 0 : position % count;
    }

    private void showData() {
        pagerAdapter.notifyDataSetChanged();
        int count = realCount();
        int start = isLooping() ? LOOP_PAGES / 2 - (LOOP_PAGES / 2) % count : 0;
        viewPager.setCurrentItem(start, false);
        if (indicator != null) {
            indicator.setPageSize(count);
            indicator.onPageScrolled(0, 0f);
            indicator.onPageSelected(0);
        }
        stopPlay();
        startPlay();
    }

    private void applyIndicatorOptions() {
        if (indicator instanceof BaseIndicatorView) {
            ((BaseIndicatorView) indicator).setSlideMode(indicatorSlideMode);
        }
        if (indicator instanceof IndicatorView) {
            IndicatorView view = (IndicatorView) indicator;
            view.setIndicatorStyle(indicatorStyle);
            if (normalColor != null) view.setSliderColor(normalColor, checkedColor);
            if (sliderGap != null) view.setSliderGap(sliderGap);
            if (sliderWidth != null) view.setSliderWidth(sliderWidth);
        }
        if (indicator != null) {
            indicator.setPageSize(realCount());
            indicator.onPageScrolled(getCurrentItem(), 0f);
            indicator.onPageSelected(getCurrentItem());
        }
    }

    private void startPlay() {
        if (autoPlay && !playing && realCount() > 1) {
            playing = true;
            postDelayed(playTask, interval);
        }
    }

    private void stopPlay() {
        playing = false;
        removeCallbacks(playTask);
    }

    /** Turns to the given pager page, taking scrollDuration ms when one is set. */
    private void scrollTo(int page) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int pageWidth = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        if (scrollDuration <= 0 || pageWidth <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(page, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, pageWidth);
        animator.setDuration(scrollDuration);
        int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) viewPager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) viewPager.endFakeDrag();
            }
        });
        animator.start();
    }

    private class PagerAdapter extends RecyclerView.Adapter<BaseViewHolder<T>> {
        @Override
        public int getItemCount() {
            return isLooping() ? LOOP_PAGES : realCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getViewType(realPosition(position));
        }

        @NonNull
        @Override
        public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
            int real = realPosition(position);
            adapter.bindData(holder, adapter.getData().get(real), real, realCount());
            holder.itemView.setOnClickListener(v -> {
                if (onPageClickListener != null) onPageClickListener.onPageClick(v, real);
            });
        }
    }
}
