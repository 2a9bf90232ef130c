/*
 * Tests AdsManager's dispatch, its timers, and the banner, interstitial, native and rewarded video
 * ads it drives. Each test starts the game through TestSupport.startGame, so the game's timers
 * count from that start. Results are read from the content view, the static root,
 * BannerAdActivity.mBannerAd and log counts. send dispatches one kind and then drains the main
 * looper, because the ad work is posted there.
 */
package sdk.maneger;

import static android.os.Looper.getMainLooper;
import static com.tt.TestAD.TestSupport.count;
import static com.tt.TestAD.TestSupport.idle;
import static com.tt.TestAD.TestSupport.logged;
import static com.tt.TestAD.TestSupport.settings;
import static com.tt.TestAD.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tt.TestAD.UnityPlayerActivity;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The ads that the game asks for and the timers start. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private UnityPlayerActivity game;
    private ViewGroup content;

    @Before
    public void startTheGame() {
        game = startGame().get();
        content = game.findViewById(android.R.id.content);
    }

    private void send(int what) {
        AdsManager.sendAds(what, 0);
        idle();
    }

    /** The native ad on the game's root, or null when none is there. */
    private View nativeAdOnRoot() {
        for (int i = 0; i < UnityPlayerActivity.root.getChildCount(); i++) {
            View child = UnityPlayerActivity.root.getChildAt(i);
            if (child instanceof FrameLayout && ((FrameLayout) child).getChildAt(0) instanceof VivoNativeExpressView) {
                return ((FrameLayout) child).getChildAt(0);
            }
        }
        return null;
    }

    @Test
    public void sendAdsRunsEachKind() {
        // Kinds 0 and 1 show and hide the banner, 3 shows the rewarded video, 4 opens the store
        // page, and 5 and 6 show and remove the native ad. Kind 2 has its own test.
        send(0);
        View banner = BannerAdActivity.mBannerAd.getAdView();
        assertSame(content, banner.getParent());
        send(1);
        assertNull(banner.getParent());
        send(3);
        assertEquals(1, count("VivoVideoAd", "showAd"));
        send(4);
        Intent market = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", market.getDataString());
        send(5);
        assertTrue(nativeAdOnRoot() != null);
        send(6);
        assertNull(nativeAdOnRoot());
        // Kinds 7 and -1 throw ArrayIndexOutOfBoundsException on the calling thread before
        // anything is posted.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AdsManager.sendAds(7, 0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AdsManager.sendAds(-1, 0));

        // Two calls before one idle both run, so each call posts its own work. Each count then
        // reaches 2.
        AdsManager.sendAds(3, 0);
        AdsManager.sendAds(1, 0);
        idle();
        assertEquals(2, count("VivoVideoAd", "showAd"));
        assertEquals(2, count("oppenCLOSE_BANNER", "1"));
    }

    @Test
    public void plaqueShowsInterstitialByChanceAndRepeatsEvery80Seconds() {
        // Kind 2 logs every request but shows the interstitial only by chance, so 100 tries give
        // some shows but not all. An 80 second repeat then logs one more request.
        for (int i = 0; i < 100; i++) {
            send(2);
        }
        int shown = count("VivoInterstitialAd", "showAd");
        assertTrue("shown " + shown, shown > 0 && shown < 100);
        assertEquals(100, count("oppenADS_PLAQUE", "1"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertEquals(101, count("oppenADS_PLAQUE", "1"));
    }

    @Test
    public void timersShowBannerAndGateFullVideo() {
        // Before 30 s from start there is no banner and a full video request loads nothing. At 30
        // s the banner is on the content view.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(BannerAdActivity.mBannerAd);
        AdsManager.oppenADS_Full_VIDEO();
        idle();
        assertEquals(0, count("VivoInterstitialAd", "load"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(content, BannerAdActivity.mBannerAd.getAdView().getParent());

        // Once that gate is open, the first request shows an interstitial and an immediate second
        // request loads nothing more.
        AdsManager.oppenADS_Full_VIDEO();
        idle();
        assertEquals(1, count("VivoInterstitialAd", "showAd"));
        AdsManager.oppenADS_Full_VIDEO();
        idle();
        assertEquals(1, count("VivoInterstitialAd", "load"));
        assertNull(nativeAdOnRoot());
        // 30 s later a request shows the native ad and still loads no second interstitial.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        AdsManager.oppenADS_Full_VIDEO();
        idle();
        assertTrue(nativeAdOnRoot() != null);
        assertEquals(1, count("VivoInterstitialAd", "load"));

        // By 110 s from start the banner has loaded a second time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertEquals(2, count("VivoBannerAd", "load"));
    }

    @Test
    public void bannerReplacesPreviousAtBottomCentre() {
        // A second show takes the first banner's view off the screen. One banner stays, at bottom
        // centre, with the stored position id.
        BannerAdActivity.showBanner();
        View first = BannerAdActivity.mBannerAd.getAdView();
        BannerAdActivity.showBanner();
        View second = BannerAdActivity.mBannerAd.getAdView();
        assertNull(first.getParent());
        assertSame(content, second.getParent());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) second.getLayoutParams()).gravity);
        assertTrue(logged("VivoBannerAd", "positionId=3e839c1d6fbc4959819bbb26eadd6a7d"));
    }

    @Test
    public void bannerWithEmptyIdAddsNothing() {
        // An empty banner id fails the load with a logged reason. mBannerAd exists but has no
        // view, and nothing is added.
        settings().edit().putString("banner_position_id", "").commit();
        int children = content.getChildCount();
        BannerAdActivity.showBanner();
        idle();
        assertNull(BannerAdActivity.mBannerAd.getAdView());
        assertEquals(children, content.getChildCount());
        assertTrue(logged("showBanneronAdFailed--", "empty position id"));
    }

    @Test
    public void interstitialShowsWhenReadyAndLogsFailure() {
        // The interstitial shows once it has loaded. With an empty id it logs the failure and
        // shows nothing, so the count stays at 1.
        InterstialActivity.show();
        idle();
        assertEquals(1, count("VivoInterstitialAd", "showAd"));
        assertTrue(logged("VivoInterstitialAd", "positionId=8b093df4512344718dff91d506b0698b"));

        settings().edit().putString("interstitial_position_id", "").commit();
        InterstialActivity.show();
        idle();
        assertEquals(1, count("VivoInterstitialAd", "showAd"));
        assertTrue(logged("InterstialActivity--", "empty position id"));
    }

    @Test
    public void nativeAdSitsCentredAndClickOrReloadRemovesIt() {
        // The native ad sits centred in its own FrameLayout on root, and clicking it removes that
        // container.
        UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
        idle();
        View ad = nativeAdOnRoot();
        FrameLayout container = (FrameLayout) ad.getParent();
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        ad.performClick();
        idle();
        assertNull(container.getParent());

        UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
        idle();
        View second = nativeAdOnRoot();
        // Loading again while an ad is on screen removes and destroys the old view at once, before
        // the looper runs. The clicked ad and this one give two destroys.
        UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
        assertNull(second.getParent());
        assertEquals(2, count("VivoNativeExpressView", "destroy"));
        idle();

        // Two loads in a row before idling still leave a native ad on root.
        UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
        UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
        idle();
        assertTrue(nativeAdOnRoot() != null);
    }

    @Test
    public void rewardedVideoShowsWhenCached() {
        // Each loadVideo shows the ad once it is cached and then clears mVivoVideoAd, so two calls
        // give two shows and no failure report.
        VideoActivity.loadVideo();
        VideoActivity.loadVideo();
        idle();
        assertEquals(2, count("VivoVideoAd", "showAd"));
        assertNull(VideoActivity.mVivoVideoAd);
        assertFalse(logged("AndroidBridge", "onRewardedVideoAdShowFailed"));
    }

    @Test
    public void rewardedVideoLoadFailureTellsGameAndShowsToast() {
        // With an empty video id the load fails, AndroidBridge logs the show failure, and a toast
        // reports the failed load.
        settings().edit().putString("video_position_id", "").commit();
        VideoActivity.loadVideo();
        idle();
        assertEquals(0, count("VivoVideoAd", "showAd"));
        assertTrue(logged("AndroidBridge", "onRewardedVideoAdShowFailed"));
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
    }
}
