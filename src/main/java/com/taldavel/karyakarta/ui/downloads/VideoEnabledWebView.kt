/*
 * A WebView whose own chrome client shows full-screen video over the whole window.
 * onShowCustomView adds the page's video view to the hosting Activity's decor view and remembers
 * the view and its callback. onHideCustomView removes the view and reports back through that
 * callback. Only one full-screen view can be shown at a time.
 */
package com.taldavel.karyakarta.ui.downloads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * A WebView whose pages can play video full screen: when a page asks for it, the video's view is
 * laid over the whole window, and taken away again when the page leaves full screen.
 */
class VideoEnabledWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Non-null only while a full-screen view is on screen; also used to refuse a second one.
     */
    private var videoView: View? = null
    /**
     * This callback must be called when the full-screen view goes away, so the page knows it has
     * left full screen.
     */
    private var videoCallback: WebChromeClient.CustomViewCallback? = null

    init {
        webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // The context must be an Activity to reach its window. Otherwise decor is null and
                // full screen is refused.
                val decor = (context as? Activity)?.window?.decorView as? ViewGroup
                // When there is no view, no decor, or a view already shown, the request is refused
                // by telling the page at once that the custom view is hidden.
                if (view == null || decor == null || videoView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                videoView = view
                videoCallback = callback
                // The decor view is the window's root, so a MATCH_PARENT child covers the toolbar
                // and the page as well.
                decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }

            override fun onHideCustomView() {
                // A hide request with nothing shown is ignored.
                val view = videoView ?: return
                (view.parent as? ViewGroup)?.removeView(view)
                // The field is cleared before the callback runs, so a show request made from
                // inside the callback is not refused as a duplicate.
                videoView = null
                videoCallback?.onCustomViewHidden()
                videoCallback = null
            }
        }
    }
}
