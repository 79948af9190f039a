/*
 * Serializable, so a picked server can travel as the "profile" Intent extra from
 * ServerFreeFragment to MainActivity. The fields have no setters and are read through the getters.
 */
package com.telvilin.vpn.model;

import java.io.Serializable;

/**
 * A server profile: its country, the .ovpn profile (a link, or the Base64 text itself) and the
 * VPN credentials.
 */
public class Api implements Serializable {
    private String country;
    private String ovpn;
    private String ovpnUserName;
    private String ovpnUserPassword;

    public String getCountry() {
        return country;
    }

    public String getOvpn() {
        return ovpn;
    }

    public String getOvpnUserName() {
        return ovpnUserName;
    }

    public String getOvpnUserPassword() {
        return ovpnUserPassword;
    }
}
