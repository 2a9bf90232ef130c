// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), which the served AARs do
// not hold; this build leaves AdMob off.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
