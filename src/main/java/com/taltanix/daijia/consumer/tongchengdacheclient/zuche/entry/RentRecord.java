/*
 * One violation record of a passenger; reason holds its text.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class RentRecord {
    public long id, passengerId;
    public String reason;
}
