package com.example.danger.xbx.event;

/**
 * Event carrying the code of a WeChat sign-in; the code is empty when the sign-in did not succeed.
 */
public class WXLoginResultEvent {
    private String code;

    /**
     * The code is stored as given, with no check.
     */
    public WXLoginResultEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
