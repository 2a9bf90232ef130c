// Stand-in for vivo's ad SDK splash listener (com.vivo.ad.splash), which no registry here serves.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();
}
