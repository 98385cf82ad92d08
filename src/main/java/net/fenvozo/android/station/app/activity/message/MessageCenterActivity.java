/*
 * Shows the message box as a paged list inside a SmartRefreshLayout, loading rows from WanApi and
 * showing a placeholder when there is nothing to show or no network. handleView builds the title
 * bar, list and adapter, then starts a refresh. Pull-to-refresh and load-more both go through
 * queryMessage, whose LiveData reply lands in setData. The page field is shared by these steps: it
 * decides which page is requested and whether a reply replaces or extends the adapter's rows.
 * setEmptyView runs after every reply and switches between the list and the placeholder.
 */
package net.fenvozo.android.station.app.activity.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.MessageBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.message.MessageBoxListRequest;
import net.fenvozo.android.libs.network.data.request.message.MessageBoxListResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.ItemMsgAdapter;

/**
 * @Description :  消息列表
 */

public class MessageCenterActivity extends BaseActivity implements BaseRcAdapter.OnItemClickListener,View.OnClickListener {

    private SmartRefreshLayout refreshLayout;

    private List<MessageBean> messageBeanList;

    private ItemMsgAdapter itemMsgAdapter;

    private RecyclerView ryMessage;

    private View emptyView;

    /**
     * Last page requested; while it is 1, the next successful reply replaces the list instead of
     * appending to it.
     */
    private int page = 1;

    @Override
    public Object getContentView() {
        return R.layout.activity_message_center;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews(){
        new LayoutTitle(MessageCenterActivity.this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("消息中心");
        emptyView = findViewById(R.id.empty);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        ryMessage = findViewById(R.id.ry_msg);
        // A grid with one span lays the messages out as a single column.
        ryMessage.setLayoutManager(new GridLayoutManager(this, 1));
        itemMsgAdapter = new ItemMsgAdapter();
        itemMsgAdapter.setOnItemClickListener(this);
        ryMessage.setAdapter(itemMsgAdapter);
        refreshLayout.autoRefresh();
        initFreshLayout();
    }

    private void initFreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // queryMessage also sets page to 1 for a refresh, so either way the next
                // successful reply replaces the rows.
                page = 1;
                queryMessage(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryMessage(false);
            }
        });
    }

    /**
     * Refresh asks for page 1, load-more asks for page + 1; page is advanced before the reply
     * arrives and stepped back in setData if the reply fails.
     */
    private void queryMessage(boolean isRefresh){
        MessageBoxListRequest messageBoxListRequest = new MessageBoxListRequest();
        page = isRefresh ? 1 : page+1;
        messageBoxListRequest.pageNum = page;
        messageBoxListRequest.pageSize = ListResponse.PAGE_SIZE;
        WanApi.get().queryUserMessageBoxList(messageBoxListRequest).observe(this, new Observer<WanResponse<MessageBoxListResponse>>() {
            @Override
            public void onChanged(WanResponse<MessageBoxListResponse> response) {
                setData(response);
            }
        });
    }

    /**
     * Both finish calls run on every reply, since one handler serves refresh and load-more and
     * does not track which one started. On success, page 1 replaces the rows and later pages
     * append. On failure, page steps back so the next load-more asks again for the page that
     * failed: page 3 is loaded, load-more asks for 4, that fails, and page returns to 3. Math.max
     * keeps a failed refresh at 1.
     */
    private void setData(WanResponse<MessageBoxListResponse> response){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (WanResponse.isSuccess(response)) {
            if (page == 1) {
                itemMsgAdapter.setData(response.data.rows);
            } else {
                itemMsgAdapter.addAll(response.data.rows);
            }
        }else {
            page = Math.max(1, page - 1);
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
        }
        setEmptyView();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * No network takes priority over the list contents. In that case the placeholder shows the
     * no-network picture, text and retry button, and the list is hidden even if it holds rows.
     * Otherwise the placeholder shows only when the adapter is empty.
     */
    private void setEmptyView() {
        ImageView imageView = emptyView.findViewById(R.id.iv_image);
        // The picture is reset to the no-result image on each call, so a no-network image from an
        // earlier call does not stay once the network is back.
        imageView.setBackgroundResource(R.drawable.pic_noreault);
        TextView textView = emptyView.findViewById(R.id.tv_net_error);
        Button emptyButton = emptyView.findViewById(R.id.btn_empty);
        emptyButton.setOnClickListener(this);
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            emptyView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.pic_nonetwork);
            ryMessage.setVisibility(View.GONE);
            textView.setText("无法连接网络");
            emptyButton.setVisibility(View.VISIBLE);
            return;
        }
        if (itemMsgAdapter.getItemCount() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            ryMessage.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            ryMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_empty) {
            // Retry reuses autoRefresh, which leads to onRefresh and a page-1 request.
            refreshLayout.autoRefresh();
        }
    }
}
