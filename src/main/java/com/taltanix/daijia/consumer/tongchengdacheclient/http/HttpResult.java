/*
 * Gson fills these public fields by their JSON names; RxSchedulers reads code first, then message
 * or data.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.http;

/**
 * The backend's answer envelope: data with code 0, else the message.
 */
public class HttpResult<T> {
    public int code;
    public String message;
    public T data;
}
