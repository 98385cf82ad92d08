/*
 * Checks the cart's edge rules on the main screen's cart tab, reusing CartJobsTest's helpers to
 * add goods and open the tab. The setup only signs in, so the tests that need a port save one
 * themselves. Each test sets up its own goods, then compares what the screen shows with what the
 * backend holds afterwards.
 */
package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The cart's own rules: no port, a row taken off the shelf, numbers from one up to the stock, a cancelled number left as it was. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CartRulesTest {
    @Before
    public void signIn() {
        Host.backend();
        Host.signIn();
    }

    /**
     * Waits until the cart list exists and has exactly this many laid-out rows, then returns it;
     * with 0 it waits for a present but empty list.
     */
    private static RecyclerView rows(MainActivity main, int count) {
        ShopScreens.until(count + " rows", () -> main.findViewById(R.id.ry) != null && ((RecyclerView) main.findViewById(R.id.ry)).getChildCount() == count);
        return main.findViewById(R.id.ry);
    }

    @Test
    public void withoutAPortTheCartNamesNoStationAndListsNothing() {
        CartJobsTest.add(1001, 1);
        MainActivity main = CartJobsTest.tab(2);
        // Without a saved port the station shows "未指定", and the biscuit added above gets no row.
        ShopScreens.until("the cart", () -> CartJobsTest.shown(main, "未指定"));
        assertEquals(0, rows(main, 0).getChildCount());
    }

    @Test
    public void aRowTakenOffTheShelfHasNoPriceCannotBeChosenAndIsLeftOutOfTheTotal() {
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        CartJobsTest.add(1001, 1);
        CartJobsTest.add(1004, 1);
        // The water's sku row is changed in the backend's table before the cart opens, so the cart
        // loads it as taken off the shelf.
        JsonObject water = Backend.find(Host.backend().table("skus"), "skuId", 1004);
        water.addProperty("status", 0);
        // The finally block puts status 3 back even when an assertion fails, so the change does
        // not stay in the sku table.
        try {
            MainActivity main = CartJobsTest.tab(2);
            View row = ShopScreens.row(rows(main, 2), "农夫山泉饮用天然水 550ml×24瓶");
            assertEquals("已下架", CartJobsTest.text(row, R.id.tv_price));
            // The total is only the biscuit's 9.90; the water's 36.00 is left out.
            ShopScreens.until("the total", () -> CartJobsTest.shown(main, "￥9.90"));
            row.findViewById(R.id.iv_select).performClick();
            // Clicking the off-shelf row's selector leaves it unselected, so the confirm screen
            // gets only the biscuit line.
            assertFalse(row.findViewById(R.id.iv_select).isSelected());
            main.findViewById(R.id.my_shop_prepare).performClick();
            assertEquals("[{\"skuId\":1001,\"skuQuantities\":1}]", Host.next(main).getStringExtra("extra_products"));
        } finally {
            water.addProperty("status", 3);
        }
    }

    @Test
    public void aTypedNumberStartsAtOneAndTheStockRefusesMore() {
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        CartJobsTest.add(1003, 1);
        MainActivity main = CartJobsTest.tab(2);
        rows(main, 1).getChildAt(0).findViewById(R.id.tv_num).performClick();
        Dialog input = ShopScreens.dialog();
        EditText number = input.findViewById(R.id.input_number);
        number.setText("0");
        // A typed 0 becomes 1 at once, so the lowest number is one.
        assertEquals("1", number.getText().toString());
        number.setText("31");
        input.findViewById(R.id.confirm).performClick();
        ShopScreens.until("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the cart still holds the single item first added.
        assertEquals(1, Host.reply(WanApi.get().shoppingCartList(1)).shoppingCarSkuList.get(0).skuNum);
    }

    @Test
    public void aNumberTypedThenCancelledLeavesTheRowAsItWas() {
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        CartJobsTest.add(1001, 2);
        MainActivity main = CartJobsTest.tab(2);
        View row = rows(main, 1).getChildAt(0);
        row.findViewById(R.id.tv_num).performClick();
        Dialog input = ShopScreens.dialog();
        ((EditText) input.findViewById(R.id.input_number)).setText("5");
        // Cancel closes the dialog without applying the 5, so both the row and the backend keep 2.
        input.findViewById(R.id.cancel).performClick();
        Host.waitFor("the dialog closed", () -> !input.isShowing());
        assertEquals("2", CartJobsTest.text(row, R.id.tv_num));
        assertEquals(2, Host.reply(WanApi.get().shoppingCartList(1)).shoppingCarSkuList.get(0).skuNum);
    }
}
