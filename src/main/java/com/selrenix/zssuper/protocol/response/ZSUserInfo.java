/*
 * Immutable sign-in result handed to the game's LoginState callback. ZSGameSDK fills it from
 * ZSLoginInfo, so cp_user_token is the channel access token and both publish fields hold the
 * channel user id.
 */
package com.selrenix.zssuper.protocol.response;

public class ZSUserInfo {
    private final String cp_user_token;
    private final String publish_user_id;
    private final String publish_username;

    public ZSUserInfo(String cp_user_token, String publish_user_id, String publish_username) {
        this.cp_user_token = cp_user_token;
        this.publish_user_id = publish_user_id;
        this.publish_username = publish_username;
    }

    public String getCp_user_token() {
        return cp_user_token;
    }

    public String getPublish_user_id() {
        return publish_user_id;
    }

    public String getPublish_username() {
        return publish_username;
    }
}
