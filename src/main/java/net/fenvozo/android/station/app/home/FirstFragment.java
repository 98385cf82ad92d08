package net.fenvozo.android.station.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.RecommendBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.MessageBoxRo;
import net.fenvozo.android.libs.network.data.request.first.AdvertRequest;
import net.fenvozo.android.libs.network.data.request.first.AdvertResponse;
import net.fenvozo.android.libs.network.data.request.home.HomeRecommendBean;
import net.fenvozo.android.libs.network.data.request.home.SeckillBean;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.custom.SpecialCustomActivity;
import net.fenvozo.android.module.goods.list.GoodsListActivity;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;
import net.fenvozo.android.station.app.activity.coupon.CouponCenterActivity;
import net.fenvozo.android.station.app.activity.message.MessageCenterActivity;
import net.fenvozo.android.station.app.activity.search.SearchActivity;
import net.fenvozo.android.station.app.databinding.FragmentFirstBinding;
import net.fenvozo.android.station.app.home.vh.HomeAdViewHolder;
import net.fenvozo.android.station.app.home.vh.HomeBannerViewHolder;
import net.fenvozo.android.station.app.home.vh.HomeCategoryViewHolder;
import net.fenvozo.android.station.app.home.vh.HomeGoodsViewHolder;
import net.fenvozo.android.station.app.home.vh.HomeItemViewHolder;
import net.fenvozo.android.station.app.home.vh.HomeSkillViewHolder;

public class FirstFragment extends BaseFragment implements BaseRcAdapter.OnItemClickListener {

    private FragmentFirstBinding binding;
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    private List<AdvertResponse> banner;
    private List<AdvertResponse> ad;
    private List<SeckillBean> seckill;
    private List<RecommendBean> recommendBeans;
    private BaseRcAdapter<HomeBean> adapter;
    private final Object lock = new Object();
    private boolean isRequest = false;
    private int apiNum;
    private List<HomeRecommendBean> homeRecommendBeans;
    public static FirstFragment newInstance() {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object getContentView() {
        binding = FragmentFirstBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        binding.messageCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MessageCenterActivity.class));
            }
        });



        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // ITEM cells take one of the two columns, so recommend rows show two per line.
                // Every other section spans the full width.
                return adapter.getItem(position).type == HomeBean.Type.ITEM ? 1 : 2;
            }
        });
        binding.ry.setLayoutManager(manager);
        adapter = new BaseRcAdapter<HomeBean>() {
            @Override
            public IBaseViewHolder<HomeBean> createViewHolder(int viewType) {
                switch (viewType) {
                    case HomeBean.Type.BANNER:
                        return new HomeBannerViewHolder();
                    case HomeBean.Type.CATEGORY:
                        return new HomeCategoryViewHolder();
                    case HomeBean.Type.AD:
                        return new HomeAdViewHolder();
                    case HomeBean.Type.GOODS:
                        return new HomeGoodsViewHolder();
                    case HomeBean.Type.SKILL:
                        return new HomeSkillViewHolder();
                    case HomeBean.Type.ITEM:
                        return new HomeItemViewHolder();
                }
                // Unknown view types fall back to an empty holder instead of failing.
                return new EmptyViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                return getItem(position).type;
            }
        };
        binding.ry.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRequest();
            }
        });

        binding.tvPortName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PickCityActivity.class);
                startActivity(intent);
            }
        });

        binding.tvPortIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PickCityActivity.class);
                startActivity(intent);
            }
        });

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });

    }

    @Override
    public void handleData() {
        binding.container.show(loadingState);
        doRequest();
    }

    /**
     * Five calls count toward completion: both advert types, recommend, seckill and the first page
     * of home recommend. The unread-count query is left out of the count, so the list never waits
     * on it. A refresh arriving while a round is in flight is dropped until showListData sees all
     * five answers.
     */
    private void doRequest() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        // The counter must be reset before any call goes out. A stale count from the last round
        // would otherwise let the list render early, or never.
        apiNum = 0;
        requestAdvertisingData(AdvertRequest.TYPE_BANNER);
        requestAdvertisingData(AdvertRequest.TYPE_AD);
        requestRecommend();
        requestSeckill();
        requestHomeRecommend(ListResponse.PAGE_FIRST);
        queryUserUnReadCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume so the header reflects a branch picked in PickCityActivity.
        if(S.getPortInfo()==null){
            binding.tvPortName.setText("选择网点");
        }else{
            binding.tvPortName.setText(S.getPortInfo().portName);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions here are item indexes reported by the listener. Positions 0 and 1 both open
        // the goods list; other positions are ignored.
        switch (position) {
            case 0:
            case 1:
                startActivity(new Intent(getActivity(), GoodsListActivity.class));
                break;
            case 2:
                startActivity(new Intent(getActivity(), SpecialCustomActivity.class));
                break;
            case 3:
                startActivity(new Intent(getActivity(), CouponCenterActivity.class));
                break;
        }
    }

    /**
     * 显示列表数据
     */
    private void showListData() {
        // Every counted callback calls this. Only the fifth arrival builds the list; earlier ones
        // return without touching the UI.
        boolean isFinished = false;
        synchronized (lock) {
            // The magic 5 must match the number of counted requests started in doRequest. If a
            // request is added or removed without updating both places, the list either renders
            // partially or stays stuck on loading and refresh.
            if (apiNum == 5) {
                isFinished = true;
            }
        }
        if (!isFinished) {
            return;
        }
        // The flag is cleared only here, after all five answers have arrived. If a counted request
        // never answers, isRequest stays true and pull-to-refresh does nothing from then on.
        isRequest = false;

        binding.refreshLayout.finishRefresh();
        // Sections missing from every round so far are skipped. CATEGORY is always present, so the
        // list is never empty. Each home recommend row becomes its own half-width ITEM cell.
        List<HomeBean> beans = new ArrayList<>();
        if (banner != null) {
            beans.add(new HomeBean(HomeBean.Type.BANNER).setAdvert(banner));
        }
        beans.add(new HomeBean(HomeBean.Type.CATEGORY));
        if (ad != null) {
            beans.add(new HomeBean(HomeBean.Type.AD).setAdvert(ad));
        }
        if (recommendBeans != null) {
            beans.add(new HomeBean(HomeBean.Type.GOODS).setRecommendBeans(recommendBeans));
        }
        if (seckill != null) {
            beans.add(new HomeBean(HomeBean.Type.SKILL).setSeckill(seckill));
        }
        if (homeRecommendBeans != null) {
            for (HomeRecommendBean bean : homeRecommendBeans) {
                beans.add(new HomeBean(HomeBean.Type.ITEM).setHomeRecommend(bean));
            }

        }
        adapter.clear();
        adapter.addAll(beans);
        adapter.notifyDataSetChanged();
        binding.container.show(successState);
    }

    /**
     * 请求广告数据
     *
     * @param type 广告类型
     */
    private void requestAdvertisingData(int type) {
        WanApi.get()
                .advertising(new AdvertRequest(type))
                .observe(this, new Observer<WanResponse<ListResponse<AdvertResponse>>>() {
                    @Override
                    public void onChanged(WanResponse<ListResponse<AdvertResponse>> wanResponse) {
                        synchronized (lock) {
                            // The count goes up on failure and on empty data too, so a failed call
                            // still lets the round finish.
                            apiNum++;
                        }
                        if (WanResponse.isSuccess(wanResponse)) {
                            // On an empty or failed answer the previous list is kept, so a refresh
                            // never blanks a section that loaded earlier.
                            if (wanResponse.data == null
                                    || ArrayUtils.isEmpty(wanResponse.data.rows)) {
                                //返回的数据为空时保留原有数据
                            } else {
                                if (type == AdvertRequest.TYPE_BANNER) {
                                    banner = wanResponse.data.rows;
                                } else if (type == AdvertRequest.TYPE_AD) {
                                    ad = wanResponse.data.rows;
                                }
                            }
                        } else {
                            Log.i("zzz", "pa " + type + "获取失败");

                        }
                        showListData();
                    }
                });
    }

    /**
     * 请求推荐商品数据
     */
    private void requestRecommend() {
        Map<String, Object> param = new HashMap<>();
        if(S.getPortInfo()!=null){
            param.put("portId",S.getPortInfo().id);
        }

        WanApi.get()
                .recommend(param)
                .observe(this, new Observer<WanResponse<ListResponse<RecommendBean>>>() {
                    @Override
                    public void onChanged(WanResponse<ListResponse<RecommendBean>> wanResponse) {
                        synchronized (lock) {
                            apiNum++;
                        }
                        if (WanResponse.isSuccess(wanResponse)) {
                            if (wanResponse.data == null
                                    || ArrayUtils.isEmpty(wanResponse.data.rows)) {
                                //返回的数据为空时保留原有数据
                            } else {
                                recommendBeans = wanResponse.data.rows;
                            }
                        } else {
                            Log.i("zzz", "获取失败");

                        }
                        showListData();
                    }
                });
    }

    /**
     * 请求秒杀接口
     */
    private void requestSeckill() {
        WanApi.get()
                .seckill()
                .observe(this, new Observer<WanResponse<ListResponse<SeckillBean>>>() {
                    @Override
                    public void onChanged(WanResponse<ListResponse<SeckillBean>> wanResponse) {
                        synchronized (lock) {
                            apiNum++;
                        }
                        if (WanResponse.isSuccess(wanResponse)) {
                            if (wanResponse.data == null
                                    || ArrayUtils.isEmpty(wanResponse.data.rows)) {
                                //返回的数据为空时保留原有数据
                            } else {
                                seckill = wanResponse.data.rows;
                            }
                        } else {
                            Log.i("zzz", "获取失败");

                        }
                        showListData();
                    }
                });
    }

    /**
     * 请求商品推荐接口
     *
     * @param page pageIndex
     */
    private void requestHomeRecommend(int page) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", page);
        param.put("pageSize", ListResponse.PAGE_SIZE);
        WanApi.get()
                .homeRecommend(param)
                .observe(this, new Observer<WanResponse<ListResponse<HomeRecommendBean>>>() {
                    @Override
                    public void onChanged(WanResponse<ListResponse<HomeRecommendBean>> wanResponse) {
                        // Only page one takes part in the five-call round. Later pages would
                        // neither count nor trigger a rebuild, though none are requested in this
                        // class.
                        if(ListResponse.isFirstPage(page)){
                            synchronized (lock) {
                                apiNum++;
                            }
                        }

                        if (WanResponse.isSuccess(wanResponse)) {
                            if (wanResponse.data == null
                                    || ArrayUtils.isEmpty(wanResponse.data.rows)) {
                                //返回的数据为空时保留原有数据
                            } else {
                                homeRecommendBeans = wanResponse.data.rows;
                                // Load more is turned on only while a full page came back. It is
                                // never turned off on an empty answer, which leaves the last
                                // setting in place.
                                binding.refreshLayout.setEnableLoadMore(!ListResponse.isLastPage(wanResponse.data.rows));
                            }
                        } else {
                            Log.i("zzz", "获取失败");

                        }

                        if(ListResponse.isFirstPage(page)){
                            showListData();
                        }
                    }
                });
    }


    private void queryUserUnReadCount() {
        // With no logged-in user no query is made and the badge keeps its current state.
        if (S.getUser() == null) {
            return;
        }
        MessageBoxRo ro = new MessageBoxRo();
        ro.userId = S.getUser().user.userId;
        WanApi.get().queryUserUnReadCount(ro).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if (WanResponse.isSuccess(response)) {
                    // The badge is shown only for a positive count. A zero answer hides it; a
                    // failed answer leaves it as it is.
                    if (response.data != null && response.data > 0) {
                        binding.tvMsgCount.setText(String.valueOf(response.data));
                        binding.tvMsgCount.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvMsgCount.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
