/* Stand-in for the outside channel SDK. */
package com.thee.operate.api;

public interface TheeListener {
    void onResult(boolean success, int code, String message);
}
