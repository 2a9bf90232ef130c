// Stand-in for vivo's ad SDK configuration (com.vivo.mobilead.model), which no registry here serves.
package com.vivo.mobilead.model;

/**
 * In this stub build() returns the builder's own object, so setter calls made after build still
 * change it.
 */
public class VAdConfig {
    public String mediaId;
    public boolean debug;
    public VCustomController customController;

    public static class Builder {
        private final VAdConfig config = new VAdConfig();

        public Builder setMediaId(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            config.customController = customController;
            return this;
        }

        public VAdConfig build() {
            return config;
        }
    }
}
