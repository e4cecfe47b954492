package com.data.jg;

import java.util.LinkedHashMap;

/**
 * Stand-in for the analytics SDK's order info: keeps each value it is given.
 */
public class JGOrderInfo extends LinkedHashMap<String, Object> {
    public void setOrder_id(String order_id) {
        put("order_id", order_id);
    }

    public void setGoods_id(String goods_id) {
        put("goods_id", goods_id);
    }

    public void setGoods_name(String goods_name) {
        put("goods_name", goods_name);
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
}
