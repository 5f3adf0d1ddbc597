/*
 * Filter data for the car list: every property, and the options of one pid, both as plain lists.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract;

import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentProperty;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentScreen;

import java.util.List;

import rx.Observable;

public interface ScreenContract {
    interface ScreenModel {
        Observable<List<RentProperty>> queryAllProperty();

        Observable<List<RentScreen>> queryRentScreen(long pid);
    }
}
