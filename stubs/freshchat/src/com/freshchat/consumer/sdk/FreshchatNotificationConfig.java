/* Stand-in for the Freshchat SDK's notification settings (the SDK is not served here). */
package com.freshchat.consumer.sdk;

public class FreshchatNotificationConfig {
    public boolean soundEnabled;
    public int smallIcon;
    public String activityOnFinish;
    public int priority;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int icon) {
        smallIcon = icon;
        return this;
    }

    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        activityOnFinish = activityClassName;
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
