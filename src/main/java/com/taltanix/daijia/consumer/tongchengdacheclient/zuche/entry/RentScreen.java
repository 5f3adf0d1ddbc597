/*
 * One filter option from queryRentScreen, with its own id, a pid and a name.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class RentScreen {
    public long id, pid;
    public String name;
}
