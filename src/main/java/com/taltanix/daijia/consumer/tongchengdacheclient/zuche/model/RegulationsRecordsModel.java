/*
 * Fetches the list of records for one passenger id from the rental service. It subscribes on the
 * io scheduler and delivers the list on the Android main thread.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.RegulationsRecordsContract;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentRecord;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegulationsRecordsModel implements RegulationsRecordsContract.RegulationRecordsModel {
    /**
     * Uses sTransformer2 with an explicit List<RentRecord> type argument, the variant this code
     * pairs with list results. The key is passed before the passenger id.
     */
    @Override
    public Observable<List<RentRecord>> queryRentRecords(long passagerId) {
        return Api.getInstance().zuCheService.queryRegulationsRecords("YOUR_APP_KEY", passagerId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<List<RentRecord>>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
