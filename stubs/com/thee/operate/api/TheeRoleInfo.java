/* Stand-in for the outside channel SDK. */
package com.thee.operate.api;

public class TheeRoleInfo {
    private String text = "";

    public void setServerId(String value) {
        text += " serverId=" + value;
    }

    public void setServerName(String value) {
        text += " serverName=" + value;
    }

    public void setRoleId(String value) {
        text += " roleId=" + value;
    }

    public void setRoleName(String value) {
        text += " roleName=" + value;
    }

    public void setRoleLevel(String value) {
        text += " roleLevel=" + value;
    }

    public void setRoleCE(String value) {
        text += " roleCE=" + value;
    }

    public void setRoleStage(String value) {
        text += " roleStage=" + value;
    }

    public void setRoleRechargeAmount(String value) {
        text += " roleRechargeAmount=" + value;
    }

    public void setRoleGuild(String value) {
        text += " roleGuild=" + value;
    }

    @Override
    public String toString() {
        return text;
    }
}
