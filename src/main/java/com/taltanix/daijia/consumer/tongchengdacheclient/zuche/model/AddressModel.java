/*
 * Implements the address contract's model interface with an empty body, adding no members.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.model;

import com.taltanix.daijia.consumer.tongchengdacheclient.zuche.contract.AddressContract;

public class AddressModel implements AddressContract.CSCModel {
}
