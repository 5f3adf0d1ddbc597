/*
 * Drives every model against one in-process RentBackend for the whole class. It checks both the
 * values and that they arrive on the test thread through Robolectric's main looper. The backend is
 * shared, so orders booked by one test stay visible to the rest, and each test books under its own
 * passenger id.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.Page;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.PhotoResult;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentCar;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentOrder;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentParameter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import backend.RentBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system pick a free port. The property must be set before Api first
        // loads, because Api reads it only once.
        System.setProperty("zuche.baseUrl", "http://localhost:" + RentBackend.start(0).getAddress().getPort() + "/");
    }

    /** Idles the main looper until the end; items must arrive there. */
    private static <T> TestSubscriber<T> deliver(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        // Runs the main looper's posted work for up to five seconds, until the stream completes or
        // fails; a stream that never ends still leaves the loop then.
        long end = System.currentTimeMillis() + 5000;
        while (subscriber.getCompletions() + subscriber.getOnErrorEvents().size() == 0
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        // Robolectric runs the main looper on the test thread, so this fails if the last event
        // came on any other thread.
        assertEquals(Thread.currentThread(), subscriber.getLastSeenThread());
        return subscriber;
    }

    /**
     * Unlike deliver, this fails the test on an error or on zero or several items.
     */
    private static <T> T only(Observable<T> observable) {
        TestSubscriber<T> subscriber = deliver(observable);
        subscriber.assertNoErrors();
        subscriber.assertValueCount(1);
        return subscriber.getOnNextEvents().get(0);
    }

    private static long book(long passengerId) {
        RentParameter parameter = new RentParameter();
        parameter.passengerId = passengerId;
        parameter.passengerPhone = "137";
        // The untyped answer arrives as a Gson map whose numbers are Doubles, hence the Number
        // cast before longValue.
        return ((Number) ((Map<?, ?>) only(new EModel().createRentOrder(parameter))).get("id")).longValue();
    }

    @Test
    public void findCarsNarrowsByGivenFiltersAndCutsPages() {
        CarModelImp model = new CarModelImp();
        assertEquals(2, only(model.queryRentCar(12L, 22L, 32L, 42L, 52L, 62L, 1, 9, 2L, 39.9, 116.4)).rows.get(0).id);
        // Page 2 of one row starts at index (2 - 1) * 1 = 1, so it holds the second of the two
        // cars, while total still counts both.
        Page<RentCar> page = only(model.queryRentCar(null, null, null, null, null, null, 2, 1, null, null, null));
        assertEquals(2, page.total);
        assertEquals(1, page.rows.size());
        assertEquals(2, page.rows.get(0).id);
    }

    @Test
    public void realNameIsStoredAndQueried() {
        // Each argument equals its own parameter name, so a swapped pair shows up as a key whose
        // value is another name.
        Map<?, ?> stored = (Map<?, ?>) only(new RealNameModel().realName("phone", "name", "idcard", "drivernumber",
                "idcardpositivephoto", "idcardbackphoto", "driverphoto"));
        for (Map.Entry<?, ?> field : stored.entrySet()) {
            assertEquals(field.getKey(), field.getValue());
        }
        assertEquals("drivernumber", only(new CarModelImp().queryRealName("phone")).drivernumber);
    }

    @Test
    public void bookingKeepsEveryFieldInItsSlot() throws Exception {
        RentParameter parameter = new RentParameter();
        // Each field gets a value unique to its index: "s3" for a String at 3, 5 for an int at 5,
        // 106 for a long at 6, 7.5 for a double at 7. Any two slots swapped in the model's call
        // then mismatch.
        Field[] fields = RentParameter.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            Class<?> type = fields[i].getType();
            fields[i].set(parameter, type == String.class ? "s" + i : type == int.class ? (Object) i
                    : type == long.class ? (Object) (100L + i) : (Object) (i + 0.5));
        }
        Map<?, ?> order = (Map<?, ?>) only(new EModel().createRentOrder(parameter));
        for (Field field : fields) {
            // The backend echoes parameters as text, so values compare through String.valueOf; a
            // double 7.5 is expected as "7.5".
            assertEquals(field.getName(), String.valueOf(field.get(parameter)), order.get(field.getName()));
        }
    }

    @Test
    public void oneOrder() {
        RentOrder order = only(new PayModel().queryRentOrderById(book(4)));
        assertEquals("booked", order.status);
        assertEquals(4, order.passengerId);
        // An unknown id gets a nonzero code, which the envelope unwrapping turns into an error
        // carrying the backend's message.
        assertEquals("queryRentOrderById: nothing found",
                deliver(new PayModel().queryRentOrderById(999)).getOnErrorEvents().get(0).getMessage());
    }

    @Test
    public void rentSettings() {
        assertEquals(50, only(new EModel().getRentSetting()).gasFee, 0);
    }

    @Test
    public void nearestShopOfTheCity() {
        assertEquals(1, only(new EModel().queryRentShop(39.92, 116.45, "Beijing")).id);
    }

    @Test
    public void shopsOfACity() {
        assertEquals(2, only(new StoreModel().queryStore("Beijing", 39.9, 116.4)).total);
    }

    @Test
    public void shopPhone() {
        assertEquals("021-3", only(new OrderDetailsModel().queryPhone(3)).phone);
    }

    @Test
    public void cancelOrder() {
        long id = book(3);
        only(new OrderDetailsModel().cancelRentOrder(id));
        assertEquals("cancelled", only(new PayModel().queryRentOrderById(id)).status);
    }

    @Test
    public void ordersOfAPassenger() {
        book(41);
        book(41);
        book(42);
        // Other tests share phone 137 but not passenger 41, so only the two orders booked here
        // count; page 2 of one row holds the second of them.
        Page<RentOrder> orders = only(new OrderMangeModel().getOrders("137", 41, 2, 1));
        assertEquals(2, orders.total);
        assertEquals(41, orders.rows.get(0).passengerId);
        assertEquals(1, orders.rows.size());
    }

    @Test
    public void payRequestsCarryOrderAndFee() throws Exception {
        long id = book(5);
        PayModel model = new PayModel();
        assertEquals(String.valueOf(id), only(model.wxPay(id, 12.5)).getString("orderId"));
        assertEquals(12.5, only(model.alipay(id, 12.5)).realFee, 0);
        assertEquals(String.valueOf(id), ((Map<?, ?>) only(model.payment(id, 12.5))).get("orderId"));
    }

    @Test
    public void photosUploadInArgumentOrder() throws Exception {
        File[] files = {File.createTempFile("front", ""), File.createTempFile("back", ""), File.createTempFile("driver", "")};
        // Uses deliver rather than only, because one call emits a result per file; the names must
        // come back in the order the files were passed.
        List<PhotoResult> photos = deliver(new RealNameModel().uploadFile(files[0], files[1], files[2])).getOnNextEvents();
        for (int i = 0; i < 3; i++) {
            assertEquals(files[i].getName(), photos.get(i).name);
        }
    }

    @Test
    public void violationsOfAPassenger() {
        assertEquals("parking", only(new RegulationsRecordsModel().queryRentRecords(8)).get(0).reason);
        // A passenger with no records gets an empty list, not an error.
        assertEquals(0, only(new RegulationsRecordsModel().queryRentRecords(9)).size());
    }

    @Test
    public void rateOrder() {
        long id = book(6);
        only(new RentEstimateModelImp().rate(id, 4.5, "clean,quick"));
        RentOrder order = only(new PayModel().queryRentOrderById(id));
        assertEquals(4.5, order.mark, 0);
        assertEquals("clean,quick", order.tags);
    }

    @Test
    public void rulesUnderParent4() {
        assertEquals(2, only(new RuleModel().queryRules()).size());
    }

    @Test
    public void filterPropertiesAndOptions() {
        assertEquals("brand", only(new ScreenModelImp().queryAllProperty()).get(1).name);
        assertEquals(12, only(new ScreenModelImp().queryRentScreen(1)).get(1).id);
    }
}
