/*
 * Implemented by each platform so that shared game code can check for and show an interstitial ad.
 */
package net.galtavan.sonic.mathmaster.services;

/**
 * Platform bridge for interstitial ads.
 */
public interface AdServices {
    boolean isReady();

    /**
     * afterClose, when not null, runs once the ad is closed.
     */
    void showInterstitial( Runnable afterClose );
}
