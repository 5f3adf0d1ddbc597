/*
 * Declares the three payment calls; each posts the order id and fee as URL query parameters, not
 * as a body, and is answered inside the envelope.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.HttpResult;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.APay;
import com.google.gson.JsonElement;

import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface PayService {
    /**
     * The data stays raw JSON here, while alipayPay maps it to APay and prePay leaves it untyped.
     */
    @POST("wxPay")
    Observable<HttpResult<JsonElement>> wxPay(@Query("id") long orderId, @Query("realFee") double realFee);

    @POST("alipayPay")
    Observable<HttpResult<APay>> alipayPay(@Query("id") long orderId, @Query("realFee") double realFee);

    @POST("prePay")
    Observable<HttpResult<Object>> prePay(@Query("id") long orderId, @Query("realFee") double realFee);
}
