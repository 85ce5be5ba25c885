/* Stand-in for the Vimeo player SDK's state callback (the SDK is not served here): only the members the app calls. */
package com.ct7ct7ct7.androidvimeoplayer.listeners;

public interface VimeoPlayerStateListener {
    void onPlaying(float duration);

    void onPaused(float seconds);

    void onEnded(float duration);
}
