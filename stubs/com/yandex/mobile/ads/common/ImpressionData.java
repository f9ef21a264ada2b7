// Stand-in for the Yandex Mobile Ads SDK: impression details, which the app ignores.
package com.yandex.mobile.ads.common;

public final class ImpressionData {
}
