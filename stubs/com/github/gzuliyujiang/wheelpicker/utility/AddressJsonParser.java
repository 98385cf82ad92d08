// Stand-in for AndroidPicker's AddressJsonParser: reads a JSON array of provinces
// ({"code","name","cityList":[{"code","name","countyList":[...]}]}).
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AddressJsonParser implements AddressParser {
    @Override
    public List<ProvinceEntity> parseData(String data) {
        return new Gson().fromJson(data, new TypeToken<List<ProvinceEntity>>() {}.getType());
    }
}
