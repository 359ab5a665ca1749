// Stand-in for the BeiZi ad SDK's AdListener: the events of a splash ad.
package com.beizi.fusion;

public interface AdListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdTick(long millisUntilFinished);
}
