package net.fenvozo.android.libs.network.data.bean;

/**
 * Delivery address of an order; cached locally under "address" with the same field names as
 * AddContactRequest.
 */
public class AddressBean {
    /**
     * The field names must match AddContactRequest for the cached copy to line up.
     */
    public String contactName;
    public String contactPhone;
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String regionCode;
    public String regionName;
    public String detailAddress;
}
