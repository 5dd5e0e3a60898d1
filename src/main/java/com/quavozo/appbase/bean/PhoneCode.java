/*
 * Holds one public string field, code, and no methods.
 */
package com.quavozo.appbase.bean;

public class PhoneCode {
    public String code;

}
