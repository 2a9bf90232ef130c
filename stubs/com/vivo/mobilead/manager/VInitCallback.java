// Stand-in for vivo's ad SDK init callback (com.vivo.mobilead.manager), which no registry here serves.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}
