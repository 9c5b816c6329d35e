/*
 * Declares the application-level hooks a channel implements. ZSGameSDK builds a ZSApplication as
 * this and forwards the Application's attach, create, configuration and terminate calls to it.
 */
package com.selrenix.zssuper.protocol.model.icallback;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface IApplication {
    void onCreate(Application application);

    void onTerminate(Application application);

    void onConfigurationChanged(Configuration configuration, Application application);

    void onAttachBaseContext(Context base, Application application);
}
