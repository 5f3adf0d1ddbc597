/*
 * Real-name details answered for a phone; Gson fills each field by its JSON name.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class RealNameResult {
    public String phone, name, idcard, drivernumber;
}
