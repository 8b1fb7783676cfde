// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads-api is not served by
// Maven Central): what MobileAds.initialize hands its listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
