package mygame.plugin.myopenads;

/**
 * The game's callback for its own open ads; the game hands it to MyAdsOpen.
 */
public interface IFMyAdsOpen {
    void onLoaded();

    void onStart();

    void onClose();
}
