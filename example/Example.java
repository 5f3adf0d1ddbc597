/*
 * Runs two queries against the rental backend and prints each answer as JSON. The main-thread
 * scheduler is replaced first, so the blocking calls receive their items on the calling thread.
 */
import com.google.gson.Gson;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model.CarModelImp;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model.StoreModel;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.schedulers.Schedulers;

/**
 * Prints the shops of the city args[0] and the cars; RxAndroid delivers on the requesting thread.
 */
public class Example {
    public static void main(String[] args) {
        // This must be registered before anything asks for the main-thread scheduler, and
        // RxAndroid accepts only one such hook.
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        // toBlocking().single() waits for exactly one item, and it throws on an error answer or
        // when no item arrives; lat and lon are plain zeros here.
        System.out.println(new Gson().toJson(new StoreModel().queryStore(args[0], 0, 0).toBlocking().single()));
        System.out.println(new Gson().toJson(new CarModelImp()
                .queryRentCar(null, null, null, null, null, null, 1, 20, null, null, null).toBlocking().single()));
    }
}
