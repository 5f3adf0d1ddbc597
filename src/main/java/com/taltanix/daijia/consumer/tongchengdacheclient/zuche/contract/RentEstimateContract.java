/*
 * Sends a rating, a mark plus a tags string, for order id; the answer is untyped.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract;

import rx.Observable;

public interface RentEstimateContract {
    interface RentEstimateModel {
        Observable<Object> rate(long id, double mark, String tags);
    }
}
