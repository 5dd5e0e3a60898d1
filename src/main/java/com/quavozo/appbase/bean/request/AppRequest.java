package com.quavozo.appbase.bean.request;

/**
 * Body of the VIP plan list request; it carries nothing beyond the headers every request has.
 */
public class AppRequest {
}
