/*
 * Backs the rental order details contract with two requests keyed by id: fetching a shop's record
 * and cancelling an order. Both run on the io scheduler, pass through the shared RxSchedulers
 * transformer and emit on the Android main thread.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.ZuOrderDetailsContract;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailsModel implements ZuOrderDetailsContract.OrderDetailsModel {
    /**
     * Returns a whole RentStore for the shop id rather than a bare string, so callers read the
     * field they need from that object.
     */
    @Override
    public Observable<RentStore> queryPhone(long shopId) {
        return Api.getInstance().zuCheService.queryPhone(shopId,"YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits an untyped Object, so callers can treat onNext or onError as the outcome of the
     * cancellation.
     */
    @Override
    public Observable<Object> cancelRentOrder(long orderId) {
        return Api.getInstance().zuCheService.cancelRentOrder(orderId,"YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
