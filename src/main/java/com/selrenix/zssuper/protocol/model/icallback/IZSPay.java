/*
 * Channel hook receiving each order ZSGameSDK.pay passes through unchanged.
 */
package com.selrenix.zssuper.protocol.model.icallback;

import com.selrenix.zssuper.protocol.response.ZSCreateOrder;

public interface IZSPay {
    void onPay(ZSCreateOrder createOrder);
}
