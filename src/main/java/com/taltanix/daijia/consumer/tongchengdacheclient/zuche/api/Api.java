/*
 * Builds one Retrofit client when the class loads and exposes the three service proxies made from
 * it.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The rental backend's services; its address is the system property zuche.baseUrl.
 */
public class Api {
    private static final Api INSTANCE = new Api();

    public final ZuCheService zuCheService;
    public final PayService payService;
    public final PhotoService photoService;

    private Api() {
        // The property is read only once, at class load, so it must be set before Api is first
        // used. Retrofit rejects a base address without a trailing slash, and the synchronous
        // RxJava adapter runs each call on the subscribing thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("zuche.baseUrl", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        zuCheService = retrofit.create(ZuCheService.class);
        payService = retrofit.create(PayService.class);
        photoService = retrofit.create(PhotoService.class);
    }

    public static Api getInstance() {
        return INSTANCE;
    }
}
