// Stand-in for AndroidPicker's (com.github.gzuliyujiang.wheelpicker) CityEntity, a package no registry
// here serves: a city of the address data, with its counties.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class CityEntity {
    private String name;
    private List<CountyEntity> countyList;

    public String getName() {
        return name;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }

    // The text a wheel shows for this item.
    @Override
    public String toString() {
        return name;
    }
}
