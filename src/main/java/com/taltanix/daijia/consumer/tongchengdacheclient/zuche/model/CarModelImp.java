/*
 * Wraps two rental-service calls as Observables for the car contract: a paged car search and a
 * real-name lookup by phone. Each call subscribes on the io scheduler, passes through the shared
 * RxSchedulers transformer, and delivers results on the Android main thread.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.Page;
import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.CarContract;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RealNameResult;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentCar;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarModelImp implements CarContract.CarModel {
    /**
     * Forwards every filter unchanged with the key argument last. The boxed Long and Double
     * filters can carry null, while page and rows are primitives and always have a value. Results
     * arrive as a Page of RentCar.
     */
    @Override
    public Observable<Page<RentCar>> queryRentCar(Long typeId, Long brandId, Long displacementId,
                                                  Long transmissionId, Long price, Long seat, int page, int rows, Long shopId, Double lat, Double lng) {
        return Api.getInstance().zuCheService.queryRentCar(typeId, brandId, displacementId, transmissionId,
                price, seat, page, rows, shopId, lat, lng, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up real-name status for the given phone, using the same scheduler chain as the search.
     */
    @Override
    public Observable<RealNameResult> queryRealName(String phone) {
        return Api.getInstance().zuCheService.queryRealName( phone,"YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
