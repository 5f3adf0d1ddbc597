/*
 * The answer to one upload; the test expects name to equal the uploaded file's name.
 */
package com.taltanix.daijia.consumer.tongchengdacheclient.zuche.entry;

public class PhotoResult {
    public String name;
    public long size;
}
