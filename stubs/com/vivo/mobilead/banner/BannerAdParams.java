// Stand-in for vivo's ad SDK banner parameters (com.vivo.mobilead.banner), which no registry here serves.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * In this stub only the position id and refresh interval are kept; setBackUrlInfo drops its
 * argument.
 */
public class BannerAdParams {
    String positionId;
    int refreshIntervalSeconds;

    public static class Builder {
        private final BannerAdParams params = new BannerAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
