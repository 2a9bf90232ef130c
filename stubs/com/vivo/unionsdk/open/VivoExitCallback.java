// Stand-in for vivo's union SDK exit callback (com.vivo.unionsdk.open), which no registry here serves.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
