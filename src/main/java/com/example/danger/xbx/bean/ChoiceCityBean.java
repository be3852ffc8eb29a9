/*
 * Holds the province, city and area names with their numeric ids; each of the six fields has a
 * getter and a setter, and nothing is checked or derived.
 */
package com.example.danger.xbx.bean;

/**
 * Province / city / area picked in ChoiceCityDialog.
 */
public class ChoiceCityBean {

    /**
     * Names and ids are set separately, so setting a name leaves its id as it was; ids stay 0 and
     * names null until set.
     */
    private String province;
    private int provincId;
    private String city;
    private int cityId;
    private String area;
    private int areaId;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvincId() {
        return provincId;
    }

    public void setProvincId(int provincId) {
        this.provincId = provincId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
