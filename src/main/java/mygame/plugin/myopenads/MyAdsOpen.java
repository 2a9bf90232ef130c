/*
 * Keeps a map from ad path to loaded playable web ads and opens MyOpenAdsAc to show one. The
 * pending load is held in mPathLoading and mWebLoading; when onRenderOk is called (it is exposed
 * to JavaScript), that pair is stored in mapPlayads, the callback's onLoaded fires and the next
 * path queued in listWaitLoad is loaded. show works only for paths already in the map, and
 * getPlayableAds hands out an entry, optionally removing it. The static onAdsOpen and onAdsClose
 * forward to the callback of the most recently built instance.
 */
package mygame.plugin.myopenads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.HashMap;

public class MyAdsOpen {
    private Activity mActivity;


    private IFMyAdsOpen mCb;
    static final String myTag = "mysdk";
    public static MyAdsOpen mInstance = null;
    public MyAdsOpen(Activity act, IFMyAdsOpen ifc) {
        // Each construction replaces the static instance used by onAdsOpen and onAdsClose.
        mInstance = this;
        mActivity = act;
        mCb = ifc;
    }


    private boolean isLoading = false;
    ArrayList<String> listWaitLoad = new ArrayList<>();
    public void load(String path, boolean isEndNow) {
        Log.d(myTag, "myopen load path=" + path);


    }

    /**
     * The head of listWaitLoad is taken as the path just finished: with [a, b, c], a is removed
     * and b is loaded with isEndNow true; an empty list does nothing.
     */
    private void continueLoad() {
        if (listWaitLoad.size() > 0) {
            listWaitLoad.remove(0);
            if (listWaitLoad.size() > 0) {
                load(listWaitLoad.get(0), true);
            }
        }
    }


    public boolean show(String path, int btNo, int orien) {
        Log.d(myTag, "myopen show path=" + path);
        // Only paths already stored by onRenderOk can be shown; any other path returns false
        // without starting anything.
        if (mActivity == null || !mapPlayads.containsKey(path)) {
            return false;
        }


        Intent it = new Intent(mActivity, MyOpenAdsAc.class);
        Bundle bd = new Bundle();
        bd.putString("path", path);
        bd.putInt("btno", btNo);
        // The orien argument travels under the key "isfull".
        bd.putInt("isfull", orien);
        it.putExtras(bd);
        startActivity(mActivity, it);

        return true;
    }

    public void loadAndShow(String path, boolean nocache, int btNo, int orien) {

    }


    public static void startActivity(Activity activity, Intent intent) {

        // A null intent is skipped.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
    String mPathLoading = "";
    PlayableAdsModel mWebLoading = null;
    public HashMap<String, PlayableAdsModel> mapPlayads = new HashMap<>();
    @JavascriptInterface
    public void onRenderOk() {
        // Elapsed milliseconds since tStartLoad, used only in the log line.
        long tL = System.currentTimeMillis() - tStartLoad;
        Log.d(myTag, "Load my ads ok tload=" + tL);
        isLoading = false;
        // The web ad is stored only when a path of at least five characters and a model are
        // pending; both are then cleared so a later render cannot store them again.
        if (mPathLoading != null && mPathLoading.length() >= 5 && mWebLoading != null) {
            mapPlayads.put(mPathLoading, mWebLoading);
            mPathLoading ="";
            mWebLoading = null;
        }
        if (mCb !=null){
            mCb.onLoaded();
        }
        // Runs after the callback, so the next queued path starts loading once this one has been
        // reported.
        continueLoad();


    }
    long tStartLoad = 0;


    /**
     * Returns null for unknown paths; with isClear the entry is removed, so a second call for the
     * same path returns null.
     */
    public PlayableAdsModel getPlayableAds(String path, boolean isClear) {
        if (!mapPlayads.containsKey(path)) {
            return null;
        }
        PlayableAdsModel ads = mapPlayads.get(path);
        if (isClear) {
            mapPlayads.remove(path);
        }
        return ads;
    }

    public static void onAdsOpen(String link) {
        // Does nothing when no instance exists or it has no callback.
        if (mInstance != null && mInstance.mCb != null) {
            mInstance.mCb.onStart();
        }
    }

    public static void onAdsClose(String link) {
        if (mInstance != null && mInstance.mCb != null) {
            mInstance.mCb.onClose();
        }
    }
}
