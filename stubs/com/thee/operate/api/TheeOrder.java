/* Stand-in for the outside channel SDK. */
package com.thee.operate.api;

public class TheeOrder {
    private String text;

    public TheeOrder(String amount, String orderId, String productName) {
        text = "amount=" + amount + " orderId=" + orderId + " productName=" + productName;
    }

    public TheeOrder serverId(String value) {
        return add("serverId", value);
    }

    public TheeOrder serverName(String value) {
        return add("serverName", value);
    }

    public TheeOrder roleId(String value) {
        return add("roleId", value);
    }

    public TheeOrder roleName(String value) {
        return add("roleName", value);
    }

    public TheeOrder roleLevel(String value) {
        return add("roleLevel", value);
    }

    private TheeOrder add(String name, String value) {
        text += " " + name + "=" + value;
        return this;
    }

    @Override
    public String toString() {
        return text;
    }
}
