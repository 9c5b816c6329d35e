/* Stand-in for the channel SDK (outside code: sign-in and billing). */
package com.thee.operate.api;

public interface TheeListener {
    void onResult(boolean success, int code, String message);
}
