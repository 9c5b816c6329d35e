/*
 * Application subclass that, for each of four lifecycle callbacks, lets the superclass run first
 * and then passes the same event to the shared ZSGameSDK instance.
 */
package com.selrenix.zssuper.protocol.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.thee.operate.dll.WebClient.WebEngineApplication;

public class ZSGameApplication extends WebEngineApplication {
	public ZSGameApplication() {
		super(0);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ZSGameSDK.getInstance().onAppOnCreate(this);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Android calls attachBaseContext before onCreate, so the SDK receives the base context
		// before onAppOnCreate runs.
		ZSGameSDK.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		ZSGameSDK.getInstance().onAppOnConfigurationChanged(this, newConfig);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		ZSGameSDK.getInstance().onAppOnTerminate(this);
	}
}
