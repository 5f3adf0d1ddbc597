/*
 * Handles real-name verification: it uploads three photo files one after another and submits
 * identity fields with photo strings. Each upload is a multipart request carrying the key and one
 * image. The combined upload stream runs on the io scheduler and emits on the main thread but
 * skips the shared RxSchedulers transformer, while the submission uses it.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.RealNameContract;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.PhotoResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实名认证
 */
public class RealNameModel implements RealNameContract.RCModel {
    /**
     * Builds one multipart upload with no scheduling of its own; the public overload adds the
     * schedulers. photo must be non-null, because its name is read for the form filename.
     */
    private Observable<PhotoResult> uploadFile(File photo) {
        final MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");
        // The key is sent as its own form part, typed multipart/form-data.
        RequestBody key = RequestBody.create(MEDIA_TYPE, "YOUR_APP_KEY");
        RequestBody photoPart = RequestBody.create(MediaType.parse("image/jpg"), photo);
        // The file goes under the form field name photo, with content type image/jpg whatever the
        // file's real format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", photo.getName(), photoPart);
        return Api.getInstance().photoService.uploadFile(key, part);
    }

    @Override
    public Observable<PhotoResult> uploadFile(File file, File file1, File file2) {
        // concat subscribes to each upload only after the previous one completes, so results
        // arrive in argument order. An error in any upload ends the stream, and later files are
        // not sent.
        return Observable.concat(uploadFile(file), uploadFile(file1), uploadFile(file2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The three photo arguments are strings, not files. They are passed with the other fields in
     * this fixed order, with the key last.
     */
    @Override
    public Observable<Object> realName(String phone, String name, String idcard, String drivernumber,
                                       String idcardpositivephoto, String idcardbackphoto, String driverphoto) {
        return Api.getInstance().zuCheService.insertInforMation(phone, name, idcard, drivernumber,
                idcardpositivephoto, idcardbackphoto, driverphoto, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
