/*
 * Binds the history header row: it shows past port choices as grey chips on up to two lines, and
 * hides the area when the bean has no history list. Chip views are built and filled through
 * ViewUtils.updateView, with this holder supplying create for a new chip and update to put a
 * port's name and PortInfo tag on it. Tapping a chip passes that tag to the IPickCity callback.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.libs.utils.ViewUtils;
import net.fenvozo.android.module.goods.R;

public class PickCityViewHistoryHolder implements IBaseViewHolder<CityBean>, View.OnClickListener, ViewUtils.IViewUpdate<PortInfo> {
    private List<PortInfo> history;
    private IPickCity pickCity;
    private View rootView;
    private LayoutInflater inflater;

    public PickCityViewHistoryHolder setPickCity(IPickCity pickCity) {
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

        lblTitle.setText("历史选择");
        lblTitle.setTextColor(Color.parseColor("#666666"));
        lyFloat.setMaxLines(2);

    }

    @Override
    public void handleData(CityBean cityBean, int position) {
        // The list is kept in a field as well as passed below; a null list hides the chips.
        history = cityBean.history;
        if (cityBean.history == null) {
            lyFloat.setVisibility(View.GONE);
        } else {
            lyFloat.setVisibility(View.VISIBLE);

            ViewUtils.updateView(history, cityBean.history, lyFloat, PickCityViewHistoryHolder.this);
        }
    }


    @Override
    public void onClick(View v) {
        if (pickCity != null) {
            pickCity.select((PortInfo) v.getTag());
        }
    }

    @Override
    public View create() {
        // The chip is inflated with the row's root as parent but not attached, so its layout
        // params come from that parent type.
        TextView textView = (TextView) inflater.inflate(R.layout.pickcity_city_current_item, (ViewGroup) rootView, false);
        textView.setOnClickListener(this::onClick);
        textView.setTextColor(Color.parseColor("#a1a2a5"));
        return textView;
    }

    @Override
    public void update(int position, View view, PortInfo data) {
        // onClick reads the port from this tag, so it must be set on every update, including for
        // reused chips.
        view.setTag(data);
        ((TextView) view).setText(data.portName);
    }

}
