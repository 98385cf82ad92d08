/*
 * Shows the flash-sale price, a struck-through market price, the SKU name and an hh:mm:ss
 * countdown to the sale's end. updateTime works out the seconds left from secT, the current epoch
 * seconds and the offset chaT, then fills the three time fields. While time remains, it starts a
 * single Timer that every 500 ms posts updateTime back onto the view's thread. When the count
 * reaches zero the timer is cancelled and cleared. The running timer is also stored with
 * S.cacheMemory under the key "timer".
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.graphics.Paint;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import net.fenvozo.android.libs.network.data.bean.sku.SkuDetail;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.GoodsDetailVhSeckillTitleBinding;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsSeckillTitle;

public class GoodsDetailSeckillTitleViewHolder implements IBaseViewHolder<GoodsSeckillTitle> {
    private static final String TAG = "seckillTime";
    private GoodsDetailVhSeckillTitleBinding binding;
    /**
     * Null when no countdown is running. The null check in updateTime stops each tick and each
     * rebind from starting a second timer.
     */
    private Timer timer;

    @Override
    public Object getContentView() {
        return R.layout.goods_detail_vh_seckill_title;
    }

    @Override
    public void handleView(View convertView) {
        binding = GoodsDetailVhSeckillTitleBinding.bind(convertView);
        // The strike-through flag is OR-ed into the existing paint flags once at setup, so other
        // flags are kept.
        binding.tvPriceMarket.setPaintFlags(binding.tvPriceMarket.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void handleData(GoodsSeckillTitle goodsTitle, int position) {
        binding.tvPrice.setText("￥" + goodsTitle.skuDetail.price);
        binding.tvPriceMarket.setText(goodsTitle.skuDetail.originalPrice);
        binding.tvTitle.setText(goodsTitle.skuDetail.skuName);

        // The countdown starts only for seckill SKUs. Otherwise the time fields keep their
        // previous text.
        if (goodsTitle.skuDetail.isSeckill()) {
            updateTime(goodsTitle.skuDetail);
        }
    }

    private void updateTime(SkuDetail skuDetail) {
        long cTime = System.currentTimeMillis() / 1000;
        //距离结束时间 = 结束时间 - (当前时间 + 差时)
        long endTime = skuDetail.secT - (cTime + skuDetail.chaT);
        // Clamped so a sale that has already ended shows 00:00:00 instead of negative values.
        if (endTime < 0) {
            endTime = 0;
        }
        // Example: 3725 seconds gives hours 1, remainder 125, minutes 2 and seconds 5, shown as
        // 01, 02 and 05. Hours are not wrapped at 24, so 90000 seconds shows 25.
        long hours = endTime / 60 / 60;
        long hoursR = endTime % (60 * 60);
        long min = hoursR / 60;
        long minR = hoursR % 60;
        long sec = minR;
        String time1 = String.format(Locale.CHINESE, "%02d", hours);
        String time2 = String.format(Locale.CHINESE, "%02d", min);
        String time3 = String.format(Locale.CHINESE, "%02d", sec);
        binding.tvTime1.setText(time1);
        binding.tvTime2.setText(time2);
        binding.tvTime3.setText(time3);

        if (endTime > 0 && timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the update is posted to the
                    // view to touch the text views on the UI thread.
                    binding.tvTime1.post(new Runnable() {
                        @Override
                        public void run() {
                            updateTime(skuDetail);
                        }
                    });
                }
            }, 0, 500);
            // The timer is cached in memory under the key "timer" each time a new one starts.
            S.cacheMemory("timer", timer);
        } else if (endTime <= 0) {
            // Reached on a tick that finds the sale over. The timer is cancelled and cleared, so a
            // later bind with time left can start a new one.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }
}
