/*
 * Carries a channel's sign-in result into ZSGameSDK.setLoginState. That method reuses
 * channel_user_id as both the user id and the user name of the ZSUserInfo handed to the game.
 */
package com.selrenix.zssuper.protocol.request;

public class ZSLoginInfo {
    private String access_token;
    private String channel_user_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getChannel_user_id() {
        return channel_user_id;
    }

    public void setChannel_user_id(String channel_user_id) {
        this.channel_user_id = channel_user_id;
    }
}
