package org.cocos2dx.javascript.utils;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

// bridge between java and the game's scripts.
public class JSBridge {

    // called by scripts: show reward video ad on the ui thread.
    public static void showRewardVideoAd() {
        AppActivity.getInstance().runOnUiThread(() -> TTAdManager.getInstance().showRewardVideoAd());
    }

    public static void videoLoadSuccess() {
        callScript("videoLoadSuccess");
    }

    public static void videoLoadError() {
        callScript("videoLoadError");
    }

    public static void videoPlayError() {
        callScript("videoPlayError");
    }

    public static void videoLoadClose() {
        callScript("videoLoadClose");
    }

    // call the script function of the given name.
    private static void callScript(String function) {
        Cocos2dxJavascriptJavaBridge.evalString(function + "()");
    }
}
