/*
 * Loads a passenger's rental orders page by page for the order management contract. The request
 * runs on the io scheduler and the Page is delivered on the Android main thread after the shared
 * RxSchedulers transformer.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.Page;
import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.OrderManageContract;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentOrder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderMangeModel implements OrderManageContract.OrderMangeModel {
    /**
     * Both phone and passenger id are sent. page and rows are forwarded with no bounds check, so
     * zero or negative values reach the server unchanged.
     */
    @Override
    public Observable<Page<RentOrder>> getOrders(String phone, long passagerId, int page, int rows) {
        return Api.getInstance().zuCheService.queryRentOrders(phone, passagerId, page, rows,"YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
