// Stand-in for the Breeze SDK's product-key answer (read with fastjson).
package com.aliyun.iot.breeze.entity;

public class ProductKeyResult {
    public String productKey;
}
