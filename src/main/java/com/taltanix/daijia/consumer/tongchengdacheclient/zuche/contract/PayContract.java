/*
 * The payment calls, without key. wxPay answers an org.json JSONObject, whereas PayService gives
 * Gson's JsonElement, and payment is untyped.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract;

import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.APay;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentOrder;

import org.json.JSONObject;

import rx.Observable;

public interface PayContract {
    interface PayModel {
        Observable<JSONObject> wxPay(long orderId, double realFee);

        Observable<APay> alipay(long orderId, double realFee);

        Observable<Object> payment(long orderId, double realFee);

        Observable<RentOrder> queryRentOrderById(long orderId);
    }
}
