/*
 * Binds one cart row and turns its taps into ICartModify calls. The click listeners are installed
 * once in handleView but read the data field, which handleData replaces on each bind, so a reused
 * holder acts on the bean it currently shows. Quantity changes come from the minus and plus
 * buttons, clamped to 1..99, or from a number dialog. The holder never writes skuNum itself and
 * leaves that to the callback's owner. The select toggle is the exception, since it flips
 * checkFlag on the bean directly.
 */
package net.fenvozo.android.station.app.cart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.widget.dialog.DialogUtils;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.bean.CartSkuBean;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;
import net.fenvozo.android.station.app.databinding.ItemGoodBinding;

public class GoodItemViewHolder implements IBaseViewHolder<CartSkuBean> {
    private ItemGoodBinding binding;
    private CartSkuBean data;

    /**
     * Optional; the select, remove, minus and plus handlers skip their call when it is unset.
     */
    private ICartModify cartModify;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public GoodItemViewHolder setCartModify(ICartModify cartModify) {
        this.cartModify = cartModify;
        return this;
    }

    @Override
    public Object getContentView() {
        return R.layout.item_good;
    }

    private final static String TAG = "GoodItemViewHolder";

    @Override
    public void handleView(View view) {
        binding = ItemGoodBinding.bind(view);
        binding.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a fresh dialog prefilled with the count the row shows.
                Dialog dialog = DialogUtils.getCenterDialog(view.getContext(), R.layout.input_num);
                dialog.show();

                NoEmojiEditText inputNumber = dialog.findViewById(R.id.input_number);
                inputNumber.setText(binding.tvNum.getText());

                // An empty or below-1 prefill becomes 1, so a shown 0 opens as 1.
                if (TextUtils.isEmpty(inputNumber.getText()) || Integer.valueOf(inputNumber.getText().toString()) < 1) {
                    inputNumber.setText("1");
                }
                // Only a dismissal through confirm sends the typed count to modify; confirm also
                // sends it itself, so a confirm sends modify twice.
                final boolean[] confirmed = {false};
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!confirmed[0]) {
                            return;
                        }
                        binding.tvNum.setText(inputNumber.getText());
                        cartModify.modify(Integer.valueOf(binding.tvNum.getText().toString()), data);
                    }
                });

                // Puts the cursor at the end so typing appends.
                inputNumber.setSelection(inputNumber.getText().length());

                // Cancel dismisses with confirmed still false, so the dismiss listener sends
                // nothing.
                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before dismiss() so the dismiss listener sees it.
                        confirmed[0] = true;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The label changes at once; the bean's skuNum changes only if the
                        // fragment's server call succeeds.
                        binding.tvNum.setText(inputNumber.getText());
                        cartModify.modify(Integer.valueOf(binding.tvNum.getText().toString()), data);
                    }
                });

                inputNumber.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        try {
                            // Empty or below-1 input snaps back to 1, so deleting the last digit
                            // leaves 1. The setText calls this method again with 1, which passes
                            // the check, so it does not loop. Text that is not an int, such as a
                            // value past Integer.MAX_VALUE, throws and is only logged.
                            if (TextUtils.isEmpty(s) || Integer.valueOf(s.toString()) < 1) {
                                inputNumber.setText("1");
                            }
                            inputNumber.setSelection(inputNumber.getText().length());
                        }catch (Exception ex){
                            Log.e(TAG, "onTextChanged: " + ex);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        });

        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //无价格不能选
                if (data.price == null) {
                    return;
                }
                // Any value other than 1 becomes 1, so 0 goes to 1 and 1 goes to 0; the fragment
                // reads this flag at checkout.
                data.checkFlag = data.checkFlag == 1 ? 0 : 1;
                binding.ivSelect.setSelected(data.checkFlag == 1);
                if (cartModify != null) {
                    cartModify.select(data);
                }
            }
        });

        binding.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartModify != null) {
                    cartModify.remove(data);
                }
            }
        });

        binding.btnReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floors at 1: at skuNum 1 the call still goes out with 1.
                int newNum = data.skuNum - 1 >= 1 ? data.skuNum - 1 : 1;
                if (cartModify != null) {
                    cartModify.modify(newNum, data);
                }
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps at 99: 98 goes to 99, and 99 stays 99.
                int newNum = data.skuNum + 1 <= 99 ? data.skuNum + 1 : 99;
                if (cartModify != null) {
                    cartModify.modify(newNum, data);
                }
            }
        });
    }

    @Override
    public void handleData(CartSkuBean o, int i) {
        // Kept for the listeners set in handleView.
        data = o;

        Glide.with(binding.goodIcon).load((o.skuHeadImageUrl)).into(binding.goodIcon);

        binding.ivSelect.setSelected(data.checkFlag == 1);
        binding.tvName.setText(o.skuName);
        // An empty or null price shows a fixed label; the select handler refuses only a null
        // price.
        if (!TextUtils.isEmpty(o.price)) {
            binding.tvPrice.setText("¥" + o.price);
        }else{
            binding.tvPrice.setText("已下架");
        }
        binding.tvNum.setText(String.valueOf(o.skuNum));

        binding.tvExtInfo.setText(o.stockTypeStr);


        // Set again on each bind so the detail page opens for this bean's skuId.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsJump.toGoodsDetail(v.getContext(), o.skuId);
            }
        });
    }
}
