// Stand-in for vivo's ad SDK unified parameters (com.vivo.mobilead.unified.base), which no registry
// here serves.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public String positionId;
    public int videoPolicy;

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
