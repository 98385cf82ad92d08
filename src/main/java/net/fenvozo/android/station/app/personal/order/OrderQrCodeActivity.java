/*
 * Shows a code image under a title bar, loaded with Glide from the "qrCodes" string extra of the
 * launching intent.
 */
package net.fenvozo.android.station.app.personal.order;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.bumptech.glide.Glide;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityQrCodeBinding;

public class OrderQrCodeActivity extends BaseActivity {

    private ActivityQrCodeBinding binding;

    private String qrCodes;

    @Override
    public Object getContentView() {
        // The binding is kept in a field so handleData can reach its qrCode image view.
        binding = ActivityQrCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        qrCodes = getIntent().getStringExtra("qrCodes");
    }

    @Override
    public void handleView() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("提货码");
    }

    @Override
    public void handleData() {
        super.handleData();

        // Loads the string that handleIntent read from the intent as the image source.
        Glide.with(binding.qrCode).load(qrCodes).into(binding.qrCode);
    }
}
