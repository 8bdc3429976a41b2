package com.draderix.batteryrechargethree.global;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Hands out the ad SDK's manager.
 */
public class TTAdManagerHolder {
    /**
     * Returns whatever the SDK holds. Nothing here makes sure the SDK has been set up.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
