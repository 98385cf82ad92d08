package net.fenvozo.android.station.app.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.fenvozo.android.libs.network.data.bean.MessageBean;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.activity.message.MessageDetailActivity;

/**
 * RecyclerView adapter for the message list; each row shows image, date, title, content and an
 * unread marker, and opens the detail screen on click.
 */
public class ItemMsgAdapter  extends RecyclerView.Adapter<ItemMsgAdapter.MessageItemHolder> {
    // 定义一个全局变量，用来存储Item数据
    private List<MessageBean> messageBeanList;
    private BaseRcAdapter.OnItemClickListener onItemClickListener;

    /**
     * 一个初始化数据的方法，这样外部就可以不用直接通过new实例化的方式给构造方法参数赋值了，可以直接通过这个方法，让adapter简单粗暴！
     *
     * @param orderBeans 需要显示的数据集合
     */
    public void setData(List<MessageBean> orderBeans) {
        // A previous list is emptied before being replaced, so a list the caller still holds from
        // an earlier setData call is cleared too; passing the same list again empties it before
        // display.
        if (messageBeanList != null && messageBeanList.size() > 0) {
            messageBeanList.clear();
        }
        // The caller's list is kept by reference, not copied; later changes to it show up here
        // after the next notify.
        messageBeanList = orderBeans;
        // 需要注意的是，由于数据不是传递进Adapter的时候就设置的，有可能外界处理了一些复杂的逻辑，所以会在后面设置，
        // 因此我们在设置数据后需要刷新Adapter，
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the given list is adopted as the backing list; otherwise its items are
     * appended to the current one, which must then be mutable.
     */
    public void addAll(List<MessageBean> messageBeanList1) {
        if (messageBeanList == null) {
            messageBeanList = messageBeanList1;
        } else {
            messageBeanList.addAll(messageBeanList1);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MessageItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message, viewGroup, false);
        return new MessageItemHolder(layout);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MessageItemHolder holder, int position) {
        // position is taken as bound; the list must not have shrunk since the last notify or this
        // throws.
        MessageBean messageBean = messageBeanList.get(position);
        //载入图片
        Glide.with(holder.headerView).load(messageBean.img).into(holder.headerView);

        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // createTime is parsed as epoch milliseconds; a non-numeric or null value throws here. For
        // example "0" formats as 1970-01-01 in a time zone at or ahead of UTC.
        holder.createTimeView.setText(sdf.format(new Date(Long.valueOf(messageBean.createTime))));
        holder.messageTitleView.setText(messageBean.title);
        holder.messageContentView.setText(messageBean.content);

        // Only the exact string "0" shows the unread marker; a null read value throws.
        if (messageBean.read.equals("0")){
            holder.isReadView.setVisibility(View.VISIBLE);
        }else {
            holder.isReadView.setVisibility(View.GONE);
        }


        //设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MessageDetailActivity.class);
                // The bean is reread by the bound position when clicked, so a list change without
                // rebinding can open a different message. The cast requires MessageBean to be
                // Serializable at runtime.
                intent.putExtra("MessageBean", (Serializable) messageBeanList.get(position));
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty so the view can be shown before data arrives.
        return null == messageBeanList ? 0 : messageBeanList.size();
    }

    /**
     * Holds the row views found once per inflated item_message layout.
     */
    static class MessageItemHolder extends RecyclerView.ViewHolder {
        // 显示图片
        AppCompatImageView headerView;
        AppCompatImageView isReadView;
        // 消息标题
        AppCompatTextView messageTitleView;
        // 创建时间
        AppCompatTextView createTimeView;

        // 消息内容
        AppCompatTextView messageContentView;


        public MessageItemHolder(@NonNull View itemView) {
            super(itemView);
            // 找出对应的控件
            headerView = itemView.findViewById(R.id.image);
            isReadView = itemView.findViewById(R.id.is_read);
            messageTitleView = itemView.findViewById(R.id.message_title);
            createTimeView = itemView.findViewById(R.id.create_time);
            messageContentView = itemView.findViewById(R.id.message_content);
        }
    }


}
