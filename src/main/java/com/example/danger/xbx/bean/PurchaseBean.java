package com.example.danger.xbx.bean;

import java.io.Serializable;

/**
 * A group-buy purchase (goods, attribute, count, price) handed to AssembleActivity and
 * ConfirmOrderActivity as the "purchase_info" extra; filled from the page's JSON.
 */
public class PurchaseBean implements Serializable {

    /**
     * No setters: fields are set only when the bean is filled or deserialised. No serialVersionUID
     * is declared, so the default one follows the class's shape.
     */
    private String pid;
    private String user_id;
    private String shop_id;
    private String goods_id;
    private String attr_id;
    private String attr_name;
    private double attr_price;
    private String order_muns;
    private double freight;
    private int member;
    /**
     * Seconds, e.g. 1000 gives 1000000 ms for comparison with System.currentTimeMillis.
     */
    private long btime;// group-buy end time, in seconds

    public String getPid() {
        return pid;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public double getAttr_price() {
        return attr_price;
    }

    public String getOrder_muns() {
        return order_muns;
    }

    public double getFreight() {
        return freight;
    }

    public int getMember() {
        return member;
    }

    public long getBtime() {
        return btime;
    }
}
