/*
 * A filter property from queryAllProperty, with its id and name.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class RentProperty {
    public long id;
    public String name;
}
