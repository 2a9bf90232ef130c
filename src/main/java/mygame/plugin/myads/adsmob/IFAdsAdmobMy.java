package mygame.plugin.myads.adsmob;

/**
 * The game's callback that AdsAdmobMy keeps; this build calls none of its members.
 */
public interface IFAdsAdmobMy {
}
