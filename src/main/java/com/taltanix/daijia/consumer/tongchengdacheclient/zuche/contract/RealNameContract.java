/*
 * uploadFile takes three photo files and emits one PhotoResult per file, in argument order as the
 * test checks. realName sends the seven details of insertInforMation, without key.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract;

import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.PhotoResult;

import java.io.File;

import rx.Observable;

public interface RealNameContract {
    interface RCModel {
        Observable<PhotoResult> uploadFile(File file, File file1, File file2);

        Observable<Object> realName(String phone, String name, String idcard, String drivernumber,
                                  String idcardpositivephoto, String idcardbackphoto, String driverphoto);
    }
}
