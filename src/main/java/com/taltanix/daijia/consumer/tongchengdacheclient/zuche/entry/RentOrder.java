/*
 * The test expects status "booked" after booking and "cancelled" after cancelling.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class RentOrder {
    public long id, passengerId;
    public String passengerPhone, status, tags;
    public double totalFee, mark;
}
