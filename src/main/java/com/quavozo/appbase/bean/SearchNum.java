package com.quavozo.appbase.bean;

/**
 * How many searches were made today. Read the field directly.
 */
public class SearchNum {
    public int num;

}
