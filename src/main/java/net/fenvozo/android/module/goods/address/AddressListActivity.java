/*
 * Shows the current user's saved contact addresses as a single-choice list and returns the chosen
 * one to the caller as an activity result. The view binding and adapter are set up when the view
 * is handled, and the page starts in the loading state. Each resume queries the list again, so an
 * address added on the add-address screen appears on return. Tapping a row checks it through the
 * adapter and switches the title's right-hand confirm text on or off. Tapping that text serializes
 * the first checked contact to JSON and finishes with RESULT_OK.
 */
package net.fenvozo.android.module.goods.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;
import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.contact.ContactBean;
import net.fenvozo.android.libs.network.data.request.contact.ContactListRequest;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityContactListBinding;

public class AddressListActivity extends BaseActivity {

    /**
     * The three page states are built once and reused; handleData and the request callback switch
     * the binding's container between them.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    private ActivityContactListBinding binding;
    private LayoutTitle layoutTitle;

    /**
     * Holds the loaded contacts and their checked flags; the item-click and confirm handlers both
     * read it.
     */
    private CheckedRcAdapter<ContactBean> adapter;


    @Override
    public Object getContentView() {
        binding = ActivityContactListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        // The right text starts empty, so nothing visible can be tapped to confirm until a row is
        // checked.
        layoutTitle = new LayoutTitle(this)
                .setCenterTxt("地址列表")
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setRightTxt("")
                .setRightTxtColor(getResources().getColor(R.color.purple_5c))
                .setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<ContactBean> checkeds = adapter.getChecked();
                        // With nothing checked, the tap is ignored and the activity stays open.
                        if (ArrayUtils.isEmpty(checkeds)) {
                            return;
                        }
                        Intent intent = new Intent();
                        // Only the first checked contact is returned, serialized with GsonUtils
                        // under the "address" extra, for the caller to parse back into a
                        // ContactBean.
                        intent.putExtra("address", GsonUtils.toString(checkeds.get(0)));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
        // Pull-to-refresh and load-more are both off, so the list reloads only through onResume.
        binding.refresh.refreshLayout.setEnableLoadMore(false);
        binding.refresh.refreshLayout.setEnableRefresh(false);
        binding.refresh.ry.setLayoutManager(new LinearLayoutManager(this));
        binding.refresh.ry.setAdapter(adapter = new CheckedRcAdapter<ContactBean>() {
            @Override
            public IBaseViewHolder<ContactBean> createViewHolder(int viewType) {
                return new ContactViewHolder();
            }
        });
        adapter.setCheckedMode(0);
        adapter.setCheckedListener(new ICheckedListener<ContactBean>() {
            @Override
            public boolean isExecute(int pos, boolean isChecked) {
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // After the adapter updates its checked set, the title is worked out from the
                // result: with no checked item the confirm text is cleared, otherwise it shows 确定
                // in the purple colour.
                adapter.setCheckedItem(position);
                if (ArrayUtils.isEmpty(adapter.getChecked())) {
                    layoutTitle.setRightTxt("");
                } else {
                    layoutTitle.setRightTxt("确定");
                    layoutTitle.setRightTxtColor(getResources().getColor(R.color.purple_5c));
                }
            }
        });
        // No result is awaited from the add-address screen; the new entry shows up through the
        // reload in onResume.
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsJump.jumpAddAddress(view.getContext());
            }
        });
    }

    @Override
    public void handleData() {
        // Only the loading state is shown here; the rows come from queryAddressList on resume.
        binding.container.show(loadingState);
    }

    @Override
    protected void onResume() {
        super.onResume(); // 返回当前Activity时自动刷新数据
        queryAddressList();
    }

    /**
     * Set while a contact-list request is in flight, so repeated resumes do not start overlapping
     * requests; it is cleared when the response arrives, whether or not it succeeded.
     */
    private boolean isRequest;

    // 查询地址列表
    private void queryAddressList() {
        if (isRequest) return;
        isRequest = true;
        ContactListRequest request = new ContactListRequest();
        request.userId = S.getUser().user.userId;
        // App managers query station-domain contacts, and every other user queries user-domain
        // ones.
        request.domainKey = S.isAppManager() ? "station" : "user";
        // With the activity as lifecycle owner, the callback is delivered only while the activity
        // is active and is removed when it is destroyed.
        WanApi.get().contactList(request).observe(this, new Observer<WanResponse<ListResponse<ContactBean>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<ContactBean>> response) {
                isRequest = false;
                // A failed response shows the error state and leaves the current rows as they are.
                if (!WanResponse.isSuccess(response)) {
                    binding.container.show(errorState);
                    return;
                }
                // The adapter is cleared, refilled from the new rows and redrawn in full with
                // notifyDataSetChanged.
                if (!ArrayUtils.isEmpty(response.data.rows)) {
                    adapter.clear();
                    adapter.addAll(response.data.rows);
                    adapter.notifyDataSetChanged();
                }
                binding.container.show(successState);
            }
        });
    }
}
