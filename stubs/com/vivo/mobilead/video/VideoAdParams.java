// Stand-in for vivo's ad SDK video parameters (com.vivo.mobilead.video), which no registry here serves.
package com.vivo.mobilead.video;

public class VideoAdParams {
    String positionId;

    public static class Builder {
        private final VideoAdParams params = new VideoAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public VideoAdParams build() {
            return params;
        }
    }
}
