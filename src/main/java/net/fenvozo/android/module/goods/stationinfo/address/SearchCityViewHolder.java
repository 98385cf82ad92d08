/*
 * Binds a search box row and copies whatever the user types into the bound CityBean's portName
 * field.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;

public class SearchCityViewHolder implements IBaseViewHolder<CityBean> {

    private EditText searchEditText;


    @Override
    public Object getContentView() {
        return R.layout.layout_search;
    }

    @Override
    public void handleView(View view) {
        searchEditText = view.findViewById(R.id.et_search);
        // The hint is set in code, so it replaces any hint from the shared search layout.
        searchEditText.setHint("请选择您需要送达的网点");
    }

    @Override
    public void handleData(CityBean cityBean, int position) {
        // A watcher is added on each bind; it captures the bean bound at that moment and writes
        // every edit into it.
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                cityBean.portName = s.toString();
            }
        });
    }
}
