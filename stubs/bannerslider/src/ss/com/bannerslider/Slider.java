/*
 * Stand-in for the banner slider view (the library is not served here): a ViewPager of ImageViews,
 * one a slide, each bound through the adapter's onBindImageSlide() and loaded by the service given
 * to init(); a tap on a slide reports its position. Without a fixed height it takes half its width.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * A plain ViewPager of CENTER_CROP ImageViews, one per slide. It draws no slide indicators and
 * never moves to the next slide on a timer, unlike the library's Slider, which offers both.
 */
public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;
    private final ViewPager viewPager;
    private SliderAdapter sliderAdapter;
    private OnSlideClickListener onSlideClickListener;

    public Slider(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to FrameLayout, so none of the library's own slider attributes set in XML are
     * read here.
     */
    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        sliderAdapter = adapter;
        viewPager.setAdapter(new SlidePagerAdapter());
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        onSlideClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = resolveSize(MeasureSpec.getSize(widthMeasureSpec) / 2, heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class SlidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return sliderAdapter == null ? 0 : sliderAdapter.getItemCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (onSlideClickListener != null) onSlideClickListener.onSlideClick(position);
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            sliderAdapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
