/*
 * Channel hook that ZSGameSDK.login fires to begin signing in.
 */
package com.selrenix.zssuper.protocol.model.icallback;

public interface IZSLogin {
    void onLogin();
}
