/*
 * Stored contact record that implements Serializable; its region codes are strings here, unlike
 * the Long codes in AddContactRequest.
 */
package net.fenvozo.android.libs.network.data.request.contact;

import java.io.Serializable;

public class ContactBean implements Serializable {

    public long id;
    public String orderNo;
    public long userId;
    public String gender;
    public int age;
    public String idCard;
    public int type;
    public String contactName;
    public String contactPhone;
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String regionCode;
    public String regionName;
    public String detailAddress;
    public String createTime;
    public String updateTime;
    public String domainKey;
    public int delFlag;

    /**
     * Holds selection state alongside the record fields; Java serialization includes it because it
     * is not transient.
     */
    public boolean selected;
}
