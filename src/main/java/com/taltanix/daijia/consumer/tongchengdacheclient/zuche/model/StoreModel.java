/*
 * Queries rental shops near a position within a city and emits one Page of RentStore on the
 * Android main thread. The call subscribes on the io scheduler and passes through the shared
 * RxSchedulers transformer.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.Page;
import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.StoreContract;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoreModel implements StoreContract.SCModel {
    /**
     * Argument order is city, lat, lon, both here and in the service call, unlike
     * EModel.queryRentShop, which puts the coordinates first. No page number or row count is sent
     * with the request.
     */
    @Override
    public Observable<Page<RentStore>> queryStore(String city, double lat, double lon) {
        return Api.getInstance().zuCheService.queryRentShops(city, lat, lon, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
