/*
 * Holds banner, full-screen and gift ad state for one activity and receives ad requests from the
 * game, logging each call under the "mysdk" tag. setBannerPos records the requested position and
 * offset, then posts showBanner to the UI thread. clearCurrFull and clearCurrGift reset their
 * loaded flag only when no load is running. setLog switches all logging on or off.
 */
package mygame.plugin.myads.adsmob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public class AdsAdmobMy {



	private Activity mActivity;
	private IFAdsAdmobMy mCb;
	static final String myTag = "mysdk";


	public AdsAdmobMy(Activity act, IFAdsAdmobMy _cb) {
		mActivity = act;
		mCb = _cb;
	}



    Object obWait = new Object();
	Thread threadTransferCB =null;
	/**
	 * Blocks the calling thread on obWait until the activity is null or destroyed; the condition
	 * is re-checked only when a wait returns, through notify, interrupt or spurious wakeup.
	 */
	public void handleMessageUnity(){
		while (mActivity!=null && !mActivity.isDestroyed()){
			synchronized (obWait) {
                try {
					obWait.wait();
				}catch (Exception ex){
                    // An interrupt is caught and printed here, so the loop goes back to waiting
                    // instead of ending.
                    ex.printStackTrace();
				}
			}
		}
	}

	public void Initialize() {
		log("Initialize");
	}


	/**
	 * Logging is on by default; every log call checks this flag first.
	 */
	boolean _isLog  = true;
	public void setLog(boolean isLog) {
		_isLog = isLog;
	}

	public void addTestDevice(String listDeviceId) {
		if (listDeviceId == null) {
			return;
		}
		String[] arrDevice = listDeviceId.split(",");
		int ct = arrDevice.length;
		for (int i = 0; i < ct; i++) {
		}
	}

	private void log(String s) {
		if (_isLog) {
			Log.d("mysdk", "myadsmob: " + s);
		}
	}


	ViewGroup BNParentView;
	boolean BNIsLoaded = false;
	boolean BNIsLoading = false;
	boolean BNIsShow = false;
	/**
	 * These hold the values last passed to setBannerPos, kept for later banner display.
	 */
	float BNDxCenter = 0;
	int BNOrien = 0;
	int BNPos = 0;
	public void setBannerPos(final int pos, final float dxCenter) {
		log("setBannerPos pos=" + pos + ", dxCenter=" + dxCenter);
		// The banner is marked as wanted at once, before showBanner runs later on the UI thread.
		BNIsShow = true;
		BNPos = pos;
		BNDxCenter = dxCenter;
		// View work has to run on the UI thread, so showBanner is posted rather than called
		// directly.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showBanner();
			}
		});
	}
	///banner
	public void showBanner(String btId, int pos,
						   int orientation,  boolean isDelReq, final float dxCenter) {
		log("showBanner id=" + btId + ", pos=" + pos + ", orien=" + orientation + ", ipd=" + isDelReq + ", dxCenter=" + dxCenter);


	}
	public void loadBanner(String btId, boolean isReq) {
		log("loadBanner id=" + btId + ", ipd=" + isReq);

	}
	public int dpToPx(Context c, int dp) {
		float density = c.getResources().getDisplayMetrics().density;
		// Multiplies by screen density and rounds to nearest: 50 dp at density 2.75 gives 137.5,
		// which rounds to 138 px.
		return Math.round(dp * density);
	}
	
	public void showBanner() {
		log("showBanner");
		log("showBanner BNView = null");
	}
	
	public void hideBanner() {
		log("hideBanner");
	}





	boolean FullIsLoading = false;
	boolean FullIsLoaded = false;
	public void clearCurrFull(){
		log("clearCurrFull");
		// A loaded ad is dropped only when no load is in progress, so a load in flight keeps its
		// flag.
		if (FullIsLoaded && !FullIsLoading){
			FullIsLoaded =false;
		}
	}

	public void loadFull(String id) {
		log("loadFull=" + id);
	}

	public boolean showFull() {
		log("showFull");
		return true;
	}


	public void _loadFull(final String id) {
		log("_loadFull=" + id);

	}

	public void _showFull() {
		log("_showFull");

	}



	/**
	 * Each non-null runnable gets its own new thread; a null runnable is ignored.
	 */
	private void runOnOtherThread(Runnable r){
		if (r!=null){
			Thread t = new Thread(r);
			t.start();
		}
	}



	boolean GiftIsLoading = false;
	boolean GiftIsLoaded = false;
	public void clearCurrGift(){
		log("clearCurrGift");
		// Same rule as clearCurrFull: the gift flag is cleared only when loaded and not loading.
		if (GiftIsLoaded && !GiftIsLoading){
			GiftIsLoaded =false;
		}
	}

	public void loadGift(String id) {
		log("loadGift=" + id);
	}

	public boolean showGift() {
		log("showGift");
		return true;
	}



	public void _loadGift(final String id) {
		log("_loadGift=" + id);

	}

	public void _showGift() {
		log("_showGift");

	}


}
