/*
 * Shows the SKU's property list as a two-column table inside a nested RecyclerView: a header row,
 * then one row per property. On the first bind it builds the rows and measures the widest
 * first-column text. It then installs an adapter that picks the head or content holder by
 * TableData.type, giving both the same first-column width. table persists across binds, and once
 * it is filled later handleData calls change nothing, so the table keeps the data of the first
 * bound item.
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.bean.sku.PdtSkuProperty;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.detail.table.TableContentViewHolder;
import net.fenvozo.android.module.goods.detail.table.TableData;
import net.fenvozo.android.module.goods.detail.table.TableHeadViewHolder;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsStandards;

public class GoodsDetailStandardsViewHolder implements IBaseViewHolder<GoodsStandards> {

    private RecyclerView ry;
    private BaseRcAdapter<TableData> adapter;
    /**
     * Holds the string cells of every row, header included, for measureWidth to read. Its being
     * non-empty marks the table as built.
     */
    private final List<List<String>> table = new ArrayList<>();

    @Override
    public Object getContentView() {
        return R.layout.goods_detail_vh_standards;
    }

    @Override
    public void handleView(View convertView) {
        ry = convertView.findViewById(R.id.ry);
        ry.setLayoutManager(new LinearLayoutManager(ry.getContext()));
    }

    @Override
    public void handleData(GoodsStandards goodsStandards, int position) {
        // Building happens only once per holder; any later item passed to handleData is ignored.
        if (table.size() == 0) {
            List<String> head = new ArrayList<>();
            head.add("规格");
            head.add("属性");
            table.add(head);
            List<TableData> tableList = new ArrayList<>();
            tableList.add(new TableData(TableData.TYPE_HEAD, head));
            // pdtSkuPropertyList must be non-null, because its size is read without a check. An
            // empty list yields a table with only the header.
            for (int i = 0, len = goodsStandards.skuDetail.pdtSkuPropertyList.size(); i < len; i++) {
                PdtSkuProperty e = goodsStandards.skuDetail.pdtSkuPropertyList.get(i);
                List<String> row = new ArrayList<>();
                row.add(e.propertyName);
                row.add(e.propertyValue);
                table.add(row);
                tableList.add(new TableData(TableData.TYPE_CONTENT, row));
            }

            // Measured after all rows are collected, so the width covers the header and every
            // property name.
            int width = measureWidth();
            ry.setAdapter(adapter = new BaseRcAdapter<TableData>() {
                @Override
                public IBaseViewHolder<TableData> createViewHolder(int viewType) {
                    // The view type is TableData.type. Anything other than TYPE_HEAD gets a
                    // content holder.
                    if (viewType == TableData.TYPE_HEAD) {
                        return new TableHeadViewHolder(width);
                    }
                    return new TableContentViewHolder(width);
                }

                @Override
                public int getViewTypeCount() {
                    return 2;
                }

                @Override
                public int getItemViewType(int position) {
                    return getItem(position).type;
                }
            });
            adapter.addAll(tableList);
        }
    }

    /**
     * Measures the first cell of each row with a 13sp text paint and adds 24dp of padding to the
     * largest width. Example: if the widest name measures 80 px, the result is 80 plus 24dp
     * converted to pixels.
     */
    private int measureWidth() {
        Paint mTextPaint = new Paint();
        mTextPaint.setTextSize(DisplayUtils.sp2px(13));
        int left = 0;
        for (List<String> arr : table) {
            int w = (int) mTextPaint.measureText(arr.get(0));
            if (left < w) {
                left = w;
            }
        }
        return left + DisplayUtils.dp2px(24f);
    }
}
