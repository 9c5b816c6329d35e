/*
 * Filled by Gson from the page's order JSON, with roleInfo read from a nested object shaped like
 * ZSReportRoleInfo. Every value is held as a string, so "amount":6 gives getAmount() "6". Absent
 * keys give null.
 */
package com.selrenix.zssuper.protocol.response;

import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;

/** An order from the game page, filled from its JSON. */
public class ZSCreateOrder {
    private String amount;
    private String order_sn;
    private String product_name;
    private ZSReportRoleInfo roleInfo;

    public String getAmount() {
        return amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getProduct_name() {
        return product_name;
    }

    public ZSReportRoleInfo getRoleInfo() {
        return roleInfo;
    }
}
