/*
 * Holds one user's account fields and token; AppBaseApplication.getUserInfor builds one from the
 * JSON stored under user_infor and caches it, and PayOrderBean carries one beside an OrderInfor.
 * The accessors only read or store each field.
 */
package com.quavozo.appbase.bean;

public class UserInfor {

    public int id;
    public String name;
    public String user_no;
    public String nickname;
    public String avatar;
    /**
     * An int here, while OrderInfor.vip_level is a String, so comparing the two needs a
     * conversion.
     */
    public int vip_level;
    /**
     * Kept as strings; nothing here parses or compares vip_start and vip_end.
     */
    public String vip_start;
    public String vip_end;
    public String h5_pay_url;

    /**
     * No check guards a null or empty token; callers test it themselves.
     */
    public String token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_start() {
        return vip_start;
    }

    public void setVip_start(String vip_start) {
        this.vip_start = vip_start;
    }

    public String getVip_end() {
        return vip_end;
    }

    public void setVip_end(String vip_end) {
        this.vip_end = vip_end;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getH5_pay_url() {
        return h5_pay_url;
    }

    public void setH5_pay_url(String h5_pay_url) {
        this.h5_pay_url = h5_pay_url;
    }
}
