/*
 * Binds one contact row of the address list and mirrors its checked state onto the select icon.
 */
package net.fenvozo.android.module.goods.address;

import android.view.View;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import net.fenvozo.android.libs.network.data.request.contact.ContactBean;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ContactItemBinding;

public class ContactViewHolder implements ICheckedViewHolder<ContactBean> {

    private ContactItemBinding binding;

    @Override
    public Object getContentView() {
        return R.layout.contact_item;
    }

    @Override
    public void handleView(View view) {
        // The binding is made once per inflated contact_item view; handleData and onCheckedChanged
        // both write through it.
        binding = ContactItemBinding.bind(view);
    }

    @Override
    public void handleData(ContactBean bean, int position) {
        // The region line joins province, city and district with no separator, and the contact
        // line joins name and phone the same way, with StringUtils.trim applied to each part.
        binding.tvAddress1.setText(StringUtils.trim(bean.provinceName) + StringUtils.trim(bean.cityName) + StringUtils.trim(bean.regionName));
        binding.tvAddress2.setText(bean.detailAddress);
        binding.tvAddress3.setText(StringUtils.trim(bean.contactName) + StringUtils.trim(bean.contactPhone));
        // Reading bean.selected here keeps a recycled row's icon in step with the item it now
        // shows.
        binding.ivSelect.setSelected(bean.selected);
    }

    @Override
    public void onCheckedChanged(ContactBean bean, int position, boolean isChecked) {
        // The flag is stored on the bean so the state survives a later rebind through handleData.
        bean.selected = isChecked;
        binding.ivSelect.setSelected(isChecked);
    }

}
