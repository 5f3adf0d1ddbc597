/*
 * One page of a listing: total counts every match, while rows holds only this slice.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.http;

import java.util.List;

public class Page<T> {
    public int total;
    public List<T> rows;
}
