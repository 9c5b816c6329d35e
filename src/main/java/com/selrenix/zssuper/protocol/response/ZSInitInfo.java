/*
 * Immutable holder of the page address read from H5_URL meta-data; it is null when unset.
 */
package com.selrenix.zssuper.protocol.response;

public class ZSInitInfo {
    private final String h5_url;

    public ZSInitInfo(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getH5_url() {
        return h5_url;
    }
}
