/*
 * Channel hook that ZSGameSDK.init fires to start initialisation.
 */
package com.selrenix.zssuper.protocol.model.icallback;

public interface IZSInit {
    void onInit();
}
