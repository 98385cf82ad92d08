/*
 * Checks the goods page's rules: the number dialog shared by add-to-cart and buy, a delisted goods
 * page, a page opened without a port, and a blank search. Most tests save a port first, because
 * the goods page fails to load without one, as the third test shows. Results are read from the
 * dialog's views, toasts, started intents and backend replies.
 */
package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.detail.GoodsDetailActivity;
import net.fenvozo.android.module.goods.order.ConfirmOrderActivity;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.activity.search.SearchActivity;
import net.fenvozo.android.station.app.component.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The goods screens' own rules: the number choice, goods off the shelf, a goods page without a port, a blank search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class GoodsRulesTest {
    @Before
    public void signIn() {
        Host.backend();
        Host.signIn();
    }

    /**
     * Opens the goods page for this sku, passed as the "skuId" extra.
     */
    private static GoodsDetailActivity detail(long skuId) {
        return Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("skuId", skuId)).setup().get();
    }

    @Test
    public void numberChoiceStartsAtOneStaysAboveZeroAndTheStockRefusesMore() {
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        GoodsDetailActivity nuts = detail(1003);
        ShopScreens.until("the goods", () -> Host.texts(nuts.getWindow().getDecorView()).contains("每日坚果 25g×30袋"));
        nuts.findViewById(R.id.tv_add_shop).performClick();
        Dialog choose = ShopScreens.dialog();
        TextView num = choose.findViewById(R.id.tv_num);
        // At 1 the minus button does nothing, so the number never drops below one.
        choose.findViewById(R.id.iv_reduce).performClick();
        assertEquals("1", num.getText().toString());
        // An emptied field is put back to 1 at once.
        num.setText("");
        assertEquals("1", num.getText().toString());
        num.setText("1000");
        // At 1000 the plus button adds nothing, so 1000 is where it stops.
        choose.findViewById(R.id.iv_add).performClick();
        assertEquals("1000", num.getText().toString());
        num.setText("31");
        choose.findViewById(R.id.tv_confirm).performClick();
        // The typed 31 passes the dialog but is refused as more than the stock, and the cart stays
        // empty.
        ShopScreens.until("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(0), Host.reply(WanApi.get().shoppingCartCount()));

        // Buy opens the same dialog, with the number view back at 1; one plus makes 2, and the
        // confirm screen gets that number.
        nuts.findViewById(R.id.tv_buy).performClick();
        assertEquals("1", num.getText().toString());
        choose.findViewById(R.id.iv_add).performClick();
        choose.findViewById(R.id.tv_confirm).performClick();
        Intent confirm = Host.next(nuts);
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("[{\"skuId\":1003,\"skuQuantities\":2}]", confirm.getStringExtra("extra_products"));
    }

    @Test
    public void goodsOffTheShelfShowTheDelistedStateWhoseRetryCloses() {
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        GoodsDetailActivity coat = detail(1009);
        // The delisted state's label has a parent that takes the retry click, and that click
        // closes the page.
        ShopScreens.until("the delisted state", () -> ShopScreens.withText(coat.getWindow().getDecorView(), "商品已下架") != null);
        ((View) ShopScreens.withText(coat.getWindow().getDecorView(), "商品已下架").getParent()).performClick();
        assertTrue(coat.isFinishing());
    }

    @Test
    public void aGoodsPageWithoutAPortShowsTheErrorState() {
        // No port is saved in this test, so the page shows the retry error and never the goods.
        GoodsDetailActivity water = detail(1004);
        ShopScreens.until("the error state", () -> ShopScreens.withText(water.getWindow().getDecorView(), "加载失败，点击重试") != null);
        assertNull(ShopScreens.withText(water.getWindow().getDecorView(), "农夫山泉饮用天然水 550ml×24瓶"));
    }

    @Test
    public void aBlankSearchOpensNothingAndKeepsNoHistory() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowLayout hot = search.findViewById(R.id.fl_hot_search);
        // The three hot words appear once the search page has loaded, so the blank search runs on
        // a ready page.
        ShopScreens.until("the hot words", () -> hot.getChildCount() == 3);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Spaces alone count as blank: no screen is started and nothing enters the search history.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(Host.reply(WanApi.get().queryHistory()).mySearch.isEmpty());
    }
}
