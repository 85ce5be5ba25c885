/* Stand-in for the Freshchat SDK's set-up values (the SDK is not served here). */
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    public final String appId;
    public final String appKey;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
