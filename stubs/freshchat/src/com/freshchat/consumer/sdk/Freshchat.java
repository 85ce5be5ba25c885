/*
 * Stand-in for the Freshchat support-chat SDK (not served here): only the members the app calls.
 * It keeps the set-up, the push token and the notification config, and claims pushes whose data
 * says they come from the chat service; it shows no chat.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {
    private static Freshchat instance;
    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private String pushToken;

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig config) {
        notificationConfig = config;
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat".equals(message.getData().get("source"));
    }

    /**
     * The body is empty in this stub, so a chat push is claimed but no notification is shown; the
     * SDK itself handles the message and shows it.
     */
    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }

    public static void resetUser(Context context) {
        if (instance != null) instance.pushToken = null;
    }
}
