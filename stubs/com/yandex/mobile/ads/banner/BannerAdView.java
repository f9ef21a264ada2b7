// Stand-in for the Yandex Mobile Ads SDK: an empty banner view whose loads report back later on the main looper.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class BannerAdView extends FrameLayout {
    private BannerAdEventListener listener;
    private String adUnitId;
    private AdSize adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // A blank ad unit id fails, any other loads; the listener set when the result arrives hears it.
    public void loadAd(AdRequest adRequest) {
        boolean valid = adUnitId != null && !adUnitId.trim().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdEventListener current = listener;
            if (current == null) return;
            if (valid) {
                current.onAdLoaded();
                current.onImpression(new ImpressionData());
            } else {
                current.onAdFailedToLoad(new AdRequestError("Blank ad unit id"));
            }
        });
    }
}
