/*
 * Copies a reported role into a TheeRoleInfo, with zone fields mapped to server fields, and sends
 * it to the operate SDK.
 */
package com.selrenix.channel;

import android.app.Activity;

import com.thee.operate.api.TheeListener;
import com.thee.operate.api.TheeOperate;
import com.thee.operate.api.TheeRoleInfo;
import com.selrenix.zssuper.protocol.model.icallback.IZSSubmit;
import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;

public class ZSSubmit implements IZSSubmit {
    private Activity mActivity;

    public ZSSubmit(Activity activity){
        mActivity = activity;
    }
    public void onSubmit(ZSReportRoleInfo rolePlayerInfo) {
        TheeRoleInfo roleInfo = new TheeRoleInfo();
        roleInfo.setServerId(rolePlayerInfo.getZone_id());
        roleInfo.setServerName(rolePlayerInfo.getZone_name());
        roleInfo.setRoleId(rolePlayerInfo.getRole_id());
        roleInfo.setRoleName(rolePlayerInfo.getRole_name());
        roleInfo.setRoleLevel(rolePlayerInfo.getRole_level());
        // Combat power, stage and guild have no source in ZSReportRoleInfo, so each gets the fixed
        // string "-1".
        roleInfo.setRoleCE("-1");
        roleInfo.setRoleStage("-1");
        // The role's balance is sent as its recharge amount.
        roleInfo.setRoleRechargeAmount(rolePlayerInfo.getBalance());
        roleInfo.setRoleGuild("-1");
        // The result is ignored; a failed send is neither retried nor reported.
        TheeOperate.sendRoleInfo(roleInfo, new TheeListener() {
            @Override
            public void onResult(boolean success, int code, String message) {

            }
        });
    }
}
