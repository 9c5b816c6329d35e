/*
 * Game-side callback for SDK outcomes. Codes are 1/0 for init, 1000/1001 for login, 2000/2001 for
 * pay and 3000/3001 for logout.
 */
package com.selrenix.zssuper.protocol.sdk;

import com.selrenix.zssuper.protocol.response.ZSUserInfo;

public interface IZSGameCallBack {
    void onInitState(int reqCode, String msg);

    void LoginState(int reqCode, ZSUserInfo loginInfo);

    void onPayState(int reqCode);

    void onLogout(int reqCode);
}
