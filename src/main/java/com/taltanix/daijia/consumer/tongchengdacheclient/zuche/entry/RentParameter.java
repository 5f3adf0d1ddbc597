/*
 * Holds every detail of a booking, one field per createRentOrder parameter, with the same names
 * and order.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

/**
 * ModelsTest reads these fields by reflection and expects each back under its own name, so
 * renaming a field, or not passing one on, fails it.
 */
public class RentParameter {
    public int takeCarWay, backCarWay, rentTime;
    public long shopId;
    public String shopName, category, bookTime;
    public long passengerId;
    public String passengerName, passengerPhone, passengerPhoneUse;
    public long companyId;
    public String companyName;
    public double gasFee, noDeductible, driverFee, safetySeatFee, insurance, remoteBackFee, gpsFee, peccancyFee;
    public String memo;
    public double rentFee, totalFee, startLng, startLat, endLng, endLat;
    public String startAddress, endAddress, vehicle;
    public double takeCarFee, backCarFee, takeCarDis, backCarDis, counterFee;
    public int payType;
}
