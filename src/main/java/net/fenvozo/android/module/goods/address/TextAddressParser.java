/*
 * Builds the province, city and county tree for the wheel picker from text of the form
 * code,name;code,name, where each code is six digits. Each entry is classed by its trailing digits
 * and attached to a parent that has already been added, so parents must come before their children
 * in the text. The returned list is a field that is cleared and refilled on every call, so a later
 * call replaces the contents of a list returned earlier.
 */
package net.fenvozo.android.module.goods.address;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

// 支持文本格式的地址数据
public class TextAddressParser implements AddressParser {
    @Override
    public List<ProvinceEntity> parseData(String jsonData) {
        provinces.clear();
        String[] dataArr = jsonData.split(";");
        for (String data : dataArr) {
            String[] values = data.split(",");
            // Entries that do not split into exactly two comma fields are skipped, including an
            // empty piece after a trailing semicolon.
            if (values.length != 2) continue;
            String code = values[0]; // 数据格式（6位）：示例 110000
            String name = values[1]; // 名称：示例 北京市
            // For 110000 the tail is 0000, so it is a province; for 110100 the tail is 0100, whose
            // last two characters are 00, so it is a city; for 110101 the tail is 0101, so it is a
            // county.
            String start = code.substring(2);
            if (start.startsWith("0000", 0)) { // 省份
                ProvinceEntity province = new ProvinceEntity();
                province.setCode(code);
                province.setName(name);
                province.setCityList(new ArrayList<>());
                provinces.add(province);
            } else if (start.startsWith("00", 2)) { // 市级
                // The parent province is matched on the first two digits; if that province has not
                // been added yet, the city is dropped.
                String provinceCode = code.substring(0, 2);
                ProvinceEntity province = findProvinceByCode(provinceCode);
                if (province != null) {
                    CityEntity city = new CityEntity();
                    city.setCode(code);
                    city.setName(name);
                    city.setCountyList(new ArrayList<>());
                    province.getCityList().add(city);
                }
            } else { // 区县
                String provinceCode = code.substring(0, 2);
                // A county is matched on both its province digits and its third and fourth digits,
                // so 110101 looks for province 11 and city 01 and is dropped if no such city
                // exists yet.
                String cityCode = code.substring(2, 4);
                CityEntity city = findCityByCode(provinceCode, cityCode);
                if (city != null) {
                    CountyEntity county = new CountyEntity();
                    county.setCode(code);
                    county.setName(name);
                    city.getCountyList().add(county);
                }
            }
        }
        return provinces;
    }


    private final List<ProvinceEntity> provinces = new ArrayList<>();

    private ProvinceEntity findProvinceByCode(String code) {
        for (ProvinceEntity province : provinces) {
            if (province.getCode().substring(0, 2).equals(code)) {
                return province;
            }
        }
        return null;
    }

    private CityEntity findCityByCode(String provinceCode, String cityCode) {
        for (ProvinceEntity province : provinces) {
            for (CityEntity city : province.getCityList()) {
                if (province.getCode().substring(0, 2).equals(provinceCode)
                        && city.getCode().substring(2, 4).equals(cityCode)) {
                    return city;
                }
            }
        }
        return null;
    }
}
