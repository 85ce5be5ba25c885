/*
 * Plays a demo video in a VimeoPlayerView, choosing the video by the saved app language, then
 * moves the user on when it ends or is skipped. onCreate sends logged-out users to LoginActivity,
 * loads remote config, reads the "isVideoFull" extra and calls setupView. setupView starts
 * playback, wires fullscreen hand-off to VimeoPlayerActivity and attaches a state listener that
 * starts a skip timer and routes on end. onActivityResult restores position and play or pause
 * state when fullscreen returns, and back navigation depends on Dashboard.isVideoCheck().
 */
package com.taldavel.karyakarta.ui.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerStateListener
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.firebase.remote_config.RemoteConfigOperation
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState

class VimeoPlayerAppDemoActivitys : AppCompatActivity() {
    /**
     * Matched in onActivityResult against the result of the fullscreen activity, so it must hold
     * the same value between launching fullscreen and handling its result.
     */
    var REQUEST_CODE = 123432
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    /**
     * Filled from the "isVideoFull" extra in onCreate and false when the extra is absent.
     */
    private var isFullFeature = false

    private fun setupView() {
        // Registers the player view with this activity's lifecycle so the view receives its
        // lifecycle events.
        lifecycle.addObserver(findViewById<VimeoPlayerView>(R.id.vimeoPlayer))


        // Picks the demo video that matches the selected app language
        try {
            // Codes are compared ignoring case, and each ID is trimmed before parsing, so a padded
            // value such as " 42 " becomes 42; a blank or non-numeric ID throws and is swallowed
            // below, and a code not listed here leaves the player uninitialized.
            if (sp.checkLanguage.equals("en", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_en.trim().toInt())
            } else if (sp.checkLanguage.equals("hi", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_hi.trim().toInt())
            } else if (sp.checkLanguage.equals("te", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_te.trim().toInt())
            } else if (sp.checkLanguage.equals("ta", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_ta.trim().toInt())
            } else if (sp.checkLanguage.equals("ml", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_ml.trim().toInt())
            } else if (sp.checkLanguage.equals("gu", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_gu.trim().toInt())
            } else if (sp.checkLanguage.equals("as", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_as.trim().toInt())
            } else if (sp.checkLanguage.equals("bn", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_bn.trim().toInt())
            } else if (sp.checkLanguage.equals("kn", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_kn.trim().toInt())
            } else if (sp.checkLanguage.equals("mr", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_mr.trim().toInt())
            } else if (sp.checkLanguage.equals("or", true)) {
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).initialize(Const.appDemoVideoID_or.trim().toInt())
            }
        } catch (e: Exception) {
        }
        // Kept in its own try so a failed language lookup above still lets fullscreen and play be
        // set up.
        try {
            findViewById<VimeoPlayerView>(R.id.vimeoPlayer).setFullscreenVisibility(true)
            // Passes the live player view to VimeoPlayerActivity with a landscape orientation
            // request; its result comes back in onActivityResult under REQUEST_CODE.
            findViewById<VimeoPlayerView>(R.id.vimeoPlayer).setFullscreenClickListener {
                startActivityForResult(
                    VimeoPlayerActivity.createIntent(
                        this,
                        "REQUEST_ORIENTATION_LANDSCAPE",
                        findViewById<VimeoPlayerView>(R.id.vimeoPlayer)
                    ), REQUEST_CODE
                )
            }

            findViewById<VimeoPlayerView>(R.id.vimeoPlayer).play()

        } catch (e: Exception) {
        }

        // Once the video ends or is skipped, HomeFragment.isCheckYoutubeVideo decides the next screen:
        // 1 opens Dashboard, 2 opens SettingActivity, and any other value stays here.
        val stateListener = object : VimeoPlayerStateListener {
            override fun onEnded(f: Float) {
                if (HomeFragment.isCheckYoutubeVideo == 1) {
                    val intent = Intent(this@VimeoPlayerAppDemoActivitys, Dashboard::class.java)
                    startActivity(intent)
                    finish()
                }
                if (HomeFragment.isCheckYoutubeVideo == 2) {
                    val intent = Intent(this@VimeoPlayerAppDemoActivitys, SettingActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }

            override fun onPaused(f: Float) {
            }

            override fun onPlaying(f: Float) {
                // Marks the video as viewed as soon as playback starts, not when it ends.
                sp.isVideoView = true

                // Skip delay is given in seconds and converted to milliseconds, so a skip time of
                // 5 gives 5000 ms.
                val mTotalTime = Const.skipTime.toLong() * 1000

                // Shows the skip button once the configured skip time has passed
                object : CountDownTimer(mTotalTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        findViewById<Button>(R.id.skip).setVisibility(View.VISIBLE)
                    }
                }.start()
            }
        }
        findViewById<VimeoPlayerView>(R.id.vimeoPlayer).addStateListener(stateListener)
        // Skipping calls onEnded directly, so a skip follows exactly the same navigation rule as
        // the video finishing.
        findViewById<Button>(R.id.skip).setOnClickListener { stateListener.onEnded(0f) }
    }

    /**
     * When isVideoCheck() is false, goes to Dashboard with a left-to-right transition; otherwise
     * it delegates to onBackPressed.
     */
    fun btnBack(v: View) {
        if (Dashboard.isVideoCheck()) {
            onBackPressed()
        } else {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }

    /**
     * Only a RESULT_OK from the fullscreen request is handled; any other result leaves the player
     * as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CODE) {
                // Data is asserted non-null here; a missing position extra defaults to 0f, which
                // seeks to the start.
                val result = data!!.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0f)
                findViewById<VimeoPlayerView>(R.id.vimeoPlayer).seekTo(result)
                // A missing state string skips conversion and falls to the else branch, leaving
                // playback in whatever state seekTo left it.
                when (data.getStringExtra("RESULT_STATE_PLAYER_STATE")?.let { PlayerState.valueOf(it) }) {
                    PlayerState.PLAYING -> {
                        findViewById<VimeoPlayerView>(R.id.vimeoPlayer).play()
                    }
                    PlayerState.PAUSED -> {
                        findViewById<VimeoPlayerView>(R.id.vimeoPlayer).pause()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * super is not called, so back only leaves this screen when isVideoCheck() is false, and then
     * always to Dashboard; otherwise the press does nothing here.
     */
    override fun onBackPressed() {
        if (!Dashboard.isVideoCheck()) {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A login status of 0 redirects before any layout is set, so none of the video setup runs.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(this, LoginActivity::class.java)
        } else {
            setContentView(R.layout.video)
            try {
                // Two separate RemoteConfigOperation instances are used, and any failure is
                // swallowed so video setup still runs.
                RemoteConfigOperation().firebase()
                RemoteConfigOperation().applyConfig()
            } catch (e: Exception) {
            }

            try {
                isFullFeature = intent.getBooleanExtra("isVideoFull", false)
            } catch (e: Exception) {
            }
            try {
                // Wrapped so an exception from setup does not escape onCreate.
                setupView()
            } catch (e: Exception) {
            }
        }
    }
}
