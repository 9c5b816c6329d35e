/*
 * Turns a created order into a TheeOrder and starts the operate SDK recharge. Only the success
 * flag is reported back to ZSGameSDK.
 */
package com.selrenix.channel;

import android.app.Activity;

import com.thee.operate.api.TheeListener;
import com.thee.operate.api.TheeOperate;
import com.thee.operate.api.TheeOrder;
import com.selrenix.zssuper.protocol.model.icallback.IZSPay;
import com.selrenix.zssuper.protocol.response.ZSCreateOrder;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;

public class ZSPay implements IZSPay {
    private Activity mActivity;

    public ZSPay(Activity activity){
        mActivity = activity;
    }
    public void onPay(ZSCreateOrder createOrder) {
        // Amount, order number and product name make the base order, and server and role fields
        // come from the role info. getRoleInfo is called five times and must not return null.
        TheeOperate.recharge(mActivity, new TheeOrder(createOrder.getAmount(),
                        createOrder.getOrder_sn(),
                        createOrder.getProduct_name())
                        .serverId(createOrder.getRoleInfo().getZone_id())
                        .serverName(createOrder.getRoleInfo().getZone_name())
                        .roleId(createOrder.getRoleInfo().getRole_id())
                        .roleName(createOrder.getRoleInfo().getRole_name())
                        .roleLevel(createOrder.getRoleInfo().getRole_level()),
                new TheeListener() {
                    @Override
                    public void onResult(boolean success, int code, String message) {
                        // The code and message are dropped; ZSGameSDK learns only whether the
                        // recharge succeeded.
                        ZSGameSDK.getInstance().setPayState(success);
                    }
                });
    }
}
