/*
 * Carries one id, which is read through getUserid and has no setter.
 */
package com.telvilin.vpn.model;

/**
 * The user record stored under Users/&lt;uid&gt;.
 */
public class User {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
