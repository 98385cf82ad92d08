/*
 * Shows a dialog from DialogUtils.getBottomDialog where the user picks a spec from a single-choice
 * list and sets a quantity, then reports both through an IChooseNum callback. showSelectNum resets
 * the quantity and stores the callback and list. On first use, initDialog builds the dialog and
 * wires the text watcher, the minus and plus buttons, the confirm button and the spec adapter. All
 * of these share the num field, and showNum pushes num back into the text field.
 */
package net.fenvozo.android.module.goods.detail;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;
import cc.valrabex.android.libs.widget.dialog.DialogUtils;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.user.SpecBean;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public class ChooseNumLogic {

    private static final String TAG = "ChooseNumLogic";
    private Dialog dialog;

    private ImageView ivReduce;
    private ImageView ivAdd;
    private NoEmojiEditText tvNum;
    private TextView tvConfirm;

    private CheckedRcAdapter<SpecBean> adapter;
    private RecyclerView recyclerView;
    private List<SpecBean> specsList;
    /**
     * Current quantity, read and written by the text watcher, both buttons and the confirm
     * handler; it is reset to 1 on each showSelectNum call.
     */
    private int num;
    private IChooseNum chooseNum;

    private void initDialog(Context context) {
        // The dialog is built only once. Later calls skip this whole block, so the views,
        // listeners and adapter contents from the first call stay in place.
        if (dialog == null) {
            dialog = DialogUtils.getBottomDialog(context, R.layout.dialog_select_num);
            dialog.setCanceledOnTouchOutside(true);
            ivReduce = dialog.findViewById(R.id.iv_reduce);
            recyclerView = dialog.findViewById(R.id.ry);
            tvNum = dialog.findViewById(R.id.tv_num);
            tvNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Empty or below-one input is replaced by 1, and that setText fires this
                        // method again, which then parses the valid text. Non-numeric text, or
                        // text too large for an int, throws NumberFormatException, which is logged
                        // and leaves num unchanged. No upper limit is applied here, so typed
                        // values above 1000 reach num.
                        if (TextUtils.isEmpty(s) || Integer.valueOf(s.toString()) < 1) {
                            tvNum.setText("1");
                        }
                        tvNum.setSelection(tvNum.getText().length());
                        num = Integer.valueOf(tvNum.getText().toString());
                    } catch (Exception e) {
                        Log.e(TAG, "onTextChanged: " + e);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            ivAdd = dialog.findViewById(R.id.iv_add);
            tvConfirm = dialog.findViewById(R.id.tv_confirm);

            ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decrement stops at 1: with num at 1 the check 0 >= 1 fails, and 1 is shown
                    // again.
                    if (num - 1 >= 1) {
                        num--;
                    }
                    showNum();
                }
            });
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Increment stops at 1000. showNum then rewrites the field, and the watcher
                    // parses that text back into num.
                    if (num + 1 <= 1000) {
                        num++;
                    }
                    showNum();
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback receives the quantity as it stands at the tap; the dialog is
                    // then dismissed but kept for reuse.
                    if (chooseNum != null) {
                        chooseNum.choose(num);
                    }
                    dialog.dismiss();
                }
            });

            adapter = new CheckedRcAdapter<SpecBean>() {
                @Override
                public IBaseViewHolder createViewHolder(int viewType) {
                    return new SpecSelectViewHolder();
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setCheckedMode(1); // 单选模式：SINGLE
            adapter.setCheckedListener(new ICheckedListener<SpecBean>() {
                @Override
                public boolean isExecute(int position, boolean check) {
                    return true;
                }
            });
            adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped item becomes the checked one and the whole list is redrawn before
                    // its skuId is reported.
                    adapter.setCheckedItem(position);
                    adapter.notifyDataSetChanged();
                    SpecBean item = adapter.getItem(position);
                    if (chooseNum != null) {
                        chooseNum.changeSpec(item.skuId);
                    }
                }
            });
            // specsList must be non-null here. It is copied into the adapter only on this first
            // build, and the first entry is preselected.
            for (int i = 0; i < specsList.size(); i++) {
                adapter.add(specsList.get(i));
            }
            adapter.setCheckedItem(0);
            adapter.notifyDataSetChanged();
        }
    }


    public void showSelectNum(Context context, List<SpecBean> specsList, String str, IChooseNum chooseNum) {
        num = 1;
        this.chooseNum = chooseNum;
        this.specsList = specsList;
        initDialog(context);
        // initDialog must run first because it assigns tvConfirm and tvNum.
        tvConfirm.setText(str);
        showNum();
        dialog.show();
    }


    private void showNum() {
        tvNum.setText(String.valueOf(num));
    }

    public interface IChooseNum {
        void choose(int number);
        void changeSpec(long skuId);
    }
}
