/* Stand-in for the Vimeo player SDK's player states (the SDK is not served here). */
package com.ct7ct7ct7.androidvimeoplayer.model;

public enum PlayerState {
    UNKNOWN, PLAYING, PAUSED, ENDED
}
