/*
 * Groups three rental requests that implement no contract interface: creating a rental order,
 * reading the rental configuration and finding nearby shops. Every method builds its call on the
 * singleton Api's rental service and appends the constant key argument. It then subscribes on the
 * io scheduler, composes the shared RxSchedulers transformer and switches to the Android main
 * thread, so callers can update views directly.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentConfig;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentParameter;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EModel {
    /**
     * Unpacks every field of the RentParameter into positional arguments, so parameter must be
     * non-null. The order here must match the service method's parameter order: swapping two
     * fields of the same type would compile but send wrong values. The emitted value is an untyped
     * Object.
     */
    public Observable<Object> createRentOrder(RentParameter parameter) {
        return Api.getInstance().zuCheService.createRentOrder(parameter.takeCarWay, parameter.backCarWay,
                parameter.rentTime, parameter.shopId, parameter.shopName, parameter.category, parameter.bookTime,
                parameter.passengerId, parameter.passengerName, parameter.passengerPhone, parameter.passengerPhoneUse,
                parameter.companyId, parameter.companyName, parameter.gasFee, parameter.noDeductible, parameter.driverFee,
                parameter.safetySeatFee, parameter.insurance, parameter.remoteBackFee, parameter.gpsFee, parameter.peccancyFee,
                parameter.memo, parameter.rentFee, parameter.totalFee, parameter.startLng, parameter.startLat, parameter.endLng,
                parameter.endLat, parameter.startAddress, parameter.endAddress, parameter.vehicle, parameter.takeCarFee,
                parameter.backCarFee, parameter.takeCarDis, parameter.backCarDis, parameter.counterFee, parameter.payType,
                "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获得租车设置
     */
    public Observable<RentConfig> getRentSetting() {
        // Sends nothing but the key, so the result does not depend on the user or the location.
        return Api.getInstance().zuCheService.getRentConfig("YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询可租车的门店
     */
    public Observable<RentStore> queryRentShop(double lat, double lon, String city) {
        // Latitude is passed before longitude, with city alongside the coordinates. A single
        // RentStore is emitted, unlike StoreModel's paged result.
        return Api.getInstance().zuCheService.queryNearShop(lat, lon, city,"YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
