/*
 * Turns a stream of answer envelopes into a stream of their data, and fails the stream on any
 * nonzero code.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.http;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the answer envelope on the thread it arrives on.
 */
public class RxSchedulers {
    public static <T> Observable.Transformer<HttpResult<T>, T> sTransformer() {
        return new Observable.Transformer<HttpResult<T>, T>() {
            @Override
            public Observable<T> call(Observable<HttpResult<T>> observable) {
                return observable.flatMap(new Func1<HttpResult<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(HttpResult<T> result) {
                        // Any nonzero code fails the stream. For example, a reply with code 1 and
                        // message "queryRentOrderById: nothing found" reaches subscribers as a
                        // RuntimeException with that message.
                        if (result.code != 0) {
                            return Observable.error(new RuntimeException(result.message));
                        }
                        return Observable.just(result.data);
                    }
                });
            }
        };
    }

    /**
     * Gives exactly the unwrapping of sTransformer.
     */
    public static <T> Observable.Transformer<HttpResult<T>, T> sTransformer2() {
        return sTransformer();
    }
}
