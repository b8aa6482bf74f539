// Stand-in for AndroidPicker's (com.github.gzuliyujiang.wheelpicker) OnAddressPickedListener, a package
// no registry here serves: called by the AddressPicker's confirm button with the chosen address
// (county null when the picker shows province and city only).
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
