/* Stand-in for the channel SDK (outside code: sign-in and billing). */
package com.thee.operate.api;

public interface TheeDataListener<T> {
    void onResult(boolean success, int code, String message, T data);
}
