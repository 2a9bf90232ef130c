// Stand-in for vivo's ad SDK entry point (com.vivo.mobilead.manager), which no registry here
// serves: it asks the controller for its answers as the SDK would, logs them and calls back on the
// main looper; an empty media id fails.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        VCustomController c = config.customController;
        Log.d("VivoAdManager", "init mediaId=" + config.mediaId + " debug=" + config.debug
                + " canUseLocation=" + c.isCanUseLocation() + " location=" + c.getLocation()
                + " canUsePhoneState=" + c.isCanUsePhoneState() + " imei=" + c.getImei()
                + " canUseWifiState=" + c.isCanUseWifiState() + " canUseWriteExternal=" + c.isCanUseWriteExternal());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.mediaId == null || config.mediaId.isEmpty()) {
                callback.failed(new VivoAdError(-1, "empty media id"));
            } else {
                callback.suceess();
            }
        });
    }
}
