// Stand-in for the ad SDK, which is not rebuilt here: only what the app calls, showing no real ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean released;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Tells the interaction listener that the ad showed and closed; a released ad shows nothing.
     */
    public void showFullScreenVideoAd(Activity activity) {
        if (released) {
            return;
        }
        // No video plays and the activity is ignored, unlike the SDK.
        listener.onAdShow();
        listener.onAdClose();
    }

    public MediationManager getMediationManager() {
        return new MediationManager();
    }

    public class MediationManager {
        public void destroy() {
            released = true;
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
