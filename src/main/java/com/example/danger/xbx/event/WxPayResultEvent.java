/*
 * Mutable holder for a payment result code and error text; until the setters run, result is 0 and
 * errorStr is null.
 */
package com.example.danger.xbx.event;

public class WxPayResultEvent {
    private String errorStr;
    private int result;

    public String getErrorStr() {
        return errorStr;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
