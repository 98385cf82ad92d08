// Stand-in for AndroidPicker's CountyEntity: a county (district).
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
