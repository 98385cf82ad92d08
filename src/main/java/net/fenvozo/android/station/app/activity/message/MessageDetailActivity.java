/*
 * Shows one message passed in the intent as a serialized MessageBean: its picture, read mark,
 * title, content and date. It also lets the user delete the message or open the related order.
 * handleView only reads the extra; handleData builds the views from it through initViews, and the
 * screen closes if the extra is missing. Deleting calls WanApi and closes the screen once the
 * server reports success.
 */
package net.fenvozo.android.station.app.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.MessageBean;
import net.fenvozo.android.libs.network.data.request.message.DeleteMessageRequest;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderDetailActivity;

/**
 * @Description :  消息
 */

public class MessageDetailActivity extends BaseActivity {

    private MessageBean messageBean;
    private AppCompatTextView createTimeView;
    private AppCompatTextView messageTitleView;
    private TextView messageContentView;
    private AppCompatImageView messageReadView;

    private AppCompatImageView headerView;

    private AppCompatTextView deleteMessageView;

    @Override
    public Object getContentView() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void handleData() {
        initViews();
    }

    @Override
    public void handleView() {
        // A missing "MessageBean" extra gives null, which initViews handles by finishing.
        messageBean = (MessageBean) getIntent().getSerializableExtra("MessageBean");
    }

    private void initViews(){
        if(messageBean == null){
            // finish() only schedules the close, so the return is what stops the null bean from
            // being read below.
            finish();
            return;
        }

        new LayoutTitle(MessageDetailActivity.this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("消息详情");

        headerView = findViewById(R.id.header);
        messageReadView = findViewById(R.id.message_is_read);
        Glide.with(headerView).load(messageBean.img).into(headerView);

        // A read value of "0" hides the read mark, and any other value shows it; a null read value
        // throws here.
        messageReadView.setVisibility(messageBean.read.equals("0") ? View.GONE : View.VISIBLE);

        messageTitleView = findViewById(R.id.message_title);
        messageContentView = findViewById(R.id.message_content);
        messageContentView.setText(messageBean.content);
        createTimeView = findViewById(R.id.create_time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // createTime must be decimal text of epoch milliseconds. It is formatted as year-month-day
        // in the device's default time zone, and non-numeric text throws NumberFormatException.
        String time = simpleDateFormat.format(new Date(Long.valueOf(messageBean.createTime)));
        createTimeView.setText("消息时间  " + time);
        messageTitleView.setText(messageBean.title);

        deleteMessageView = findViewById(R.id.delete_message);
        deleteMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMessage();
            }
        });

        RelativeLayout viewDetailLayout = findViewById(R.id.view_detail);
        // The order link shows only when the message carries msgParam; the click handler checks
        // again before reading orderNo.
        if(messageBean.msgParam == null){
            viewDetailLayout.setVisibility(View.GONE);
        }else{
            viewDetailLayout.setVisibility(View.VISIBLE);
        }

        viewDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(messageBean.msgParam == null){
                    return;
                }

                Intent intent = new Intent(MessageDetailActivity.this, OrderDetailActivity.class);
                // The order number travels under the key order_no.
                intent.putExtra("order_no", messageBean.msgParam.orderNo);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the message id for deletion. On success, the server's msg is toasted, or a default
     * text when it is empty, and the screen closes; a failed reply leaves the screen open.
     */
    private void deleteMessage(){
        DeleteMessageRequest deleteMessageRequest  = new DeleteMessageRequest(messageBean.id);
        WanApi.get().deleteMessageByMessageId(deleteMessageRequest).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> loginCoinResponse) {
                if (WanResponse.isSuccess(loginCoinResponse)) {
                   if(WanResponse.isSuccess(loginCoinResponse)){
                       WanResponse.toastError(loginCoinResponse, "");
                       ToastUtils.show(StringUtils.isNotEmpty(loginCoinResponse.msg) ? loginCoinResponse.msg : "删除成功");
                       finish();
                   } else {
                       WanResponse.toastErrorWithMsg(loginCoinResponse, "认证失败");
                   }
                }
            }
        });
    }
}
