/*
 * One category from selectCategoryByPid, with id, pid and name.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class Rule {
    public long id, pid;
    public String name;
}
