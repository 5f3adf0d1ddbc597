/*
 * Submits a rating for a rental order through the rental service, running on the io scheduler and
 * delivering on the Android main thread.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.RentEstimateContract;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RentEstimateModelImp implements RentEstimateContract.RentEstimateModel {
    /**
     * id, mark and tags go out unchanged with the key last. The reply is an untyped Object passed
     * through the shared RxSchedulers transformer.
     */
    @Override
    public Observable<Object> rate(long id, double mark, String tags) {
        return Api.getInstance().zuCheService.rateRentOrder(id,mark,tags,"YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
