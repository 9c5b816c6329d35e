/* Stand-in for the channel SDK (outside code: sign-in and billing). */
package com.thee.operate.api;

public interface TheeUserListener {
    void onLogout();
}
