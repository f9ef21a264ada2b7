// Stand-in for the auto image slider library: shows the adapter's pages one at a time and, once auto cycling, moves on by itself while attached.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private static final long CYCLE_DELAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = this::showNextPage;
    private SliderViewAdapter<?> adapter;
    private int currentPagePosition;
    private boolean autoCycle;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    /**
     * Ignored in this stub, while the library applies the chosen transformer to its page changes.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /**
     * Ignored in this stub, while the library animates its page indicator with it.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    public void startAutoCycle() {
        autoCycle = true;
        scheduleNextPage();
    }

    public int getCurrentPagePosition() {
        return currentPagePosition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNextPage();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void scheduleNextPage() {
        handler.removeCallbacks(nextPage);
        if (autoCycle && isAttachedToWindow()) handler.postDelayed(nextPage, CYCLE_DELAY_MS);
    }

    private void showNextPage() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 0) showPage((currentPagePosition + 1) % count);
        scheduleNextPage();
    }

    private void showPage(int position) {
        removeAllViews();
        currentPagePosition = position;
        if (adapter != null && position < adapter.getCount()) addView(bind(adapter, position));
    }

    private <VH extends SliderViewAdapter.ViewHolder> View bind(SliderViewAdapter<VH> pages, int position) {
        VH holder = pages.onCreateViewHolder(this);
        pages.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
