// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): shows no ads and uses no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
