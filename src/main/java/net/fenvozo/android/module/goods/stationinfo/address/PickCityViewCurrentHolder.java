/*
 * Binds the "current choice" header row: it shows the saved port as one tappable chip, or hides
 * the chip area when no port is saved. handleView looks up the views once, and handleData creates
 * the chip on the first bind and reuses it after that. The PortInfo is stored in the chip's tag so
 * that onClick can pass it to the IPickCity callback.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.module.goods.R;

public class PickCityViewCurrentHolder implements IBaseViewHolder<CityBean>, View.OnClickListener {
    private IPickCity pickCity;
    private View rootView;
    private LayoutInflater inflater;

    /**
     * Returns this so the call can be chained onto the constructor; without a callback, taps are
     * ignored.
     */
    public PickCityViewCurrentHolder setPickCity(IPickCity pickCity) {
        this.pickCity = pickCity;
        return this;
    }

    private TextView lblTitle;
    private QMUIFloatLayout lyFloat;
    private ConstraintLayout tvCityName;

    @Override
    public Object getContentView() {
        return R.layout.pickcity_city_current;
    }

    @Override
    public void handleView(View rootView) {
        this.rootView = rootView;
        inflater = LayoutInflater.from(rootView.getContext());
        lblTitle = rootView.findViewById(R.id.lbl_title);
        lyFloat = rootView.findViewById(R.id.ly_float);
        tvCityName = rootView.findViewById(R.id.tv_city_name);

        lblTitle.setText("当前选择");
        // One line is enough because this row holds at most one chip.
        lyFloat.setMaxLines(1);

    }

    @Override
    public void handleData(CityBean cityBean, int position) {
        if (cityBean.portInfo == null) {
            lyFloat.setVisibility(View.GONE);
        } else {
            lyFloat.setVisibility(View.VISIBLE);

            TextView textView;
            // Creating the chip only when the layout is empty keeps rebinds from stacking extra
            // chips.
            if (lyFloat.getChildCount() == 0) {
                textView = (TextView) inflater.inflate(R.layout.pickcity_city_current_item, (ViewGroup) rootView, false);
                textView.setOnClickListener(this::onClick);
                Drawable drawable = rootView.getContext().getResources().getDrawable(R.drawable.ic_location);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                lyFloat.addView(textView);
            } else {
                textView = (TextView) lyFloat.getChildAt(0);
            }
            // The tag is what onClick hands to the callback, so it is refreshed on every bind,
            // including when the chip is reused.
            textView.setTag(cityBean.portInfo);
            textView.setText(cityBean.portInfo.portName);
        }
    }


    @Override
    public void onClick(View v) {
        if (pickCity != null) {
            pickCity.select((PortInfo) v.getTag());
        }
    }
}
