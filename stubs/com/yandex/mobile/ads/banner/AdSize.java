// Stand-in for the Yandex Mobile Ads SDK: a banner size; the app only asks for a sticky one.
package com.yandex.mobile.ads.banner;

public final class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize stickySize(int width) {
        return new AdSize(width);
    }
}
