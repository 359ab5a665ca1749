// Stand-in for the BeiZi splash ad: no ad ever loads here, so loadAd reports a no-fill failure to the
// AdListener (posted to the main thread) unless the ad was cancelled first.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    /** Error code reported when there is no ad to show. */
    private static final int NO_FILL = 3;

    private final AdListener listener;
    private boolean cancelled;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long totalTimeMillis) {
        this.listener = listener;
    }

    public void loadAd(int widthDp, int heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled && listener != null) {
                listener.onAdFailedToLoad(NO_FILL);
            }
        });
    }

    /** There is never a loaded ad to show. */
    public void show(ViewGroup container) {
    }

    public void reportNotShow() {
    }

    public int getEcpm() {
        return 0;
    }

    public void cancel(Context context) {
        cancelled = true;
    }
}
