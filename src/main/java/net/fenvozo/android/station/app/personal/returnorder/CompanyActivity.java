/*
 * Shows logistics companies loaded from the server and hands the tapped company's label to a
 * listener before closing. handleView builds a single-check adapter and its item click handler,
 * and handleData starts queryCompany. queryCompany switches the container between the loading,
 * success and error states and fills the adapter from the LiveData result. Callers register the
 * receiver through setClickListener before opening this screen. The receiver is kept in a static
 * field, so it stays set after this activity closes until it is replaced.
 */
package net.fenvozo.android.station.app.personal.returnorder;

import android.view.View;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.order.CompanyResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityCompanyBinding;
import net.fenvozo.android.station.app.personal.order.vh.SelectCompanyItemViewHolder;

public class CompanyActivity extends BaseActivity {

    private ActivityCompanyBinding binding;
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    private CheckedRcAdapter<CompanyResponse> adapter;
    /**
     * Static so that it can be set before the activity exists; nothing in this class clears it.
     */
    private static CheckClickListener checkClickListener;

    public static void setClickListener(CheckClickListener checkClickListener) {
        CompanyActivity.checkClickListener = checkClickListener;
    }

    @Override
    public Object getContentView() {
        binding = ActivityCompanyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick((v) -> finish())
                .setCenterTxt("物流公司");
        adapter = new CheckedRcAdapter<CompanyResponse>() {
            @Override
            public IBaseViewHolder createViewHolder(int viewType) {
                return new SelectCompanyItemViewHolder();
            }
        };
        adapter.setCheckedMode(1);
        adapter.setCheckedListener(new ICheckedListener<CompanyResponse>() {
            @Override
            public boolean isExecute(int position, boolean checked) {
                return true;
            }
        });
        binding.ry.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CompanyResponse data = adapter.getItem(position);
                // Marks the tapped row as checked before the listener is told and the screen
                // closes.
                adapter.setCheckedItem(position);
                if (checkClickListener != null) {
                    // Only the entry's dictLabel string is passed on, not the whole entry.
                    checkClickListener.clickListener(data.dictLabel);
                }
                // Closes the screen after every tap, even when no listener is set.
                finish();
            }
        });
    }

    @Override
    public void handleData() {
        queryCompany();
    }

    private void queryCompany() {
        binding.container.show(loadingState);
        // The observer is tied to this activity's lifecycle, so results that arrive after the
        // activity is destroyed are not delivered.
        WanApi.get().company().observe(this, new Observer<WanResponse<List<CompanyResponse>>>() {
            @Override
            public void onChanged(WanResponse<List<CompanyResponse>> response) {
                if (WanResponse.isSuccess(response)) {
                    binding.container.show(successState);
                    // Entries are appended to whatever the adapter already holds; nothing clears
                    // it first.
                    for (CompanyResponse companyResponse : response.data) {
                        adapter.add(companyResponse);
                    }

                } else {
                    binding.container.show(errorState);
                }
                // Refreshes the list in both branches, so the error branch also redraws it.
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Receives the dictLabel of the chosen company.
     */
    public interface CheckClickListener {
        public void clickListener(String string);
    }

}
