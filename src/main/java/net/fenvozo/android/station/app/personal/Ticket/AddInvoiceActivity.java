/*
 * Shows a form that creates or edits one invoice entry. When the launching intent carries an
 * "invoiceBean" extra, the screen runs in edit mode: it prefills the fields from that bean and
 * lets the title bar delete it. handleView reads the extra before it calls initViews, which builds
 * the title, binds the views and then calls initData. The bean must therefore be set first,
 * because the title texts and the prefill both read it. Saving trims every field and stops at the
 * first empty one with a toast; otherwise it sends an add request and closes the screen on
 * success, and deletion also closes the screen on success.
 */
package net.fenvozo.android.station.app.personal.Ticket;

import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.InvoiceBean;
import net.fenvozo.android.libs.network.data.request.receipt.DeleteInvoiceRequest;
import net.fenvozo.android.libs.network.data.request.receipt.InvoiceAddRequest;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

/**
 * Serves as its own click listener so that onClick can route the save button by view id.
 */
public class AddInvoiceActivity extends BaseActivity implements View.OnClickListener {

    private final static String TAG = "AddInvoiceActivity";

    private NoEmojiEditText invoiceCompanyNameEdit;
    private NoEmojiEditText invoiceTaxNumberEdit;
    private NoEmojiEditText invoiceMobileEdit;
    private NoEmojiEditText invoiceAddressEdit;
    private NoEmojiEditText invoiceBankNameEdit;
    private NoEmojiEditText invoiceAccountNoEdit;
    private NoEmojiEditText contactNameEdit;
    private NoEmojiEditText contactPhoneEdit;
    private NoEmojiEditText contactAddressEdit;
    private AppCompatButton addReceiptBtn;
    private Switch defaultFlagView;

    /**
     * Null means add mode and non-null means edit mode. It is assigned once in handleView and then
     * read by the title setup, initData, addReceipt and deleteInvoice.
     */
    private InvoiceBean invoiceBean;

    @Override
    public Object getContentView() {
        return R.layout.activity_add_invoice;
    }

    @Override
    public void handleView() {

        // Without the key the bean stays null, so the screen stays in add mode.
        if (getIntent().hasExtra("invoiceBean")) {
            invoiceBean = (InvoiceBean) getIntent().getSerializableExtra("invoiceBean");
        }

        // Must run after the assignment above, because the title texts and the field prefill both
        // depend on invoiceBean.
        initViews();
    }


    @Override
    public void handleData() {
        super.handleData();
    }

    private void initViews() {
        // In add mode the right text is empty, but its click handler is still installed;
        // deleteInvoice returns early in that case because the bean is null.
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setRightTxt(invoiceBean == null ? "" : "删除")
                .setRightTxtColor(R.color.purple_5c)
                .setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteInvoice();
                    }
                })
                .setCenterTxt(invoiceBean == null ? "新增开票" : "编辑开票");

        invoiceCompanyNameEdit = findViewById(R.id.invoice_company_name);
        invoiceTaxNumberEdit = findViewById(R.id.invoice_tax_number);
        invoiceMobileEdit = findViewById(R.id.invoice_mobile);
        invoiceAddressEdit = findViewById(R.id.invoice_address);
        invoiceBankNameEdit = findViewById(R.id.invoice_bank_name);
        invoiceAccountNoEdit = findViewById(R.id.invoice_account_no);
        contactNameEdit = findViewById(R.id.contact_name);
        contactPhoneEdit = findViewById(R.id.contact_phone);
        contactAddressEdit = findViewById(R.id.contact_address);
        addReceiptBtn = findViewById(R.id.add_receipt);
        defaultFlagView = findViewById(R.id.default_flag);

        // Only the save button is routed through this activity's onClick.
        addReceiptBtn.setOnClickListener(this);

        // Runs last because it writes into the views bound just above.
        initData();
    }

    private void initData() {
        if (invoiceBean == null) {
            return;
        }

        invoiceCompanyNameEdit.setText(invoiceBean.invoiceCompanyName);
        invoiceTaxNumberEdit.setText(invoiceBean.invoiceTaxNumber);
        invoiceMobileEdit.setText(invoiceBean.invoiceMobile);
        invoiceAddressEdit.setText(invoiceBean.invoiceAddress);
        invoiceBankNameEdit.setText(invoiceBean.invoiceBankName);
        invoiceAccountNoEdit.setText(invoiceBean.invoiceAccountNo);
        contactNameEdit.setText(invoiceBean.consigneeName);
        contactPhoneEdit.setText(invoiceBean.consigneeMobile);
        contactAddressEdit.setText(invoiceBean.consigneeAddress);
        // The switch is on only when the stored flag is exactly "1", which matches the "1"/"0"
        // encoding that addReceipt sends back.
        defaultFlagView.setChecked(invoiceBean.defaultFlag.equals("1"));

    }

    /**
     * Returns the regex result unchanged and shows a toast only when it is false.
     */
    private boolean checkPhone(String phone) {
        boolean result = RegexUtils.isMobileSimple(phone);
        if (!result) {
            ToastUtils.show("请输入正确的手机号");
        }
        return result;
    }

    /**
     * Text is trimmed before the checks, so a field holding only spaces counts as empty. For
     * example, with a company name filled in and a tax number of "  ", trimming gives "", the
     * tax-number toast appears and no request is sent.
     */
    private void addReceipt() {
        String companyName = invoiceCompanyNameEdit.getText().toString().trim();
        String taxNumber = invoiceTaxNumberEdit.getText().toString().trim();
        String invoiceMobile = invoiceMobileEdit.getText().toString().trim();
        String invoiceAddress = invoiceAddressEdit.getText().toString().trim();
        String bankName = invoiceBankNameEdit.getText().toString().trim();
        String accountNo = invoiceAccountNoEdit.getText().toString().trim();
        String receiver = contactNameEdit.getText().toString().trim();
        String receiverPhone = contactPhoneEdit.getText().toString().trim();
        String receiverAddress = contactAddressEdit.getText().toString().trim();
        // The switch state is sent as the string "1" when on and "0" when off.
        String defaultFlag = defaultFlagView.isChecked() ? "1" : "0";

        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.show("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(taxNumber)) {
            ToastUtils.show("请输入纳税人识别号");
            return;
        }
        if (TextUtils.isEmpty(invoiceMobile)) {
            ToastUtils.show("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(invoiceAddress)) {
            ToastUtils.show("请输入联系地址");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.show("请输入开户行");
            return;
        }
        if (TextUtils.isEmpty(accountNo)) {
            ToastUtils.show("请输入开户账号");
            return;
        }
        if (TextUtils.isEmpty(receiver)) {
            ToastUtils.show("请输入收件人姓名");
            return;
        }
        if (TextUtils.isEmpty(receiverPhone)) {
            ToastUtils.show("请输入收件人手机号");
            return;
        }
        if (TextUtils.isEmpty(receiverAddress)) {
            ToastUtils.show("请输入收件人地址");
            return;
        }

        // In edit mode the entry's invoiceInfoId goes with the request, so the entry is saved in place.
        InvoiceAddRequest addRequest = new InvoiceAddRequest(companyName, taxNumber, invoiceMobile, invoiceAddress, bankName, accountNo, receiver, receiverPhone, receiverAddress, defaultFlag);
        addRequest.invoiceInfoId = invoiceBean == null ? null : invoiceBean.invoiceInfoId;

        // The observer is bound to this activity's lifecycle. A success shows the same toast in
        // both add and edit mode and closes the screen, so the list screen reloads when it
        // resumes.
        WanApi.get().addInvoice(addRequest).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("添加成功");
                    finish();
                } else {
                    // A failure leaves the form open with its input intact, so the user can retry;
                    // the helper gets the default message shown here.
                    WanResponse.toastErrorWithMsg(response, "添加失败");
                }
            }
        });
    }

    /**
     * Only acts in edit mode; it needs the entry's invoiceInfoId.
     */
    private void deleteInvoice() {
        if (invoiceBean == null) {
            return;
        }
        DeleteInvoiceRequest deleteInvoiceRequest = new DeleteInvoiceRequest(invoiceBean.invoiceInfoId);
        WanApi.get().deleteInvoice(deleteInvoiceRequest).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {

                boolean result = WanResponse.isSuccess(response);
                if (result) {
                    // Success alone does not close the screen: a successful response with null
                    // data shows the failure text and keeps the form open. In both branches a
                    // non-empty server msg replaces the default text.
                    if (response.data != null) {
                        String msg = TextUtils.isEmpty(response.msg) ? "删除成功" : response.msg;
                        ToastUtils.show(msg);
                        finish();
                    } else {
                        String msg = TextUtils.isEmpty(response.msg) ? "删除失败" : response.msg;
                        ToastUtils.show(msg);
                    }
                } else {
                    WanResponse.toastErrorWithMsg(response, "删除失败");
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and only the save button is handled here.
        int id = v.getId();
        if (id == R.id.add_receipt) {
            addReceipt();
        }
    }
}
