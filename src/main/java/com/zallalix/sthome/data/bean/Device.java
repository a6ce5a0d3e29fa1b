/*
 * Plain holder of five public device strings, all null until assigned.
 */
package com.zallalix.sthome.data.bean;

public class Device {

    public String iotId;
    public String dn;
    public String pk;
    public String token;
    public String netType;
}
