/*
 * Holds the settings read across the app: the log tag, game naming, SDK keys, the WeChat app id,
 * ad unit ids and ad sizes. Only VERTICAL and wxAppId are mutable; all other fields are final
 * constants.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    public final static Boolean isDebugLog = false;
    // 游戏名字,游戏正式的显示名字
    public final static String GameName = "追爱保卫战";
    public final static String Organization = "YOUR_ORGANIZATION";
    public final static String GameCode = "7";
    /**
     * Concatenated once when the class loads, so GameCode "7" gives "1.0.7". Changing GameCode
     * changes this value as well.
     */
    public final static String GameCodeName = "1.0." + GameCode;
    public final static String GamePackageName = "com.zenvezo.zabwz";
    public final static  String PublicKey = "";
    public final static  String AppId = "YOUR_APP_ID";
    public final static  String AppKey = "";
    public final static  String AppName = "追爱保卫战";
    public final static  String UMInitId = "YOUR_UMENG_APP_KEY";
    public final static  String JLInitId = "YOUR_JL_APP_ID";
    public final static  String JLChannel = "zhuiaibaoweizhan";
    public final static  String alyidkey = "YOUR_ALIYUN_KEY";
    public final static  String fairguardkey = "YOUR_FAIRGUARD_KEY";
    public final static  String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
    /**
     * MRewardVideo.init reads this: true gives orientation 1 (portrait) and false gives 2
     * (landscape).
     */
    public static boolean VERTICAL = true;


    public final static int ABannerWidth = 600;
    public final static int ABannerHeight = 90;
    public final static int AInsertWidth = 600;
    /**
     * Computed in float and then truncated: 600 * 3f / 2 = 900.0 gives 900, while an odd width
     * such as 601 gives 901.5 and truncates to 901.
     */
    public final static int AInsertHeight = (int) (AInsertWidth * 3f/2);

    /**
     * Shared logcat tag for every ad and WeChat log line, so a single filter shows them all.
     */
    public final static String TAG = "AD_TAG";

    public final static String  ASplash_CSJ_ID ="YOUR_CSJ_APP_ID";
    public final static String ASplashID = "";
    public final static String ASplash_CSJ_AD_ID ="693079";
    public final static String ASplash_CSJ_Code_ID = "";
    public final static String ABannerID = "";
    public final static String ARewardedVideoID = "946818955";
    public final static String AInterstitialID = "946829036";
    public final static String ANativeID = "";
    public final static String FullvideoID = "946818956";


    public static String wxAppId = "YOUR_WX_APP_ID";

}
