/*
 * Wraps the ad SDK's rewarded video flow in one shared instance and reports each stage to the
 * script side through JSBridge. initialize configures the SDK. loadRewardVideoAd requests one ad
 * with this object as the load listener. onRewardVideoAdLoad keeps the delivered ad and makes this
 * object its interaction listener, so showRewardVideoAd can play it. The static isLoading flag
 * stops showRewardVideoAd from starting a second request while one is pending, and tryCount limits
 * automatic reloads after errors.
 */
package org.cocos2dx.javascript.utils;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;

// ad manager instance.
public class TTAdManager implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener{

    private static final String TAG = "TTAdManager";
    private static final String APP_ID = "YOUR_APP_ID";
    // product name.
    private static final String APP_NAME = "我就要吃鸡";
    // video ad slot id.
    private static final String VIDEOAD_ID = "YOUR_VIDEOAD_ID";

    // static instance.
    private static TTAdManager instance;
    // try count.
    private static int tryCount = 0;
    // is loading video ad.
    private static boolean isLoading = false;

    // ad native instance.
    private TTAdNative mTTAdNative = null;
    // reward video ad instance.
    private TTRewardVideoAd mttRewardVideoAd = null;
    
    // get static instance.
    public static TTAdManager getInstance() {
        // Created on first call and reused afterwards, so callers and SDK callbacks all work on
        // the same cached ad.
        if (null == instance) {
            instance = new TTAdManager();
        }
        return instance;
    }
    
    // init ad sdk.
    public void initialize() {
        // Run before any load, because loading asks TTAdSdk.getAdManager() for its ad native
        // object.
        TTAdSdk.init(AppActivity.getContext(),
                new TTAdConfig.Builder()
                        .appId(APP_ID)
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(APP_NAME)
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程，true支持
                        .build());
        // check version.
        Log.v(TAG,"version:"+TTAdSdk.getAdManager().getSDKVersion());
    }

    // load reward video ad.
    public void loadRewardVideoAd() {
        // A new ad native object is made on every load, including the reloads started from onError
        // and onVideoError.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(AppActivity.getContext());
        if(null != mTTAdNative) {
            Log.v(TAG, "loadRewardVideoAd");
            // Set only when a request is actually sent; onError and onRewardVideoAdLoad clear it.
            isLoading = true;
            // ad slot.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(VIDEOAD_ID)  //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1) //请求广告数量
                    .setImageAcceptedSize(1080, 1920)//这个参数设置即可，不影响返回的广告视频尺寸
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(1)  //奖励的数量
                    .setUserID("user123")//用户id
                    .setOrientation(2) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .setMediaExtra("media_extra") //用户透传的信息，可不传
                    .build();
            //load reward video ad.
            mTTAdNative.loadRewardVideoAd(adSlot, TTAdManager.this);
        }else {
            // No request was sent, so isLoading stays false and the next showRewardVideoAd will
            // try loading again.
            JSBridge.videoPlayError();
            Log.v(TAG, "mTTAdNative is null.");
        }
    }
    
    // show reward video ad.
    public void showRewardVideoAd() {
        if (null != mttRewardVideoAd) {
            Log.v(TAG, "showRewardVideoAd");
            mttRewardVideoAd.showRewardVideoAd(AppActivity.getInstance());
        }else {
            // if video ad is not loading.
            if(!isLoading)
                loadRewardVideoAd();

            // Without a cached ad the caller gets a play error even when a load has just started;
            // the script side learns that an ad is ready from videoLoadSuccess in
            // onRewardVideoCached.
            JSBridge.videoPlayError();
            Log.v(TAG, "mttRewardVideoAd is null.");
       }
    }

    // on error for loading reward video ad.
    @Override
    public void onError(int code, String msg) {
        Log.v(TAG, "error code:" + code + ", msg:" + msg);
        
        JSBridge.videoLoadError();
        
        // Cleared before the reload so that loadRewardVideoAd can set it again for the new
        // request.
        isLoading = false;
        // With tryCount at 0, 1 and 2 a reload is started, so three failures in a row trigger
        // three reloads; the fourth failure clears the cached ad instead.
        if (tryCount < 3) {
            loadRewardVideoAd();
            tryCount++;
        }else {
            mttRewardVideoAd = null;
        }
    }

    @Override
    public void onRewardVideoCached() {
        Log.v(TAG, "rewardVideoAd video cached");
        
        // The script side is told of success only once the video is cached, not when the ad object
        // first arrives.
        JSBridge.videoLoadSuccess();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Log.v(TAG, "rewardVideoAd loaded");
        
        isLoading = false;
        // Resetting the counter gives a later failure the full set of three reloads.
        tryCount = 0;
        // cache ad.
        mttRewardVideoAd = ad;
        // disable ad download bar.
        mttRewardVideoAd.setShowDownLoadBar(false);
        // set ad interation listener.
        mttRewardVideoAd.setRewardAdInteractionListener(this);
    }

    @Override
    public void onAdShow() {
        // The ad is dropped once shown, so each ad plays at most once; a later show call finds
        // null and starts a new load.
        Log.v(TAG, "rewardVideoAd show");
        // release ad.
        mttRewardVideoAd = null;
    }

    @Override
    public void onAdVideoBarClick() {
        Log.v(TAG, "rewardVideoAd bar click");
    }

    @Override
    public void onAdClose() {
        Log.v(TAG, "rewardVideoAd close");
        // Only the close is forwarded; the reward verification below is logged and not passed on.
        JSBridge.videoLoadClose();
    }

    @Override
    public void onVideoComplete() {
        Log.v(TAG,"rewardVideoAd complete");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        Log.v(TAG, "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
    }

    @Override
    public void onVideoError() {
        Log.v(TAG, "rewardVideoAd error");
        // retry loading a few times.
        if (tryCount < 3) {
            // Uses the same tryCount as onError, so load and playback failures together count
            // toward one limit of three reloads.
            loadRewardVideoAd();
            tryCount++;
        }else {
            mttRewardVideoAd = null;
        }
        // notify cocos player error.
        JSBridge.videoPlayError();
    }

    @Override
    public void onSkippedVideo() {
        // Logged only; a skip sends nothing to the script side.
        Log.v(TAG, "rewardVideoAd skipped");
    }


}
