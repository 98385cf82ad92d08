/*
 * Demo list screen: pulling to refresh or loading more each appends 20 placeholder objects to a
 * SimpleRcAdapter bound to the layout_search item, then ends the animation after a 2000 ms delay.
 * Refresh never clears the adapter, so the list grows with every pull.
 */
package net.fenvozo.android.module.base;

import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.simple.SimpleRcAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TestActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    @Override
    public Object getContentView() {
        // The layout must contain the ry RecyclerView and the refreshLayout ids looked up in
        // handleView.
        return R.layout.default_refresh_ry;
    }

    @Override
    public void handleView() {
        recyclerView = findViewById(R.id.ry);
        refreshLayout = findViewById(R.id.refreshLayout);
        // The local adapter is captured by both listeners, which add to the same instance.
        SimpleRcAdapter adapter=new SimpleRcAdapter(R.layout.layout_search);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                for(int i=0;i<20;i++){
                    adapter.add(new Object());
                }

                adapter.notifyDataSetChanged();
                // finishRefresh's argument is a delay in milliseconds before the header closes.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                for(int i=0;i<20;i++){
                    adapter.add(new Object());
                }

                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(2000);
            }
        });
    }
}
