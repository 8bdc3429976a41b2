// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): shows no ads and uses no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public final class TTAdSdk {
    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return new StandIn(null);
    }

    /** Manager, loader and ad in one: loading hands back an ad at once; showing runs its callbacks. */
    private static final class StandIn implements TTAdManager, TTAdNative, TTRewardVideoAd {
        private final AdSlot slot;
        private RewardAdInteractionListener listener;

        StandIn(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public TTAdNative createAdNative(Context context) {
            return this;
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener l) {
            l.onRewardVideoAdLoad(new StandIn(adSlot));
            l.onRewardVideoCached();
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
            listener = l;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            // All callbacks fire at once, reward verified; the SDK fires them during playback.
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, null);
            listener.onAdClose();
        }
    }
}
