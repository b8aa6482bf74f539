// Stand-in for AndroidPicker's (com.github.gzuliyujiang.wheelpicker) ProvinceEntity, a package no
// registry here serves: a province of the address data, with its cities.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class ProvinceEntity {
    private String name;
    private List<CityEntity> cityList;

    public String getName() {
        return name;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    // The text a wheel shows for this item.
    @Override
    public String toString() {
        return name;
    }
}
