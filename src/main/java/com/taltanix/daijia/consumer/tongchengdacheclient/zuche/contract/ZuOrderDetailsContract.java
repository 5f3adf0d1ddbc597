/*
 * queryPhone answers the whole RentStore of a shop, and cancelRentOrder answers an untyped result.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract;

import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentStore;

import rx.Observable;

public interface ZuOrderDetailsContract {
    interface OrderDetailsModel {
        Observable<RentStore> queryPhone(long shopId);

        Observable<Object> cancelRentOrder(long orderId);
    }
}
