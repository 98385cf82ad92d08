/*
 * One province as a tree, where each province holds its cities and each city holds its districts,
 * all as nested public classes.
 */
package net.fenvozo.android.libs.network.data.request.area;

import java.util.List;

public class AreaResponse {


    public long provinceId;

    public String provinceName;

    public List<CityListDTO> cityList;

    public static class CityListDTO {


        public long cityId;

        public String cityName;

        public String letter;

        public String pinyin;

        /**
         * Districts sit one level below cities and hold only an id and a name, with no further
         * nesting.
         */
        public List<DistrictListDTO> districtList;

        public static class DistrictListDTO {

            public long districtId;

            public String districtName;
        }
    }
}
