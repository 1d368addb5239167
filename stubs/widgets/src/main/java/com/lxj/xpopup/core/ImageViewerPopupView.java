// Stand-in for XPopup 2.x (not served here): only the members this project calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.List;

/** Pages through the images full screen; a tap closes it. */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final int startPosition;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader imageLoader;
    protected ImageView srcView;

    public ImageViewerPopupView(Context context, List<Object> urls, int position,
                                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        super(context);
        this.urls = urls;
        this.startPosition = position;
        this.srcViewUpdateListener = listener;
        this.imageLoader = loader;
    }

    public ImageViewerPopupView updateSrcView(ImageView srcView) {
        // srcView is only kept, and no open or close transition from it is played, whereas
        // XPopup's image viewer animates the image out of and back into the source view.
        this.srcView = srcView;
        return this;
    }

    @Override
    protected void placeImplView(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected View buildImplView() {
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return urls == null ? 0 : urls.size(); }
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain ImageView with no pinch-zoom, whereas XPopup's image viewer
                // lets the user zoom the picture.
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dismiss());
                if (imageLoader != null) imageLoader.loadImage(position, urls.get(position), iv);
                container.addView(iv, new ViewGroup.LayoutParams(-1, -1));
                return iv;
            }
            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(startPosition, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
            }
        });
        return pager;
    }
}
