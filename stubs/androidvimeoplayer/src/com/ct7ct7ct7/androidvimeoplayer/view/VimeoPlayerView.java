/*
 * Stand-in for the Vimeo player SDK's player view (the SDK is not served here): only the members the
 * app calls. It plays nothing: it shows the video id and its state as text, keeps the position and
 * state, and reports play/pause to its listeners (after the current pass on the main thread, as a
 * player that loads its video would). A tap toggles play/pause; "Fullscreen" calls the app's listener.
 */
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerStateListener;
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState;
import java.util.ArrayList;
import java.util.List;

public class VimeoPlayerView extends FrameLayout implements DefaultLifecycleObserver {
    private final List<VimeoPlayerStateListener> stateListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private final TextView fullscreenButton;
    private int videoId;
    private float currentTimeSeconds;
    private PlayerState playerState = PlayerState.UNKNOWN;

    public VimeoPlayerView(Context context) {
        this(context, null);
    }

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenButton = new TextView(context);
        fullscreenButton.setText("Fullscreen");
        fullscreenButton.setTextColor(Color.WHITE);
        fullscreenButton.setPadding(16, 16, 16, 16);
        fullscreenButton.setVisibility(GONE);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            if (playerState == PlayerState.PLAYING) pause();
            else play();
        });
        showState();
    }

    public void initialize(int videoId) {
        this.videoId = videoId;
        currentTimeSeconds = 0f;
        showState();
    }

    /**
     * Only the state changes here: currentTimeSeconds stays where seekTo() left it and onEnded is
     * never called, while the real player moves the position on as it plays and reports the end.
     */
    public void play() {
        playerState = PlayerState.PLAYING;
        showState();
        handler.post(() -> {
            for (VimeoPlayerStateListener listener : new ArrayList<>(stateListeners)) {
                listener.onPlaying(currentTimeSeconds);
            }
        });
    }

    public void pause() {
        playerState = PlayerState.PAUSED;
        showState();
        handler.post(() -> {
            for (VimeoPlayerStateListener listener : new ArrayList<>(stateListeners)) {
                listener.onPaused(currentTimeSeconds);
            }
        });
    }

    public void seekTo(float seconds) {
        currentTimeSeconds = seconds;
        showState();
    }

    public void addStateListener(VimeoPlayerStateListener listener) {
        stateListeners.add(listener);
    }

    public void setFullscreenVisibility(boolean visible) {
        fullscreenButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
        fullscreenButton.setOnClickListener(listener);
    }

    public int getVideoId() {
        return videoId;
    }

    public float getCurrentTimeSeconds() {
        return currentTimeSeconds;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (playerState == PlayerState.PLAYING) pause();
    }

    private void showState() {
        label.setText("Vimeo video " + videoId + "\n" + playerState.name().toLowerCase()
                + " at " + currentTimeSeconds + " s");
    }
}
