// Stand-in for the Yandex Mobile Ads SDK: an interstitial that loads, shows and is dismissed, reporting each later on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd {
    private InterstitialAdEventListener listener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    // A blank ad unit id fails, any other loads; events go to the listener set when they fire.
    public void loadAd(AdRequest adRequest) {
        boolean valid = adUnitId != null && !adUnitId.trim().isEmpty();
        post(() -> {
            if (valid) loaded = true;
            InterstitialAdEventListener current = listener;
            if (current == null) return;
            if (valid) current.onAdLoaded();
            else current.onAdFailedToLoad(new AdRequestError("Blank ad unit id"));
        });
    }

    // Showing consumes the ad at once; shown and dismissed follow as two later steps.
    public void show() {
        if (!loaded) return;
        loaded = false;
        post(() -> {
            InterstitialAdEventListener current = listener;
            if (current == null) return;
            current.onAdShown();
            current.onImpression(new ImpressionData());
        });
        post(() -> {
            InterstitialAdEventListener current = listener;
            if (current != null) current.onAdDismissed();
        });
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
