/*
 * Initializes the game-center SDK when the application process starts, and keeps the credential
 * object in a public static field.
 */
package org.cocos2dx.cpp;

import android.app.Application;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import net.sourceforge.gallarel.Constants;

public class MiAppApplication extends Application{
	public static MiAppInfo appInfo;
	@Override
	public void onCreate() {
		super.onCreate();
        appInfo = new MiAppInfo();
        appInfo.setAppId(Constants.APP_ID);
        appInfo.setAppKey(Constants.API_KEY);
        // Both credentials are set first so that Init receives a complete object.
        MiCommplatform.Init(this, appInfo);     
	}
}
