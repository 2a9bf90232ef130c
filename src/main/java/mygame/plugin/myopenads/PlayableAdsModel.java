/*
 * Holds one playable ad's WebView, a show-when-loaded flag and a status code.
 */
package mygame.plugin.myopenads;

import android.webkit.WebView;

public class PlayableAdsModel {
    public WebView web;
    public boolean isShowWhenLoadOk = false;
    public int status = 0;
}
