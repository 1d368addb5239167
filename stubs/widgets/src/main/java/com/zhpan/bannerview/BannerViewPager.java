// Stand-in for zhpan BannerViewPager 3.x (not served here): only the members this project calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;

/** A ViewPager2 over the adapter's pages that turns every 3 s while its lifecycle is resumed and no finger is on it. */
public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private final Runnable turn = new Runnable() {
        @Override public void run() {
            int n = adapter == null ? 0 : adapter.getItemCount();
            // From the last page it jumps back to page 0 by modulo, where the library by default
            // scrolls on in an endless loop.
            if (n > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % n);
            handler.postDelayed(this, 3000);
        }
    };

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(-1, -1));
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        inner.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        inner.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    public void create() { create(new ArrayList<>()); }

    public void create(List<T> data) {
        adapter.pageClick = (v, position) -> { if (onPageClickListener != null) onPageClickListener.onPageClick(v, position); };
        pager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<T> list) {
        adapter.setData(list);
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, 3000);
    }

    public List<T> getData() { return adapter == null ? new ArrayList<>() : adapter.getData(); }

    /** As the library does, a finger on the banner stops its turning until it lifts. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) handler.removeCallbacks(turn);
        else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, 3000);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, 3000);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) { handler.removeCallbacks(turn); }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) { handler.removeCallbacks(turn); }
}
