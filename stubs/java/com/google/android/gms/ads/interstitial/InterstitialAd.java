// Stand-in for the Mobile Ads SDK's InterstitialAd (the served play-services-ads AARs are empty shells):
// the app only holds one in a field, so the type alone is given; there is no ad server to load one from.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
