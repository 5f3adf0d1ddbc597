/*
 * getOrders takes the arguments of queryRentOrders without key and answers the unwrapped page;
 * page numbers start at 1.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.Page;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentOrder;

import rx.Observable;

public interface OrderManageContract {
    interface OrderMangeModel {
        Observable<Page<RentOrder>> getOrders(String phone, long passagerId, int page, int rows);
    }
}
