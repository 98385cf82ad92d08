/*
 * Lets the user enter a delivery contact, pick a province, city and district, and post the result
 * as a new contact. On open, the form is filled from an address cached by an earlier save, or else
 * from the first contact the server returns, and handleData requests the full area tree. The
 * picker builds its wheels from that tree. Each pick or prefill updates the three selection fields
 * and the city text through setCity. Save checks the form in order, sends the contact, caches it
 * locally and finishes with RESULT_OK.
 */
package net.fenvozo.android.module.goods.address;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.AddressBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.area.AreaResponse;
import net.fenvozo.android.libs.network.data.request.contact.AddContactRequest;
import net.fenvozo.android.libs.network.data.request.contact.ContactBean;
import net.fenvozo.android.libs.network.data.request.contact.ContactListRequest;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityAddAddressBinding;

/**
 * add user address
 */

public class AddAddressActivity extends BaseActivity {
    private LayoutTitle layoutTitle;
    private ActivityAddAddressBinding binding;
    /**
     * Current region selection, set from the cache, the server contact or the picker. A null
     * cProvince means nothing has been chosen, and save is refused.
     */
    private ProvinceEntity cProvince;
    private CityEntity cCity;
    private CountyEntity cCounty;
    /**
     * Area tree from queryArea. It stays null until that request succeeds, and the picker then
     * shows no entries.
     */
    private List<AreaResponse> address;
    /**
     * Shared by queryArea and saveAddress, so neither starts while the other's request is pending.
     * queryAddressList does not touch it.
     */
    private boolean isRequest;

    @Override
    public Object getContentView() {
        // The binding is created here so that handleView can use its views.
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void handleView() {
        layoutTitle = new LayoutTitle(this);
        layoutTitle.setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("添加地址");
        binding.etCity.setOnClickListener(view -> showPick());
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order, and the first failure shows a toast and stops the
                // save.
                if (cProvince == null) {
                    ToastUtils.show("请选择所在城市");
                    return;
                }
                String contactName = StringUtils.trim(binding.etReceiver.getText());
                if (TextUtils.isEmpty(contactName)) {
                    ToastUtils.show("收货人");
                    return;
                }
                String contactPhone = StringUtils.trim(binding.etPhone.getText());
                // The trimmed phone number must pass RegexUtils.isMobileSimple.
                if (!RegexUtils.isMobileSimple(contactPhone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                String detailAddress = StringUtils.trim(binding.etAddress.getText());
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.show("请输入详细地址");
                    return;
                }
                saveAddress(contactName, contactPhone, detailAddress);
            }
        });

        // A saveAddress call stores an AddContactRequest under "address", and it is read back here
        // as an AddressBean. When a cached value exists, the server contact list is never queried.
        AddressBean cacheObj = S.getObj("address", AddressBean.class);
        if (cacheObj != null) {
            binding.etReceiver.setText(cacheObj.contactName);
            binding.etPhone.setText(cacheObj.contactPhone);
            binding.etAddress.setText(cacheObj.detailAddress);
            cProvince = new ProvinceEntity();
            cProvince.setCode(cacheObj.provinceCode);
            cProvince.setName(cacheObj.provinceName);
            cCity = new CityEntity();
            cCity.setCode(cacheObj.cityCode);
            cCity.setName(cacheObj.cityName);
            cCounty = new CountyEntity();
            cCounty.setCode(cacheObj.regionCode);
            cCounty.setName(cacheObj.regionName);
            setCity();
        }else{
            // With nothing cached, the form is filled from the server instead.
            queryAddressList();
        }
    }

    @Override
    public void handleData() {
        queryArea();
    }

    private void queryAddressList() {
        ProgressDialogUtils.showHUD(this, false);
        ContactListRequest req = new ContactListRequest();
        req.userId = S.getUser().user.userId;
        // App managers query the "station" domain, and everyone else queries "user".
        req.domainKey = S.isAppManager() ? "station" : "user";

        WanApi.get().contactList(req).observe(this, new Observer<WanResponse<ListResponse<ContactBean>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<ContactBean>> response) {
                // The HUD opened above is closed first, on every outcome.
                ProgressDialogUtils.closeHUD();
                if (!WanResponse.isSuccess(response)) {
                    WanResponse.toastErrorWithMsg(response, "地址获取失败");
                    return;
                }
                // Only the first returned contact is used. An empty list leaves the form blank
                // with no toast.
                if(!ArrayUtils.isEmpty(response.data.rows)){
                    ContactBean contactBean = response.data.rows.get(0);
                    binding.etReceiver.setText(contactBean.contactName);
                    binding.etPhone.setText(contactBean.contactPhone);
                    binding.etAddress.setText(contactBean.detailAddress);
                    cProvince = new ProvinceEntity();
                    cProvince.setCode(contactBean.provinceCode);
                    cProvince.setName(contactBean.provinceName);
                    cCity = new CityEntity();
                    cCity.setCode(contactBean.cityCode);
                    cCity.setName(contactBean.cityName);
                    cCounty = new CountyEntity();
                    cCounty.setCode(contactBean.regionCode);
                    cCounty.setName(contactBean.regionName);
                    setCity();
                }
            }
        });
    }


    private void queryArea() {
        // Skips the call if a save or an earlier area load is still pending.
        if (isRequest) {
            return;
        }
        ProgressDialogUtils.showHUD(this, false);
        isRequest = true;

        // showPick reads province, city and district levels from this tree.
        WanApi.get().listAllLevelArea(3).observe(this, new Observer<WanResponse<List<AreaResponse>>>() {
            @Override
            public void onChanged(WanResponse<List<AreaResponse>> listWanResponse) {
                // The flag is cleared before the success check, so a failed load still frees
                // saveAddress. Failure leaves address null without a toast.
                isRequest = false;
                ProgressDialogUtils.closeHUD();
                if (!WanResponse.isSuccess(listWanResponse)) {
                    return;
                }
                address = listWanResponse.data;
            }
        });
    }

    private void saveAddress(String contactName, String contactPhone, String detailAddress) {
        // A save tap made while the area tree is still loading is ignored without a message.
        if (isRequest) {
            return;
        }
        ProgressDialogUtils.showHUD(this, false);
        isRequest = true;
        AddContactRequest addContactRequest = new AddContactRequest();
        addContactRequest.userId = S.getUser().user.userId;
        addContactRequest.contactName = contactName;
        addContactRequest.contactPhone = contactPhone;
        addContactRequest.detailAddress = detailAddress;

        // Picker codes are strings built from numeric ids, so Long.valueOf turns them back. For
        // example, "110000" becomes 110000L. A code that is not numeric throws
        // NumberFormatException.
        if (cProvince != null) {
            addContactRequest.provinceName = cProvince.getName();
            addContactRequest.provinceCode = Long.valueOf(cProvince.getCode());
        }
        if (cCity != null) {
            addContactRequest.cityName = cCity.getName();
            addContactRequest.cityCode = Long.valueOf(cCity.getCode());
        }
        if (cCounty != null) {
            addContactRequest.regionName = cCounty.getName();
            addContactRequest.regionCode = Long.valueOf(cCounty.getCode());
        }

        WanApi.get().contactAdd(addContactRequest).observe(this, new Observer<WanResponse<Object>>() {
            @Override
            public void onChanged(WanResponse<Object> response) {
                // The flag and HUD are reset before the result is checked, so a failed save can be
                // retried.
                isRequest = false;
                ProgressDialogUtils.closeHUD();
                if (!WanResponse.isSuccess(response)) {
                    WanResponse.toastErrorWithMsg(response, "添加失败");
                    return;
                }
                ToastUtils.show("添加成功");
                // Caching the sent request lets the next visit prefill from it. RESULT_OK tells a
                // caller that used startActivityForResult that a contact was added.
                S.saveObj("address", addContactRequest);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void showPick() {
        final AddressPicker picker = new AddressPicker(this);
        picker.setAddressLoader(new AddressLoader() {
            @Override
            public void loadJson(AddressReceiver receiver, AddressParser parser) {
                // Converts the area tree into the picker's province, city and county entities,
                // turning each id into a string code.
                List<ProvinceEntity> provinceList = new ArrayList<>();
                // area list may not be loaded yet or its request may have failed
                if (address != null) {
                    for (AreaResponse tmpArea : address) {
                        ProvinceEntity provinceEntity = new ProvinceEntity();
                        provinceEntity.setName(tmpArea.provinceName);
                        provinceEntity.setCode(String.valueOf(tmpArea.provinceId));
                        List<CityEntity> cityEntities = new ArrayList<>();
                        provinceEntity.setCityList(cityEntities);
                        for (AreaResponse.CityListDTO cCity : tmpArea.cityList) {
                            CityEntity cityEntity = new CityEntity();
                            cityEntity.setName(cCity.cityName);
                            cityEntity.setCode(String.valueOf(cCity.cityId));
                            cityEntities.add(cityEntity);

                            List<CountyEntity> countyEntities = new ArrayList<>();
                            cityEntity.setCountyList(countyEntities);
                            for (AreaResponse.CityListDTO.DistrictListDTO cCounty : cCity.districtList) {
                                CountyEntity countyEntity = new CountyEntity();
                                countyEntity.setName(cCounty.districtName);
                                countyEntity.setCode(String.valueOf(cCounty.districtId));
                                countyEntities.add(countyEntity);
                            }
                        }
                        provinceList.add(provinceEntity);
                    }
                }
                // When no tree is loaded, an empty list is passed, so the wheels open empty.
                receiver.onAddressReceived(provinceList);
            }
        }, new AddressJsonParser());
        // Preselects the current choice, whether it came from the cache, the server or an earlier
        // pick.
        if (cProvince != null) {
            picker.setDefaultValue(cProvince, cCity, cCounty);
        }
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // The selection is replaced only when the user confirms in the picker. Scrolling
                // the wheels changes just the title.
                cProvince = province;
                cCity = city;
                cCounty = county;
                setCity();
            }
        });
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                // The three formatted wheel items are joined with no separator. For example, items
                // "A", "B" and "C" give the title "ABC".
                String title = String.format("%s%s%s", picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second),
                        picker.getThirdWheelView().formatItem(third));
                picker.getTitleView().setText(title);
            }
        });
        picker.show();
    }

    /**
     * Builds the city text from whichever levels are set, separated by spaces. For example,
     * province "P", city "C" and a null county give "P C", and no levels at all give an empty
     * string.
     */
    private void setCity() {
        StringBuilder builder = new StringBuilder();
        if (cProvince != null) {
            builder.append(cProvince.getName());
        }
        if (cCity != null) {
            builder.append(" ");
            builder.append(cCity.getName());
        }

        if (cCounty != null) {
            builder.append(" ");
            builder.append(cCounty.getName());
        }
        binding.etCity.setText(builder.toString());
    }
}
