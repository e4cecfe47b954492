package com.tanwan.game.sdk;

/**
 * Stand-in for the host's pay order: what the game fills in for a purchase.
 */
public class TWPayParams {
    public String orderID;
    public String productId;
    public String productName;
    public String productDesc;
    public double price;
    public int coinNum;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public int roleLevel;
    public String vip;

    public String getOrderID() {
        return orderID;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public double getPrice() {
        return price;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getVip() {
        return vip;
    }
}
