/*
 * Search screen: shows popular and past search terms as tappable tags and takes typed queries from
 * the keyboard's search action. Each accepted term, typed or tapped, is first sent to WanApi.query
 * and then passed as keyWord to GoodsListActivity, which shows the goods list. Tags are loaded
 * from WanApi.queryHistory in onResume, so they are re-read on first show and each time the screen
 * comes back to the front. The clear button asks the server to remove the history and empties the
 * history tags when the reply arrives.
 */
package net.fenvozo.android.station.app.activity.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.DisplayUtils;

import com.youth.banner.util.LogUtils;

import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.goods.GoodsListResponse;
import net.fenvozo.android.libs.network.data.request.search.QueryRequest;
import net.fenvozo.android.libs.network.data.request.search.SearchResponse;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.list.GoodsListActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.FlowLayout;

/**
 * @Description :  搜索
 */

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private FlowLayout hotSearchFlowLayout;
    private FlowLayout historySearchFlowLayout;
    private EditText searchEditText;
    private TextView cancelTextView;
    private ImageView deleteView;

    private TextView clearHistoryView;

    /**
     * One layout spec shared by every tag: content width, 30dp high, 15dp margins left and right.
     */
    private ViewGroup.MarginLayoutParams lp;

    @Override
    public Object getContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void handleView() {
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running here rather than in handleView reloads the tags on every return from the result
        // screen, not only on first show.
        queryHistory();
    }

    private void initView() {
        clearHistoryView = findViewById(R.id.delete_history);
        clearHistoryView.setOnClickListener(this);

        deleteView = findViewById(R.id.delete);
        deleteView.setOnClickListener(this);

        lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dp2px(30));
        lp.setMargins(
                DisplayUtils.dp2px( 15),
                0,
                DisplayUtils.dp2px( 15),
                0);
        hotSearchFlowLayout = findViewById(R.id.fl_hot_search);
        historySearchFlowLayout = findViewById(R.id.flow_search_history);
        searchEditText = findViewById(R.id.et_search);
        cancelTextView = findViewById(R.id.tv_cancel);
        cancelTextView.setOnClickListener(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows while the box holds any text, spaces included, since the
                // length is not trimmed.
                if (s.toString().length() > 0) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or all-space input is consumed by returning true, so nothing is
                    // searched; the trimmed text is what gets sent and passed on.
                    if (searchEditText.getText().toString().trim().length() < 1) {
                        return true;
                    }
                    query(searchEditText.getText().toString().trim());
                    SearchActivity.this.startActivity(new Intent(SearchActivity.this, GoodsListActivity.class).putExtra("keyWord", searchEditText.getText().toString().trim()));
                }
                // Other actions, and a completed search, return false, so the default editor
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            this.finish();
        } else if (view.getId() == R.id.delete_history) {
            removeHistorySearch();
        } else if(view.getId() == R.id.delete){
            this.searchEditText.setText("");
        }
    }

    private void queryHistory(){
        WanApi.get().queryHistory().observe(this, new Observer<WanResponse<SearchResponse>>() {
            @Override
            public void onChanged(WanResponse<SearchResponse> loginCoinResponse) {
                if (loginCoinResponse == null || loginCoinResponse.data == null) {
                    return;
                }
                // History is cleared here because setHistorySearch only appends; without this,
                // each onResume would add the same tags again.
                historySearchFlowLayout.removeAllViews();

                // A failed reply with no data returns above and leaves the tags already shown.
                setHotSearch(loginCoinResponse.data.popular);
                setHistorySearch(loginCoinResponse.data.mySearch);
            }
        });
    }

    private void removeHistorySearch(){
        WanApi.get().remove().observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> loginCoinResponse) {
                // The tags are removed whatever the reply says, and the reply's message only goes
                // to the log.
                historySearchFlowLayout.removeAllViews();
                LogUtils.i(StringUtils.isNotEmpty(loginCoinResponse.msg) ? loginCoinResponse.msg : "清除成功");
            }
        });
    }

    /**
     * A null or empty list leaves the current hot tags in place; otherwise they are rebuilt from
     * scratch.
     */
    private void setHotSearch(List<String> popular) {
        if(popular == null || popular.size() < 1){
            return;
        }
        hotSearchFlowLayout.removeAllViews();
        for (int i = 0; i < popular.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflating with a null parent drops the item's root layout params, so addView applies
            // the shared lp instead.
            View view = inflater.inflate(R.layout.flow_item_heigher, null);
            TextView textView = view.findViewById(R.id.flow_text);
            textView.setText(popular.get(i));
            hotSearchFlowLayout.addView(view, lp);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The term is read back from the clicked tag's own text, so the listener needs
                    // no captured index.
                    TextView textView = v.findViewById(R.id.flow_text);
                    query(textView.getText().toString());
                    SearchActivity.this.startActivity(new Intent(SearchActivity.this, GoodsListActivity.class).putExtra("keyWord", textView.getText().toString()));
                }
            });
        }
    }

    /**
     * Only appends tags; queryHistory clears the layout before calling this.
     */
    private void setHistorySearch(List<String> mySearch) {
        if(mySearch == null || mySearch.size() < 1){
            return;
        }
        for (int i = 0; i < mySearch.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.flow_item_heigher, null);
            TextView textView = view.findViewById(R.id.flow_text);
            textView.setText(mySearch.get(i));
            historySearchFlowLayout.addView(view, lp);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView textView = v.findViewById(R.id.flow_text);
                    query(textView.getText().toString());
                    SearchActivity.this.startActivity(new Intent(SearchActivity.this, GoodsListActivity.class).putExtra("keyWord", textView.getText().toString()));
                }
            });
        }

    }

    /**
     * Sends the chosen term to WanApi.query just before the result screen opens.
     */
    private void query(final String query) {
        QueryRequest queryRequest = new QueryRequest(query);
        WanApi.get().query(queryRequest).observe(this, new Observer<WanResponse<ListResponse<GoodsListResponse>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<GoodsListResponse>> listResponseWanResponse) {

            }
        });
    }
}
