/*
 * Hosts the Unity player as the main game screen and wires the ad, analytics and vivo SDKs around
 * its lifecycle. onCreate builds the player and stores this activity in a static field that the
 * SDK helpers read. It then schedules timed steps on the main thread: a splash activity at 1 s, a
 * loading overlay at 3 s and the overlay's removal at 14 s. Lifecycle, memory, focus and input
 * callbacks are forwarded to the player, except Back, which opens the vivo exit dialog. activity
 * and nativeAdAlertConfirm are replaced on every creation, while root keeps the first content
 * frame it finds.
 */
package com.tt.TestAD;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.joyfort.toutiaoads.Ads;
import com.nk.tktj.vivo.R;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.MultiWindowSupport;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import sdk.maneger.AdsManager;
import sdk.maneger.NativeAdAlertConfirm;
import sdk.maneger.SplashDetailsLandscapeActivity;

import util.SettingSp;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
	protected UnityPlayer mUnityPlayer;
	public static FrameLayout root;
	public static View progressView;
	/**
	 * Assigned in onCreate before initad runs; initad, UMengSDK and the delayed tasks all
	 * dereference it.
	 */
	public static UnityPlayerActivity activity;
	public static NativeAdAlertConfirm nativeAdAlertConfirm;


	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		String commandLine = getIntent().getStringExtra("unity");
		commandLine = updateUnityCommandLineArguments(commandLine);

		// Stores the possibly rewritten arguments back on the intent before the player is
		// constructed.
		getIntent().putExtra("unity", commandLine);

		// Runs before the player is constructed, so the flags it seeds are already in the
		// preferences file when the game starts.
		initpara();
		mUnityPlayer = new UnityPlayer(this, this);
		setContentView(mUnityPlayer);

		mUnityPlayer.requestFocus();


		Ads.init(this);

		// Must come before initad, which reads activity.getApplication().
		activity = this;
		initad();
		AdsManager.adsInit();
		UMengSDK.init();
		// The overlay is added at 3000 ms, and a later task removes it at 9000 + 5000 = 14000 ms,
		// so it stays on screen for about 11 seconds.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				showProgressView();
			}
		}, 3000);
		SlShowYsxy.getInstance().initView(this);

		// At 1000 ms the splash activity is launched on top of this one while the player keeps
		// loading underneath.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(activity, SplashDetailsLandscapeActivity.class);
				activity.startActivity(intent);

			}
		}, 1000);

		// Only the first creation looks the frame up, so later activity instances keep the earlier
		// frame.
		if (root == null) {
			root = getWindow().getDecorView().findViewById(android.R.id.content);
		}
		nativeAdAlertConfirm = new NativeAdAlertConfirm(activity);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				((ViewGroup)activity.findViewById(android.R.id.content)).removeView(progressView);
			}
		}, 9000+5000);
	}
	/**
	 * Builds the ad config from values stored in SettingSp, each with a built-in default, and
	 * starts the vivo ad manager. Success or failure is only logged, and nothing here waits on the
	 * result.
	 */
	public static void initad(){
		Log.d("SDKInit", "start:" + System.currentTimeMillis());
		VAdConfig adConfig = new VAdConfig.Builder()
				.setMediaId(SettingSp.getInstance().getStringValue("media_id", "YOUR_MEDIA_ID"))
				.setDebug(false)
				.setCustomController(new VCustomController() {
					@Override
					public boolean isCanUseLocation() {
						// 是否允许使用位置信息
						return SettingSp.getInstance().getBooleanValue("is_can_use_location", true);
					}

					@Override
					public VLocation getLocation() {
						// 地理位置信息
						try {
							// Both coordinates are parsed from stored strings; if either parse
							// throws, the exception is swallowed and null is returned, meaning no
							// location.
							return new VLocation(
									Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lng", "568.35")),
									Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lat", "198.35")));
						} catch (Exception e) {
						}
						return null;
					}

					@Override
					public boolean isCanUsePhoneState() {
						// 是否允许获取手机状态
						return SettingSp.getInstance().getBooleanValue("is_can_use_phone_state", true);
					}

					@Override
					public String getImei() {
						// imei信息
						return SettingSp.getInstance().getStringValue("get_imei", "129948456089");
					}

					@Override
					public boolean isCanUseWifiState() {
						// wifi状态
						return SettingSp.getInstance().getBooleanValue("is_can_use_wifi_state", true);
					}

					@Override
					public boolean isCanUseWriteExternal() {
						// 允许读写sdcard
						return SettingSp.getInstance().getBooleanValue("is_can_use_write_external", true);
					}
				})
				.build();

		// The application object is passed rather than the activity.
		VivoAdManager.getInstance().init(activity.getApplication(), adConfig, new VInitCallback() {
			@Override
			public void suceess() {
				Log.d("SDKInit", "suceess");
			}

			@Override
			public void failed(VivoAdError vivoAdError) {
				Log.e("SDKInit", "failed: " + vivoAdError.toString());
			}
		});
	}
	/**
	 * Adds a centred, wrap-content view above the game. progressView is overwritten on each call,
	 * so only the most recently added view can be removed by the delayed task.
	 */
	public static void showProgressView() {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		progressView = View.inflate(activity, R.layout.splashactivitytwo,null);
		activity.addContentView(progressView, lp);
	}

	/**
	 * Returns the arguments unchanged; a subclass can override this to alter them before the
	 * player is created.
	 */
	protected String updateUnityCommandLineArguments(String cmdLine) {
		return cmdLine;
	}

	protected void onNewIntent(Intent intent) {
		setIntent(intent);
		mUnityPlayer.newIntent(intent);
	}

	protected void onDestroy() {
		mUnityPlayer.destroy();
		super.onDestroy();

	}

	// Pause Unity
	protected void onPause() {
		super.onPause();
		UMengSDK.onPause();
		// When resizable windows are allowed, pausing moves to onStop and resuming to onStart, so
		// the game keeps running while it is visible but unfocused in split screen.
		if (!MultiWindowSupport.getAllowResizableWindow(this)) {
			mUnityPlayer.pause();
		}
	}

	// Resume Unity
	protected void onResume() {
		super.onResume();
		UMengSDK.onResume();
		if (!MultiWindowSupport.getAllowResizableWindow(this)) {
			mUnityPlayer.resume();
		}
	}

	protected void onStart() {
		super.onStart();
		if (MultiWindowSupport.getAllowResizableWindow(this)) {
			mUnityPlayer.resume();
		}
	}

	protected void onStop() {
		super.onStop();
		if (MultiWindowSupport.getAllowResizableWindow(this)) {
			mUnityPlayer.pause();
		}
	}

	public void onLowMemory() {
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only the critical level is forwarded; milder trim levels reach the superclass alone.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
			mUnityPlayer.lowMemory();
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Force event injection of multiple key events by overriding dispatchKeyEvent().
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Key events of type ACTION_MULTIPLE go straight to the player, and all others take normal
		// dispatch.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			return mUnityPlayer.injectEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 拦截返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed here and opens the exit dialog, so it never reaches Unity.
			appExit();
			return true;
		}

		// 处理完点击事件后，将点击事件传递给unity
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {

		Log.d("Ads", "onKeyUp() : " + keyCode);

		// Key-up for Back is consumed too, so Unity sees neither half of the Back press.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	public void appExit() {
		// Confirming finishes the activity and ends the process; cancelling does nothing, and the
		// game continues.
		VivoUnionSDK.exit(activity, new VivoExitCallback() {
			@Override
			public void onExitConfirm() {
				activity.finish();
				System.exit(0);
			}
			@Override
			public void onExitCancel() {
			}
		});

	}
	/**
	 * On first run, when is_allow is missing or 0, this writes is_allow = 1 and PP = 1 into the
	 * player-prefs file; later runs find 1 and skip the write. commit writes synchronously, so the
	 * values are stored before the player is created.
	 */
	public void initpara(){
		SharedPreferences sharedPreferences = getSharedPreferences(this.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
		int isAllow = sharedPreferences.getInt("is_allow", 0);
		if(isAllow == 0){
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putInt("is_allow", 1);
			editor.putInt("PP", 1);
			editor.commit();
		}
	}

	@Override
	public void onUnityPlayerUnloaded() {
		// When Unity unloads, the task is sent to the background instead of finishing the
		// activity.
		moveTaskToBack(true);
	}

	@Override
	public void onUnityPlayerQuitted() {
		// Ends the whole process once the player reports it has quit.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
