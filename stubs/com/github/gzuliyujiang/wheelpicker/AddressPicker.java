// Stand-in for AndroidPicker's AddressPicker: a bottom dialog with province, city and county
// wheels fed by an AddressLoader; 确定 reports the three picked.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A plain Dialog whose button bar and wheels are built in code and pinned to the bottom of the
 * window. The library's picker has its own layout and more options, such as setAddressMode, and
 * none of that exists here.
 */
public class AddressPicker extends Dialog {
    private final TextView titleView;
    private final WheelLayout wheelLayout;
    private AddressLoader loader;
    private AddressParser parser;
    private ProvinceEntity defProvince;
    private CityEntity defCity;
    private CountyEntity defCounty;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        TextView cancel = button(activity, "取消");
        TextView ok = button(activity, "确定");
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(ok);
        wheelLayout = new WheelLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheelLayout);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAddressPicked((ProvinceEntity) wheelLayout.first.selected(),
                        (CityEntity) wheelLayout.second.selected(), (CountyEntity) wheelLayout.third.selected());
            }
        });
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setAddressLoader(AddressLoader loader, AddressParser parser) {
        this.loader = loader;
        this.parser = parser;
    }

    public void setDefaultValue(ProvinceEntity province, CityEntity city, CountyEntity county) {
        defProvince = province;
        defCity = city;
        defCounty = county;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public WheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.first;
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.second;
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.third;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** Shows the dialog, then loads the data into the wheels, preset to the default value. */
    @Override
    public void show() {
        super.show();
        if (loader != null) {
            loader.loadJson(data -> wheelLayout.setData(data, defProvince, defCity, defCounty), parser);
        }
    }

    /** The three linked wheels: a new province refills the cities, a new city the counties. */
    public static class WheelLayout extends LinearLayout {
        final WheelView first, second, third;
        private OnLinkageSelectedListener listener;

        WheelLayout(Context context) {
            super(context);
            first = addWheel();
            second = addWheel();
            third = addWheel();
            first.setOnValueChangedListener((p, o, n) -> {
                fillCities(null, null);
                changed();
            });
            second.setOnValueChangedListener((p, o, n) -> {
                fillCounties(null);
                changed();
            });
            third.setOnValueChangedListener((p, o, n) -> changed());
        }

        private WheelView addWheel() {
            WheelView wheel = new WheelView(getContext());
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            return wheel;
        }

        public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
            this.listener = listener;
        }

        void setData(List<ProvinceEntity> data, ProvinceEntity province, CityEntity city, CountyEntity county) {
            first.setItems(data, province);
            fillCities(city, county);
            changed();
        }

        private void fillCities(CityEntity city, CountyEntity county) {
            ProvinceEntity province = (ProvinceEntity) first.selected();
            second.setItems(province == null ? null : province.getCityList(), city);
            fillCounties(county);
        }

        private void fillCounties(CountyEntity county) {
            CityEntity city = (CityEntity) second.selected();
            third.setItems(city == null ? null : city.getCountyList(), county);
        }

        private void changed() {
            if (listener != null) listener.onLinkageSelected(first.selected(), second.selected(), third.selected());
        }
    }

    /** One wheel of entities, shown by name. */
    public static class WheelView extends NumberPicker {
        private List<? extends AddressEntity> items = Collections.emptyList();

        WheelView(Context context) {
            super(context);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }

        public String formatItem(Object item) {
            return item instanceof AddressEntity ? ((AddressEntity) item).getName() : "";
        }

        /** Fills the wheel and turns it to the item with selected's code, else to the first. */
        void setItems(List<? extends AddressEntity> list, AddressEntity selected) {
            items = list == null ? Collections.emptyList() : list;
            // An empty or null level still shows one blank row, because NumberPicker needs at
            // least one value. selected() then gives null, and the listeners get null for that
            // level.
            String[] names = new String[Math.max(items.size(), 1)];
            names[0] = "";
            int value = 0;
            for (int i = 0; i < items.size(); i++) {
                names[i] = formatItem(items.get(i));
                if (selected != null && Objects.equals(items.get(i).getCode(), selected.getCode())) value = i;
            }
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(names.length - 1);
            setDisplayedValues(names);
            setValue(value);
        }

        Object selected() {
            return getValue() < items.size() ? items.get(getValue()) : null;
        }
    }
}
