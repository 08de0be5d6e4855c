/*
 * Checks the game's reward-ad manager on an activity launched by Robolectric, with the ad SDK and
 * script bridge as stubs, by reading the log messages they write. The manager's tag shows each
 * load and reward, and the bridge tag lists every script call in order. Stub answers are posted to
 * the main looper, so idle() must run before their callbacks show. The error tests call the
 * manager's listener methods directly to act out SDK failures.
 */
package org.cocos2dx.javascript.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TTAdManagerTest {

    private final TTAdManager manager = TTAdManager.getInstance();

    // each test starts from a launched game with an ad ready and the full retry budget.
    @Before
    public void launch() {
        // setup() runs onCreate, which initialises the ad manager and requests the first load.
        Robolectric.buildActivity(AppActivity.class).setup();
        // Delivers that load, so each test starts with one videoLoadSuccess() logged.
        idle();
    }

    @Test
    public void startPreloadsAnAd() {
        assertTrue(logs("TTAdManager").contains("version:stand-in"));
        assertEquals(List.of("videoLoadSuccess()"), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void showPlaysTheReadyAdThenLoadsOnceWhenNoneIsReady() {
        JSBridge.showRewardVideoAd();
        idle();
        assertTrue(logs("TTAdManager").contains("verify:true amount:1 name:金币"));
        JSBridge.showRewardVideoAd();
        JSBridge.showRewardVideoAd();
        // Two loads in all: the preload and one for both empty shows, each of which reports a play
        // error at once.
        assertEquals(2, loads());
        idle();
        assertEquals(List.of("videoLoadSuccess()", "videoLoadClose()", "videoPlayError()", "videoPlayError()",
                "videoLoadSuccess()"), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void loadErrorRetriesThreeTimesThenDropsTheAdUntilALoadSucceeds() {
        for (int i = 0; i < 4; i++) {
            manager.onError(1, "no fill");
        }
        // The preload plus three retries; the fourth error is still reported but starts no load.
        assertEquals(4, loads());
        assertEquals(List.of("videoLoadSuccess()", "videoLoadError()", "videoLoadError()", "videoLoadError()",
                "videoLoadError()"), logs("Cocos2dxJavascriptJavaBridge"));
        manager.showRewardVideoAd();
        // With the retries spent, a show with no ad starts a fresh load.
        assertEquals(5, loads());
        idle();
        manager.onError(1, "no fill");
        // After that load succeeds, an error starts a retry again.
        assertEquals(6, loads());
    }

    @Test
    public void videoErrorRetriesThreeTimesThenDropsTheAd() {
        for (int i = 0; i < 4; i++) {
            manager.onVideoError();
        }
        assertEquals(4, loads());
        assertEquals(List.of("videoLoadSuccess()", "videoPlayError()", "videoPlayError()", "videoPlayError()",
                "videoPlayError()"), logs("Cocos2dxJavascriptJavaBridge"));
        // the dropped ad is not played; the retries are still under way, so no load starts.
        manager.showRewardVideoAd();
        assertTrue(logs("TTAdManager").contains("mttRewardVideoAd is null."));
        assertEquals(4, loads());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long loads() {
        return logs("TTAdManager").stream().filter("loadRewardVideoAd"::equals).count();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
