/*
 * Starts payments for a rental order and re-reads the order afterwards. Three calls go to the pay
 * service without the key argument the rental calls carry, and one goes to the rental service. All
 * of them subscribe on the io scheduler, compose the shared RxSchedulers transformer and observe
 * on the Android main thread. wxPay also converts Gson's JsonElement to an org.json JSONObject
 * before the thread switch.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.RxSchedulers;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api.Api;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.PayContract;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.APay;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentOrder;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayModel implements PayContract.PayModel {

    /**
     * The explicit JsonElement type argument on sTransformer gives the following map a known input
     * type for its Func1.
     */
    @Override
    public Observable<JSONObject> wxPay(long orderId, double realFee) {
        return Api.getInstance().payService.wxPay( orderId, realFee)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        // Starts as null, so a parse failure emits null rather than throwing;
                        // subscribers must handle a null JSONObject.
                        JSONObject object = null;
                        try {
                            // Serialises the Gson tree back to text and parses it again, because
                            // JSONObject cannot take a JsonElement directly. A JSON array or
                            // primitive fails here, since JSONObject expects an object.
                            object = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            // The exception is only printed and not rethrown, so the stream
                            // carries on instead of reaching onError.
                            e.printStackTrace();
                        }
                        return object;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes orderId and realFee straight through and emits the typed APay response.
     */
    @Override
    public Observable<APay> alipay(long orderId, double realFee) {
        return Api.getInstance().payService.alipayPay( orderId, realFee)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same pay-service route through prePay and emits an untyped Object.
     */
    @Override
    public Observable<Object> payment(long orderId, double realFee) {
        return Api.getInstance().payService.prePay(orderId, realFee)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike most rental calls here, the key comes first and orderId second, matching the service
     * method's parameter order.
     */
    @Override
    public Observable<RentOrder> queryRentOrderById(long orderId) {
        return Api.getInstance().zuCheService.queryRentOrderById("YOUR_APP_KEY", orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
