/*
 * Starts the operate SDK login when no user is logged in, and turns the returned user into a
 * ZSLoginInfo for ZSGameSDK. Success and failure both report a login state; an existing login
 * reports nothing.
 */
package com.selrenix.channel;

import android.app.Activity;

import com.thee.operate.api.TheeDataListener;
import com.thee.operate.api.TheeOperate;
import com.thee.operate.api.TheeUser;
import com.selrenix.zssuper.protocol.model.icallback.IZSLogin;
import com.selrenix.zssuper.protocol.request.ZSLoginInfo;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;
import com.selrenix.zssuper.protocol.utils.ZSLog;

public class ZSLogin implements IZSLogin {
    private Activity mActivity;

    public ZSLogin(Activity activity){
        mActivity = activity;
    }
    public void onLogin() {
        // If a user is already logged in, no login state is reported from here; only the log line
        // runs.
        if(!TheeOperate.isLogin()){
            TheeOperate.login(mActivity, new TheeDataListener<TheeUser>() {
                @Override
                public void onResult(boolean success, int code, String message, TheeUser data) {
                    if(success){
                        ZSLoginInfo loginInfo = new ZSLoginInfo();
                        // The user's token becomes access_token and the account becomes
                        // channel_user_id.
                        loginInfo.setAccess_token(data.getToken());
                        loginInfo.setChannel_user_id(data.getAccount());
                        ZSGameSDK.getInstance().setLoginState(mActivity, true, loginInfo);
                    }else{
                        // Failure still passes a fresh, empty ZSLoginInfo, so the receiver never
                        // gets null.
                        ZSGameSDK.getInstance().setLoginState(mActivity, false, new ZSLoginInfo());
                    }
                }
            });
        }
        // Runs on both branches, before any login result arrives.
        ZSLog.w("zsgame", "onLogin()");
    }
}
