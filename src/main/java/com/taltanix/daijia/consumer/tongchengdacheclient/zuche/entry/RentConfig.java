/*
 * Rental settings from getRentConfig; a fee absent from the answer stays 0.0.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class RentConfig {
    public double gasFee, driverFee, safetySeatFee;
}
