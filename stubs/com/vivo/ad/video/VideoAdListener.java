// Stand-in for vivo's ad SDK video listener (com.vivo.ad.video), which no registry here serves.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String s);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoCloseAfterComplete();

    void onVideoClose(int i);

    void onVideoError(String s);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();

    void onNetError(String s);

    void onFrequency();
}
