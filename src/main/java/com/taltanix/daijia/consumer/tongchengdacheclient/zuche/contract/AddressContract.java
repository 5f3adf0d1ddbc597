/*
 * CSCModel declares no calls, so any class can implement it without adding methods.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract;

public interface AddressContract {
    interface CSCModel {
    }
}
