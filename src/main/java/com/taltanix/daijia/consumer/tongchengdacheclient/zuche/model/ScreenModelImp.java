/*
 * Supplies data for the screen contract: all property groups, and the screen options under one
 * parent id. Both list calls pass the key first, use sTransformer2 with an explicit element type
 * and emit on the Android main thread after subscribing on the io scheduler.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.ScreenContract;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentProperty;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentScreen;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScreenModelImp implements ScreenContract.ScreenModel {
    /**
     * Takes no input but the key, so every caller gets the same result for the same server data.
     */
    @Override
    public Observable<List<RentProperty>> queryAllProperty() {
        return Api.getInstance().zuCheService.queryAllProperty("YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<List<RentProperty>>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * pid selects which options are returned and is sent after the key, without any check on its
     * value.
     */
    @Override
    public Observable<List<RentScreen>> queryRentScreen(long pid) {
        return Api.getInstance().zuCheService.queryRentScreen("YOUR_APP_KEY",pid)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<List<RentScreen>>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
