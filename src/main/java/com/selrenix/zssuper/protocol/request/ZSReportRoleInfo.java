/*
 * Has only getters, so Gson fills the fields by reflection. JSON keys must match the snake_case
 * field names exactly. A key missing from the JSON leaves its getter returning null. A JSON number
 * such as "role_level":30 reads as the string "30".
 */
package com.selrenix.zssuper.protocol.request;

/** The game page's role, filled from its JSON; also the role of an order. */
public class ZSReportRoleInfo {
    private String zone_id;
    private String zone_name;
    private String role_id;
    private String role_name;
    private String role_level;
    private String balance;

    public String getZone_id() {
        return zone_id;
    }

    public String getZone_name() {
        return zone_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getRole_level() {
        return role_level;
    }

    public String getBalance() {
        return balance;
    }
}
