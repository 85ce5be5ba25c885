/*
 * Stand-in for the Vimeo player SDK's fullscreen screen (the SDK is not served here): only the
 * members the app calls. It shows the same stand-in player view for the given video, at the given
 * position and state, and on back returns the position and state as the app's caller reads them.
 * It must be declared in the app's manifest.
 */
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState;

public class VimeoPlayerActivity extends Activity {
    public static final String REQUEST_ORIENTATION_LANDSCAPE = "REQUEST_ORIENTATION_LANDSCAPE";
    public static final String RESULT_STATE_VIDEO_PLAY_AT = "RESULT_STATE_VIDEO_PLAY_AT";
    public static final String RESULT_STATE_PLAYER_STATE = "RESULT_STATE_PLAYER_STATE";
    private static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    private static final String EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID";

    private VimeoPlayerView playerView;

    public static Intent createIntent(Context context, String orientation, VimeoPlayerView vimeoPlayerView) {
        Intent intent = new Intent(context, VimeoPlayerActivity.class);
        intent.putExtra(EXTRA_ORIENTATION, orientation);
        intent.putExtra(EXTRA_VIDEO_ID, vimeoPlayerView.getVideoId());
        intent.putExtra(RESULT_STATE_VIDEO_PLAY_AT, vimeoPlayerView.getCurrentTimeSeconds());
        intent.putExtra(RESULT_STATE_PLAYER_STATE, vimeoPlayerView.getPlayerState().name());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (REQUEST_ORIENTATION_LANDSCAPE.equals(getIntent().getStringExtra(EXTRA_ORIENTATION))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        playerView = new VimeoPlayerView(this);
        playerView.initialize(getIntent().getIntExtra(EXTRA_VIDEO_ID, 0));
        playerView.seekTo(getIntent().getFloatExtra(RESULT_STATE_VIDEO_PLAY_AT, 0f));
        playerView.setFullscreenVisibility(true);
        playerView.setFullscreenClickListener(v -> onBackPressed());
        setContentView(playerView);
        if (PlayerState.PLAYING.name().equals(getIntent().getStringExtra(RESULT_STATE_PLAYER_STATE))) {
            playerView.play();
        }
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra(RESULT_STATE_VIDEO_PLAY_AT, playerView.getCurrentTimeSeconds());
        result.putExtra(RESULT_STATE_PLAYER_STATE, playerView.getPlayerState().name());
        setResult(RESULT_OK, result);
        finish();
    }
}
