/* Stand-in for the banner slider's slide holder (the library is not served here): loads a slide's image through the loader given to Slider.init(). */
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;
import ss.com.bannerslider.Slider;

public class ImageSlideViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(String imageUrl) {
        if (imageUrl != null && Slider.getImageLoadingService() != null) {
            Slider.getImageLoadingService().loadImage(imageUrl, imageView);
        }
    }
}
