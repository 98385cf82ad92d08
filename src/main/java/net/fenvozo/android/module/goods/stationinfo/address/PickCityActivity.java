/*
 * Lets the user pick a delivery port from a list fetched from the server, then saves the choice
 * through S and closes. handleView wires up the title, the search box, the recycler adapter and
 * the letter bar. handleData reads the optional "from" extra, shows the loading state, seeds four
 * header rows (current choice, spacer, history, spacer) and calls queryPortList. Each successful
 * response rebuilds those four headers and adds one port row per result, so the list always starts
 * with the same four rows. A port tapped in the list is saved at once, while chips in the current
 * and history rows go through a confirm dialog first.
 */
package net.fenvozo.android.module.goods.stationinfo.address;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.widget.dialog.AutoAlert;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityPickCityBinding;

public class PickCityActivity extends BaseActivity {

    private ActivityPickCityBinding binding;
    private BaseRcAdapter<CityBean> cityAdapter;
    private EditText searchEditText;
    /**
     * Maps an uppercase letter from the side bar to an adapter position; handleView fills it with
     * A→0 through Z→25.
     */
    private final HashMap<String, Integer> letterIndexes = new HashMap<>();
    private LinearLayoutManager llm;
    /**
     * Set from the "from" intent extra; when it equals "Identify", every query adds queryType 2.
     */
    private String from;
    /**
     * Holds the last text typed in the search box; it is sent as portName only when queryPortList
     * runs, and left out when it is empty or null.
     */
    private String portName;
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    /**
     * Read once when the activity object is created; every list rebuild passes this same list to
     * the history row.
     */
    private final List<PortInfo> history = S.getHistoryPortInfo();
    /**
     * The shared callback handed to the current and history holders: a tapped chip is confirmed
     * before it is saved.
     */
    private final IPickCity pickCity = new IPickCity() {
        @Override
        public void select(PortInfo portInfo) {
            confirmPortInfo(portInfo);
        }
    };

    @Override
    public Object getContentView() {
        binding = ActivityPickCityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).
                setLeftResOnClick(v -> finish()).
                setCenterTxt("选择送达网点");

        // Letters map to fixed positions 0–25 in alphabet order, and the scroll handler below
        // looks them up here.
        letterIndexes.put("A", 0);
        letterIndexes.put("B", 1);
        letterIndexes.put("C", 2);
        letterIndexes.put("D", 3);
        letterIndexes.put("E", 4);
        letterIndexes.put("F", 5);
        letterIndexes.put("G", 6);
        letterIndexes.put("H", 7);
        letterIndexes.put("I", 8);
        letterIndexes.put("J", 9);
        letterIndexes.put("K", 10);
        letterIndexes.put("L", 11);
        letterIndexes.put("M", 12);
        letterIndexes.put("N", 13);
        letterIndexes.put("O", 14);
        letterIndexes.put("P", 15);
        letterIndexes.put("Q", 16);
        letterIndexes.put("R", 17);
        letterIndexes.put("S", 18);
        letterIndexes.put("T", 19);
        letterIndexes.put("U", 20);
        letterIndexes.put("V", 21);
        letterIndexes.put("W", 22);
        letterIndexes.put("X", 23);
        letterIndexes.put("Y", 24);
        letterIndexes.put("Z", 25);

        searchEditText = findViewById(R.id.et_search);
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only stores the text and does not run a query; the search runs from the
                // editor action below.
                portName = s.toString();
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 带按键事件的回车或搜索时重新查询网点
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        queryPortList();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the query.
                return false;
            }
        });

        binding.rvCity.setAdapter(cityAdapter = new BaseRcAdapter<CityBean>() {

            @Override
            public int getItemViewType(int position) {
                // The row type comes straight from CityBean.type and decides which holder
                // createViewHolder builds.
                return getItem(position).type;
            }

            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public IBaseViewHolder<CityBean> createViewHolder(int viewType) {
                // Types are 1 for the current-choice chip, 2 for history chips (both get the
                // shared confirm callback), 3 for a port row, 4 for a spacer and 5 for a search
                // box; any other type gets an empty holder.
                switch (viewType) {
                    case 1:
                        return new PickCityViewCurrentHolder().setPickCity(pickCity);
                    case 2:
                        return new PickCityViewHistoryHolder().setPickCity(pickCity);
                    case 3:
                        return new PickCityViewHolder();
                    case 4:
                        return new PickSpaceViewHolder();
                    case 5:
                        return new SearchCityViewHolder();
                }
                return new EmptyViewHolder<>();
            }
        });
        cityAdapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only port rows (type 3) react here, and they save without the confirm dialog;
                // chips in the header rows handle clicks on their own views.
                if(cityAdapter.getItem(position).type == 3){
                    S.savePortInfo(cityAdapter.getItem(position).portInfo);
                    finish();
                }
            }
        });

        llm = new LinearLayoutManager(this);
        binding.rvCity.setLayoutManager(llm);

        binding.slideBar.setOnTouchingLetterChangedListener(new SlideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s, int offset) {
                // 跳到该字母对应的位置
                Integer position = letterIndexes.get(s);
                // A letter missing from the map scrolls to -1; the offset from the side bar is
                // passed through as the row's distance from the list's top edge.
                llm.scrollToPositionWithOffset(position == null ? -1 : position, offset);
            }
        });

    }

    @Override
    public void handleData() {
        // The extra is optional; without it, from stays null and no queryType is sent.
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }

        // The loading state stays up until the first response replaces it with the success or
        // error state.
        binding.container.show(loadingState);
        // The header rows are added before the query; each result rebuilds these four and adds
        // its port rows after them.
        cityAdapter.add(new CityBean(1, S.getPortInfo()));
        cityAdapter.add(new CityBean(4));
        cityAdapter.add(new CityBean(2, history));
        cityAdapter.add(new CityBean(4));
        queryPortList();
    }

    private void queryPortList() {
        binding.container.removeAllViews();
        Map<String, Object> params = new HashMap<>();
        // For example, from = "Identify" with an empty portName gives params {queryType=2}, and
        // from = null with portName = "Sh" gives {portName=Sh}.
        if (from != null && from.equals("Identify")) {
            params.put("queryType", 2);
        }
        if (!TextUtils.isEmpty(portName)) {
            params.put("portName", portName);
        }
        // The response is observed with this activity as lifecycle owner, so callbacks only arrive
        // while the activity is active.
        WanApi.get().portList(params).observe(this, new Observer<WanResponse<List<PortInfo>>>() {
            @Override
            public void onChanged(WanResponse<List<PortInfo>> response) {
                if (WanResponse.isSuccess(response)) {
                    binding.container.show(successState);
                    // Every result resets the list to the four header rows, then adds its ports.
                    cityAdapter.set(null);
                    cityAdapter.add(new CityBean(1, S.getPortInfo()));
                    cityAdapter.add(new CityBean(4));
                    cityAdapter.add(new CityBean(2, history));
                    cityAdapter.add(new CityBean(4));
                    // An empty or null data list still shows the success state, with only the four
                    // header rows.
                    if (!ArrayUtils.isEmpty(response.data)) {
                        for (PortInfo portInfo : response.data) {
                            cityAdapter.add(new CityBean(3, portInfo));
                        }
                    }
                    cityAdapter.notifyDataSetChanged();
                } else {
                    // On failure the adapter keeps whatever rows it already had; only the page
                    // state changes.
                    binding.container.show(errorState);
                }
            }

        });
    }

    /**
     * Asks the user to confirm a chip's port. Confirm saves it, dismisses the dialog and closes
     * the screen; cancel only dismisses; touching outside does not close the dialog.
     */
    private void confirmPortInfo(final PortInfo portInfo) {
        AutoAlert.getAlert(this, new AutoAlert.OnClick() {
            @Override
            public void onConfirm(Dialog dialog) {
                S.savePortInfo(portInfo);
                dialog.dismiss();
                finish();
            }

            @Override
            public void onMiddle(Dialog dialog) {
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

        }).setContentText("确定选择该港口？").setMode(2).setCanceledOnTouchOutside(false).show();
    }

}
