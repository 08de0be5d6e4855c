/*
 * Starts the game screen, records it as the shared instance, then initialises the ad manager and
 * preloads one reward video.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.cocos2dx.javascript.utils.TTAdManager;

// game activity.
public class AppActivity extends Activity {

    // static instance.
    private static AppActivity instance;

    public static AppActivity getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // JSBridge reaches the activity through getInstance, which gives null until this line
        // runs.
        instance = this;
        // init ad sdk and preload a reward video ad.
        TTAdManager.getInstance().initialize();
        TTAdManager.getInstance().loadRewardVideoAd();
    }
}
