package com.quicksdk.entity;

import java.util.LinkedHashMap;

/**
 * Stand-in for the channel SDK's order: keeps each value it is given.
 */
public class OrderInfo extends LinkedHashMap<String, Object> {
    public void setCpOrderID(String cpOrderID) {
        put("cpOrderID", cpOrderID);
    }

    public void setGoodsID(String goodsID) {
        put("goodsID", goodsID);
    }

    public void setGoodsName(String goodsName) {
        put("goodsName", goodsName);
    }

    public void setGoodsDesc(String goodsDesc) {
        put("goodsDesc", goodsDesc);
    }

    public void setCount(int count) {
        put("count", count);
    }

    public void setAmount(double amount) {
        put("amount", amount);
    }

    public void setPrice(double price) {
        put("price", price);
    }

    public void setExtrasParams(String extrasParams) {
        put("extrasParams", extrasParams);
    }
}
