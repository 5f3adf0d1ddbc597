/*
 * Declares the rental backend's calls as Retrofit methods returning Observables of the answer
 * envelope. Every argument, on GET and POST alike, travels as a URL query parameter under the name
 * in its annotation, and every call carries key. Arguments are positional and their order differs
 * from method to method, so callers must match each signature exactly.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.api;

import com.taltanix.daijia.consumer.tongchengdacheclient.http.HttpResult;
import com.taltanix.daijia.consumer.tongchengdacheclient.http.Page;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RealNameResult;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentCar;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentConfig;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentOrder;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentProperty;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentRecord;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentScreen;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.RentStore;
import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry.Rule;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface ZuCheService {
    /**
     * The filters are boxed so that a null one is left out of the URL, since Retrofit skips null
     * query values. page and rows are primitives and are always sent; the test reads page 2 of one
     * row as the second car, so pages count from 1.
     */
    @GET("queryRentCar")
    Observable<HttpResult<Page<RentCar>>> queryRentCar(@Query("typeId") Long typeId, @Query("brandId") Long brandId,
            @Query("displacementId") Long displacementId, @Query("transmissionId") Long transmissionId,
            @Query("price") Long price, @Query("seat") Long seat, @Query("page") int page, @Query("rows") int rows,
            @Query("shopId") Long shopId, @Query("lat") Double lat, @Query("lng") Double lng, @Query("key") String key);

    /**
     * The test expects the details stored earlier through insertInforMation for the same phone.
     */
    @GET("queryRealName")
    Observable<HttpResult<RealNameResult>> queryRealName(@Query("phone") String phone, @Query("key") String key);

    /**
     * The 37 parameters before key carry the names of RentParameter's fields, in the same order.
     * Neighbours of the same type, such as startLng and startLat, can be swapped without a compile
     * error, which the reflection test in ModelsTest catches. Doubles go out as text, so 12.5 is
     * sent as "12.5", and Gson turns the untyped answer into a map.
     */
    @POST("createRentOrder")
    Observable<HttpResult<Object>> createRentOrder(@Query("takeCarWay") int takeCarWay,
            @Query("backCarWay") int backCarWay, @Query("rentTime") int rentTime, @Query("shopId") long shopId,
            @Query("shopName") String shopName, @Query("category") String category, @Query("bookTime") String bookTime,
            @Query("passengerId") long passengerId, @Query("passengerName") String passengerName,
            @Query("passengerPhone") String passengerPhone, @Query("passengerPhoneUse") String passengerPhoneUse,
            @Query("companyId") long companyId, @Query("companyName") String companyName,
            @Query("gasFee") double gasFee, @Query("noDeductible") double noDeductible,
            @Query("driverFee") double driverFee, @Query("safetySeatFee") double safetySeatFee,
            @Query("insurance") double insurance, @Query("remoteBackFee") double remoteBackFee,
            @Query("gpsFee") double gpsFee, @Query("peccancyFee") double peccancyFee, @Query("memo") String memo,
            @Query("rentFee") double rentFee, @Query("totalFee") double totalFee, @Query("startLng") double startLng,
            @Query("startLat") double startLat, @Query("endLng") double endLng, @Query("endLat") double endLat,
            @Query("startAddress") String startAddress, @Query("endAddress") String endAddress,
            @Query("vehicle") String vehicle, @Query("takeCarFee") double takeCarFee,
            @Query("backCarFee") double backCarFee, @Query("takeCarDis") double takeCarDis,
            @Query("backCarDis") double backCarDis, @Query("counterFee") double counterFee,
            @Query("payType") int payType, @Query("key") String key);

    /**
     * Only key is sent; the answer is a single RentConfig object.
     */
    @GET("getRentConfig")
    Observable<HttpResult<RentConfig>> getRentConfig(@Query("key") String key);

    /**
     * The parameter named lon is sent as lng; the answer is one store, not a page.
     */
    @GET("queryNearShop")
    Observable<HttpResult<RentStore>> queryNearShop(@Query("lat") double lat, @Query("lng") double lon,
            @Query("city") String city, @Query("key") String key);

    /**
     * Answers the whole RentStore for the shop whose id is sent as id.
     */
    @GET("queryPhone")
    Observable<HttpResult<RentStore>> queryPhone(@Query("id") long shopId, @Query("key") String key);

    /**
     * Posts only the order id and key; the answer data is untyped.
     */
    @POST("cancelRentOrder")
    Observable<HttpResult<Object>> cancelRentOrder(@Query("id") long orderId, @Query("key") String key);

    /**
     * passagerId travels under the query name passengerId; the answer is a page like
     * queryRentCar's.
     */
    @GET("queryRentOrders")
    Observable<HttpResult<Page<RentOrder>>> queryRentOrders(@Query("passengerPhone") String phone,
            @Query("passengerId") long passagerId, @Query("page") int page, @Query("rows") int rows,
            @Query("key") String key);

    /**
     * Takes key before the order id, the reverse of most calls here.
     */
    @GET("queryRentOrderById")
    Observable<HttpResult<RentOrder>> queryRentOrderById(@Query("key") String key, @Query("id") long orderId);

    /**
     * All seven details are strings sent in the URL, the photo ones included; the answer is
     * untyped.
     */
    @POST("insertInforMation")
    Observable<HttpResult<Object>> insertInforMation(@Query("phone") String phone, @Query("name") String name,
            @Query("idcard") String idcard, @Query("drivernumber") String drivernumber,
            @Query("idcardpositivephoto") String idcardpositivephoto, @Query("idcardbackphoto") String idcardbackphoto,
            @Query("driverphoto") String driverphoto, @Query("key") String key);

    /**
     * Takes key first, then passagerId sent as passengerId; the answer is a plain list, not a
     * page.
     */
    @GET("queryRegulationsRecords")
    Observable<HttpResult<List<RentRecord>>> queryRegulationsRecords(@Query("key") String key,
            @Query("passengerId") long passagerId);

    /**
     * Attaches mark and tags to order id; tags is a single string, which the test fills with
     * comma-separated words.
     */
    @POST("rateRentOrder")
    Observable<HttpResult<Object>> rateRentOrder(@Query("id") long id, @Query("mark") double mark,
            @Query("tags") String tags, @Query("key") String key);

    /**
     * pid comes before key here, while queryRentScreen takes the two the other way round.
     */
    @GET("selectCategoryByPid")
    Observable<HttpResult<List<Rule>>> selectCategoryByPid(@Query("pid") long pid, @Query("key") String key);

    /**
     * Only key is sent; every property comes back as a plain list.
     */
    @GET("queryAllProperty")
    Observable<HttpResult<List<RentProperty>>> queryAllProperty(@Query("key") String key);

    @GET("queryRentScreen")
    Observable<HttpResult<List<RentScreen>>> queryRentScreen(@Query("key") String key, @Query("pid") long pid);

    /**
     * The answer is a page even though no page or rows is sent; lon travels as lng.
     */
    @GET("queryRentShops")
    Observable<HttpResult<Page<RentStore>>> queryRentShops(@Query("city") String city, @Query("lat") double lat,
            @Query("lng") double lon, @Query("key") String key);
}
