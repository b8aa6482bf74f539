// Stand-in for AndroidPicker's (com.github.gzuliyujiang.wheelpicker) CountyEntity, a package no
// registry here serves: a county (district) of the address data.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    private String name;

    public String getName() {
        return name;
    }

    // The text a wheel shows for this item.
    @Override
    public String toString() {
        return name;
    }
}
