/*
 * Pairs a UserInfor with an OrderInfor; the accessors hand the same references in and out, without
 * copies or null checks.
 */
package com.quavozo.appbase.bean;

public class PayOrderBean {
    public UserInfor user;
    public OrderInfor order;

    public UserInfor getUser() {
        return user;
    }

    public void setUser(UserInfor user) {
        this.user = user;
    }

    public OrderInfor getOrder() {
        return order;
    }

    public void setOrder(OrderInfor order) {
        this.order = order;
    }
}
