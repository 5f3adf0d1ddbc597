/*
 * queryStore answers a page of shops for a city; Example passes lat and lon of 0.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.Page;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentStore;

import rx.Observable;

public interface StoreContract {
    interface SCModel {
        Observable<Page<RentStore>> queryStore(String city, double lat, double lon);
    }
}
