/*
 * Builds a two-pane category browser: a single-choice left menu of top-level categories and a
 * three-column right grid with the checked category's children, where title entries take a full
 * row. handleData shows a loading state and fetches the category tree. A non-empty result fills
 * the menu and checks its first entry; an empty or failed result shows the error state. When a
 * menu entry becomes checked, the listener refills the grid. Tapping a level-three grid entry
 * opens the goods list with its id and name, and tapping the search box opens search.
 */
package net.fenvozo.android.station.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;

import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.CategoryTreeResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.goods.list.GoodsListActivity;
import net.fenvozo.android.station.app.activity.search.SearchActivity;
import net.fenvozo.android.station.app.adapter.classify.ClassifyTitleViewHolder;
import net.fenvozo.android.station.app.adapter.classify.ClassifyViewHolder;
import net.fenvozo.android.station.app.adapter.classify.LeftMenuViewHolder;
import net.fenvozo.android.station.app.bean.MenuBean;
import net.fenvozo.android.station.app.databinding.FragmentCategoryBinding;

public class CategoryFragment extends BaseFragment {
    private FragmentCategoryBinding binding;
    private BaseRcAdapter<MenuBean> classifyAdapter;
    private CheckedRcAdapter<MenuBean> classifyMenuAdapter;

    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    /**
     * Set just before the tree request and cleared on its first result, so a second call made
     * while one is pending is dropped.
     */
    private boolean isRequest = false;
    /**
     * Holds the parsed top-level menu entries and is refilled in place on each successful
     * response.
     */
    private final List<MenuBean> categoryList = new ArrayList<>();

    public static CategoryFragment newInstance() {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object getContentView() {
        // Every later method reads binding, so this inflation has to happen before handleView and
        // handleData touch any view.
        binding = FragmentCategoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });
        // 初始化左侧分类列表
        binding.ryClassifyMenu.setAdapter(classifyMenuAdapter = new CheckedRcAdapter<MenuBean>() {
            @Override
            public IBaseViewHolder<MenuBean> createViewHolder(int viewType) {
                return new LeftMenuViewHolder();
            }
        });
        // 添加线性布局管理器
        binding.ryClassifyMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryClassifyMenu.setAdapter(classifyMenuAdapter);
        // 单选模式
        classifyMenuAdapter.setCheckedMode(1);
        classifyMenuAdapter.setCheckedListener(new ICheckedListener() {
            @Override
            public boolean isExecute(int position, boolean isChecked) {
                // Only a newly checked entry changes the grid: its child list replaces all grid
                // content. Unchecking leaves the grid as it is. The listener always returns true.
                if (isChecked) {
                    MenuBean item = classifyMenuAdapter.getItem(position);
                    classifyAdapter.clear();
                    classifyAdapter.addAll(item.child);
                    classifyAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        classifyMenuAdapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A tap does not fill the grid directly; it only marks the tapped position as
                // checked.
                classifyMenuAdapter.setCheckedItem(position);
            }
        });

        // 初始化右侧分类列表
        RecyclerView gvClassify = binding.gvClassify;
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        gvClassify.setLayoutManager(manager);
        // 配置全跨度
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows (TYPE_TWO) span all 3 columns and every other entry takes one cell,
                // so a title followed by five items lays out as the title row, a row of 3, then a
                // row of 2.
                MenuBean bean = classifyAdapter.getItem(position);
                if (bean.level == MenuBean.TYPE_TWO) {
                    return 3;
                }
                return 1;
            }
        });
        binding.gvClassify.setAdapter(classifyAdapter = new BaseRcAdapter<MenuBean>() {
            @Override
            public IBaseViewHolder<MenuBean> createViewHolder(int viewType) {
                // The view type is the entry's level (see getItemViewType below), so any level
                // other than TYPE_TWO or TYPE_THREE is bound to an empty holder.
                if (viewType == MenuBean.TYPE_TWO) {
                    return new ClassifyTitleViewHolder();
                } else if (viewType == MenuBean.TYPE_THREE) {
                    return new ClassifyViewHolder();
                }
                return new EmptyViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                final MenuBean item = getItem(position);
                return item.level;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }
        });
        binding.gvClassify.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                MenuBean bean = classifyAdapter.getItem(position);
                // Only level-three leaf entries open the goods list; taps on title rows do
                // nothing.
                if (bean.level == MenuBean.TYPE_THREE) {
                    // 跳转到商品列表页面
                    Intent intent = new Intent(requireActivity(), GoodsListActivity.class);
                    // 传递分类id
                    intent.putExtra("categoryId", bean.id);
                    // 传递分类name
                    intent.putExtra("categoryNAME", bean.name);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void handleData() {
        // The loading state stays visible until the request's callback swaps in the success or
        // error state.
        binding.container.show(loadingState);
        requestClassifyData();
    }

    private void requestClassifyData() {
        // Returning here also avoids attaching a second observer to a new request while the first
        // is still pending.
        if (isRequest) {
            return;
        }
        isRequest = true;
        WanApi.get().queryCategoryTree().observe(this, new Observer<WanResponse<List<CategoryTreeResponse>>>() {
            @Override
            public void onChanged(WanResponse<List<CategoryTreeResponse>> response) {
                // Cleared before checking the outcome, so a later handleData call can retry after
                // a failure as well as after a success.
                isRequest = false;
                if (WanResponse.isSuccess(response)) {
                    if (response.data != null) {
                        categoryList.clear();
                        categoryList.addAll(MenuBean.parse(response.data));
                        int size = ArrayUtils.getSize(categoryList);
                        // A successful response that parses to no entries is shown as an error,
                        // not as an empty success page.
                        if (size > 0) {
                            classifyMenuAdapter.set(categoryList);
                            // Entry 0 is checked so the right grid is filled as soon as the menu
                            // appears.
                            classifyMenuAdapter.setCheckedItem(0);
                            classifyMenuAdapter.notifyItemRangeChanged(0, size);
                            binding.container.show(successState);
                        } else {
                            binding.container.show(errorState);
                        }
                        // Returns so that the error state below is not shown over the result just
                        // displayed.
                        return;

                    }
                }
                // Reached when the response is not successful or its data is null.
                binding.container.show(errorState);
            }
        });
    }
}
