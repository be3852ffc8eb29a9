package com.example.danger.xbx.bean;

/**
 * The device's location as handed back by util.LocationManager.
 */
public class LocationBean {

    /**
     * Null until set.
     */
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
