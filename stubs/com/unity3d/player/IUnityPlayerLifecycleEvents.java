// Stand-in for Unity's player lifecycle callback (com.unity3d.player), which no registry here serves.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
