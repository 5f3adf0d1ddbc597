/*
 * Gson fills these two public fields from the alipayPay answer data by their JSON names.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class APay {
    public long orderId;
    public double realFee;
}
