/*
 * Lets the user pick a station from the server's station list and saves it through S. handleView
 * sets the title and an adapter with a single row type. handleData shows the loading state and
 * requests the list, and on success its rows replace the adapter contents. Tapping any row saves
 * that StationInfo and closes the screen right away, with no confirm step.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.user.StationInfo;
import net.fenvozo.android.libs.network.data.request.station.StationResponse;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityPickStationBinding;

public class PickStationActivity extends BaseActivity {

    private ActivityPickStationBinding binding;
    private BaseRcAdapter<StationInfo> stationAdapter;
    private LinearLayoutManager llm;
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    @Override
    public Object getContentView() {
        binding = ActivityPickStationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).
                setLeftResOnClick(v -> finish()).
                setCenterTxt("选择所在驿站");

        // Every row uses the same holder, so no view type override is needed.
        binding.rvCity.setAdapter(stationAdapter = new BaseRcAdapter<StationInfo>() {

            @Override
            public IBaseViewHolder<StationInfo> createViewHolder(int viewType) {
                return new PickStationViewHolder();
            }
        });
        stationAdapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The item at the tapped position is saved as it is, and the screen closes right
                // after.
                S.saveStationInfo(stationAdapter.getItem(position));
                finish();
            }
        });

        llm = new LinearLayoutManager(this);
        binding.rvCity.setLayoutManager(llm);


    }

    @Override
    public void handleData() {
        binding.container.show(loadingState);
        queryPortList();
    }

    private void queryPortList() {
        // The request takes no parameters, so this screen has no search; callbacks follow this
        // activity's lifecycle.
        WanApi.get().stationList().observe(this, new Observer<WanResponse<StationResponse>>() {
            @Override
            public void onChanged(WanResponse<StationResponse> response) {
                if (WanResponse.isSuccess(response)) {
                    binding.container.show(successState);
                    // The rows replace the adapter's whole list; this depends on a successful
                    // response carrying data.
                    stationAdapter.set(response.data.rows);
                    stationAdapter.notifyDataSetChanged();
                } else {
                    // An error keeps the old rows in the adapter and only switches the page state.
                    binding.container.show(errorState);
                }
            }

        });
    }
}
