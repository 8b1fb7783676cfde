// Stand-in for Google Mobile Ads' AdRequest (play-services-ads-api is not served by Maven Central):
// the request an AdView loads, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
