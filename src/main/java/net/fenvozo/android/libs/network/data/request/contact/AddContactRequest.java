/*
 * New contact address for one user; the region codes are boxed Longs and may stay null.
 */
package net.fenvozo.android.libs.network.data.request.contact;

public class AddContactRequest {

    public long userId;


    public String contactName;


    public String contactPhone;


    public Long provinceCode;


    public String provinceName;


    public Long cityCode;


    public String cityName;


    public Long regionCode;


    public String regionName;


    public String detailAddress;

}
