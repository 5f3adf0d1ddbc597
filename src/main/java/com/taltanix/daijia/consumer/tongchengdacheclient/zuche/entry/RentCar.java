/*
 * A rental car; its field names match the filter names of queryRentCar.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class RentCar {
    public long id;
    public String name;
    public long shopId, typeId, brandId, displacementId, transmissionId, price, seat;
}
