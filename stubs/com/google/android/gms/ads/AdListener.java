// Stand-in for the ad SDK's AdListener (an ad service that can't be had here): callbacks that the stand-in never calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
