/* Stand-in for the banner slider's slide-click callback (the library is not served here). */
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
