/* Stand-in for the outside channel SDK. */
package com.thee.operate.api;

public interface TheeDataListener<T> {
    void onResult(boolean success, int code, String message, T data);
}
