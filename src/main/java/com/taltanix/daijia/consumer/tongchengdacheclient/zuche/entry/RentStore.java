/*
 * A shop, the shape answered by queryNearShop, queryPhone and queryRentShops; lat and lng give its
 * position.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class RentStore {
    public long id;
    public String name, city, phone;
    public double lat, lng;
}
