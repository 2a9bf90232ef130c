// Stand-in for vivo's ad SDK interstitial parameters (com.vivo.mobilead.interstitial), which no
// registry here serves.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {
    String positionId;

    public static class Builder {
        private final InterstitialAdParams params = new InterstitialAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}
