/*
 * Binds one invoice title row with a check image, the company name, a default badge and an edit
 * button. On bind, the check image background follows the bean's isCheck flag; onCheckedChanged
 * writes the flag back to the bean. The edit button opens AddInvoiceActivity with the bean.
 */
package net.fenvozo.android.station.app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.valrabex.android.libs.adapter.check.ICheckedViewHolder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.fenvozo.android.libs.network.data.bean.InvoiceBean;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.Ticket.AddInvoiceActivity;

public class InvoiceListViewHolder implements ICheckedViewHolder<InvoiceBean> {
    private TextView cardNameTextView;
    private QMUIRoundButton defaultView;
    private ImageView editImageView;
    private ImageView checkImageView;

    @Override
    public Object getContentView() {
        return R.layout.invoice_recoed_item;
    }

    @Override
    public void handleView(View itemView) {
        cardNameTextView = itemView.findViewById(R.id.card_name);
        editImageView = itemView.findViewById(R.id.edit);
        defaultView = itemView.findViewById(R.id.is_default);
        checkImageView = itemView.findViewById(R.id.check);
    }

    @Override
    public void handleData(@NonNull final InvoiceBean invoiceBean, int position) {
        // The background is chosen on every bind, so a recycled row shows this bean's state rather
        // than the previous one's.
        checkImageView.setBackgroundResource(invoiceBean.isCheck?R.drawable.check:R.drawable.ic_unselected);
        cardNameTextView.setText(invoiceBean.invoiceCompanyName);
        // The badge shows only when defaultFlag is exactly "1"; a null defaultFlag throws here.
        defaultView.setVisibility(invoiceBean.defaultFlag.equals("1")?View.VISIBLE:View.GONE);
        editImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),AddInvoiceActivity.class);
                // Passed under "invoiceBean", so InvoiceBean must be Serializable or Parcelable
                // for putExtra to accept it.
                intent.putExtra("invoiceBean",invoiceBean);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onCheckedChanged(InvoiceBean invoiceBean, int position, boolean checked) {
        invoiceBean.isCheck = checked;
        checkImageView.setSelected(checked);
    }
}
