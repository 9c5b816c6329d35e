/* Stand-in for the outside channel SDK. */
package com.thee.operate.api;

public interface TheeUserListener {
    void onLogout();
}
