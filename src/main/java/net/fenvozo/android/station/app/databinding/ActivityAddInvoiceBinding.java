/*
 * Binds the add-invoice screen's layout to typed references. inflate builds the view tree from
 * R.layout.activity_add_invoice, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required child by id and passes them all to the private constructor. The resulting
 * object holds the root plus twenty-two child references, one of which is the title binding
 * wrapped around an included view. A missing child stops bind with a NullPointerException naming
 * the first id not found, so a caller gets either every field non-null or no binding at all.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final
 * and set once.
 */
public final class ActivityAddInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addReceipt;

  @NonNull
  public final NoEmojiEditText contactAddress;

  @NonNull
  public final NoEmojiEditText contactName;

  @NonNull
  public final NoEmojiEditText contactPhone;

  @NonNull
  public final Switch defaultFlag;

  @NonNull
  public final NoEmojiEditText invoiceAccountNo;

  @NonNull
  public final NoEmojiEditText invoiceAddress;

  @NonNull
  public final NoEmojiEditText invoiceBankName;

  @NonNull
  public final NoEmojiEditText invoiceCompanyName;

  @NonNull
  public final NoEmojiEditText invoiceMobile;

  @NonNull
  public final NoEmojiEditText invoiceTaxNumber;

  /**
   * Holds the binding of the included title layout rather than the included view itself; bind
   * finds that view by R.id.title and wraps it.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeMobile;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvInvoiceTaxNumber;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only caller is bind, which has already checked every argument against null.
   * The argument order must match the call at the end of bind: most parameters share a type
   * (NoEmojiEditText or TextView), so a swap would still compile.
   */
  private ActivityAddInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addReceipt, @NonNull NoEmojiEditText contactAddress,
      @NonNull NoEmojiEditText contactName, @NonNull NoEmojiEditText contactPhone,
      @NonNull Switch defaultFlag, @NonNull NoEmojiEditText invoiceAccountNo,
      @NonNull NoEmojiEditText invoiceAddress, @NonNull NoEmojiEditText invoiceBankName,
      @NonNull NoEmojiEditText invoiceCompanyName, @NonNull NoEmojiEditText invoiceMobile,
      @NonNull NoEmojiEditText invoiceTaxNumber, @NonNull LayouttitleLayoutBinding title,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvBank,
      @NonNull TextView tvCompanyName, @NonNull TextView tvConsigneeAddress,
      @NonNull TextView tvConsigneeMobile, @NonNull TextView tvDefaultAddress,
      @NonNull TextView tvInvoiceTaxNumber, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addReceipt = addReceipt;
    this.contactAddress = contactAddress;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.defaultFlag = defaultFlag;
    this.invoiceAccountNo = invoiceAccountNo;
    this.invoiceAddress = invoiceAddress;
    this.invoiceBankName = invoiceBankName;
    this.invoiceCompanyName = invoiceCompanyName;
    this.invoiceMobile = invoiceMobile;
    this.invoiceTaxNumber = invoiceTaxNumber;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvCompanyName = tvCompanyName;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeMobile = tvConsigneeMobile;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvInvoiceTaxNumber = tvInvoiceTaxNumber;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than the parent, which is what it returns when attaching. bind needs that root. A given
    // parent still supplies layout parameters for the root, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_add_invoice, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInvoiceBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break out of the block, it holds the id of the
    // view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and reaching the
    // return inside means every view was found. Lookups run in this order and stop at the first
    // miss, so only that one id is ever reported.
    missingId: {
      id = R.id.add_receipt;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. The result takes the declared type by generic inference, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-view path.
      AppCompatButton addReceipt = ViewBindings.findChildViewById(rootView, id);
      if (addReceipt == null) {
        break missingId;
      }

      id = R.id.contact_address;
      NoEmojiEditText contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_name;
      NoEmojiEditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      NoEmojiEditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.default_flag;
      Switch defaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (defaultFlag == null) {
        break missingId;
      }

      id = R.id.invoice_account_no;
      NoEmojiEditText invoiceAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAccountNo == null) {
        break missingId;
      }

      id = R.id.invoice_address;
      NoEmojiEditText invoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddress == null) {
        break missingId;
      }

      id = R.id.invoice_bank_name;
      NoEmojiEditText invoiceBankName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBankName == null) {
        break missingId;
      }

      id = R.id.invoice_company_name;
      NoEmojiEditText invoiceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyName == null) {
        break missingId;
      }

      id = R.id.invoice_mobile;
      NoEmojiEditText invoiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMobile == null) {
        break missingId;
      }

      id = R.id.invoice_tax_number;
      NoEmojiEditText invoiceTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxNumber == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved by the nested bind on the next step.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws propagates out of this bind unchanged.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_mobile;
      TextView tvConsigneeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeMobile == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice_tax_number;
      TextView tvInvoiceTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded.
      return new ActivityAddInvoiceBinding((RelativeLayout) rootView, addReceipt, contactAddress,
          contactName, contactPhone, defaultFlag, invoiceAccountNo, invoiceAddress,
          invoiceBankName, invoiceCompanyName, invoiceMobile, invoiceTaxNumber, binding_title,
          tvAccount, tvAddress, tvBank, tvCompanyName, tvConsigneeAddress, tvConsigneeMobile,
          tvDefaultAddress, tvInvoiceTaxNumber, tvMobile, tvName);
    }
    // Example: if contact_name is absent, the block breaks with id equal to R.id.contact_name. The
    // message then reads "Missing required view with ID: " followed by a name of the form
    // package:id/contact_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to catch a layout mismatch must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
