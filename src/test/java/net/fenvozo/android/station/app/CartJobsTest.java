/*
 * Walks through the cart and the favourite and browse-history lists as a signed-in user with a
 * saved port, adding goods through the API and then driving the screens. The cart test changes
 * numbers, deletes a row and checks the totals and the lines passed to the confirm screen. The
 * second test favourites goods from their pages, then reaches, changes and empties both lists
 * through the personal tab's service rows. The tall screen set in the class's qualifiers lets each
 * RecyclerView lay out all of its rows, so child counts equal row counts. CartRulesTest reuses the
 * static helpers.
 */
package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.request.shoppingcart.ShoppingCartAddRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.detail.GoodsDetailActivity;
import net.fenvozo.android.module.goods.order.ConfirmOrderActivity;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.personal.BrowseActivity;
import net.fenvozo.android.station.app.personal.CollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J17-J18: the cart, favourites and browse history, from the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CartJobsTest {
    @Before
    public void signIn() {
        Host.backend();
        Host.signIn();
        // With this port saved, the cart names it as the station and lists rows; CartRulesTest
        // shows that without a port it does neither.
        S.savePortInfo(ShopScreens.port(1, "上海港"));
    }

    /**
     * Puts goods in the cart directly through the API with Host.reply, before any screen is built,
     * so the screens opened afterwards find them.
     */
    static void add(long skuId, int num) {
        ShoppingCartAddRequest request = new ShoppingCartAddRequest();
        request.skuId = skuId;
        request.skuNum = num;
        Host.reply(WanApi.get().shoppingCartAdd(request));
    }

    /** The main screen on the given bottom tab. */
    static MainActivity tab(int position) {
        // Tab positions used in these tests: 2 opens the cart, and 3 opens the personal page with
        // its service rows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(position).select();
        return main;
    }

    /**
     * True when any text under the screen's window matches exactly; used to wait for totals and
     * labels.
     */
    static boolean shown(android.app.Activity screen, String text) {
        return Host.texts(screen.getWindow().getDecorView()).contains(text);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void j17CartChangesNumbersDeletesAndGoesOnToConfirmTheSelection() {
        add(1001, 2);
        add(1004, 1);
        add(2001, 1);
        // Three goods were added but only two rows are expected; the 2001 line still counts in the
        // cart count checked further down.
        MainActivity main = tab(2);
        ShopScreens.until("the cart", () -> main.findViewById(R.id.tv_station_name) != null && ((RecyclerView) main.findViewById(R.id.ry)).getChildCount() == 2);
        RecyclerView rows = main.findViewById(R.id.ry);
        assertEquals("上海港", text(main.getWindow().getDecorView(), R.id.tv_station_name));
        assertEquals(Arrays.asList("奥利奥夹心饼干 原味 116g", "农夫山泉饮用天然水 550ml×24瓶"), ShopScreens.column(rows, R.id.tv_name));
        // The total 55.80 is two biscuits at 9.90 plus one water at 36.00.
        ShopScreens.until("the total", () -> shown(main, "￥55.80"));

        ShopScreens.row(rows, "奥利奥夹心饼干 原味 116g").findViewById(R.id.btn_add).performClick();
        // One more biscuit makes three: 3 × 9.90 + 36.00 = 65.70.
        ShopScreens.until("the new number", () -> shown(main, "￥65.70") && text(ShopScreens.row(rows, "奥利奥夹心饼干 原味 116g"), R.id.tv_num).equals("3"));
        ShopScreens.row(rows, "农夫山泉饮用天然水 550ml×24瓶").findViewById(R.id.btn_remove).performClick();
        // With the water gone only the biscuits remain: 3 × 9.90 = 29.70.
        ShopScreens.until("the row deleted", () -> rows.getChildCount() == 1 && shown(main, "￥29.70"));
        // The count of 4 is the three biscuits plus the single 2001 item, which has no row here.
        assertEquals(Integer.valueOf(4), Host.reply(WanApi.get().shoppingCartCount()));

        View row = ShopScreens.row(rows, "奥利奥夹心饼干 原味 116g");
        // After this tick the prepare button refuses for want of a selection, so the row is
        // unselected; the click below selects it again.
        ShopScreens.tick(row.findViewById(R.id.iv_select), R.id.iv_select);
        main.findViewById(R.id.my_shop_prepare).performClick();
        assertEquals("请选择需要购买的商品", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.iv_select).performClick();
        main.findViewById(R.id.my_shop_prepare).performClick();
        Intent confirm = Host.next(main);
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // Only the selected row goes to the confirm screen, with its current number, 3.
        assertEquals("[{\"skuId\":1001,\"skuQuantities\":3}]", confirm.getStringExtra("extra_products"));
    }

    @Test
    public void j18FavouritesAndBrowseHistoryListTheGoodsAndLetThemGo() {
        // The water's page is opened and favourited, while the toothpaste page is only viewed;
        // both later appear in the browse history.
        GoodsDetailActivity water = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("skuId", 1004L)).setup().get();
        ShopScreens.until("the first goods", () -> Host.texts(water.getWindow().getDecorView()).contains("农夫山泉饮用天然水 550ml×24瓶"));
        water.findViewById(R.id.ly_fav).performClick();
        ShopScreens.until("the favourite", () -> Host.texts(water.getWindow().getDecorView()).contains("已收藏"));
        GoodsDetailActivity paste = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("skuId", 1008L)).setup().get();
        ShopScreens.until("the second goods", () -> Host.texts(paste.getWindow().getDecorView()).contains("云南白药牙膏 留兰香 120g"));

        MainActivity main = tab(3);
        ShopScreens.until("the services", () -> main.findViewById(R.id.ry_service) != null && ((RecyclerView) main.findViewById(R.id.ry_service)).getChildCount() > 0);
        // Each service row starts its screen through an intent, which is checked for its target
        // and then used to build that screen.
        ShopScreens.row(main.findViewById(R.id.ry_service), "我的收藏").performClick();
        Intent intent = Host.next(main);
        assertEquals(CollectionActivity.class.getName(), intent.getComponent().getClassName());
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        RecyclerView favs = favourites.findViewById(R.id.ry);
        ShopScreens.until("the favourites", () -> favs.getChildCount() == 1);
        assertEquals(Arrays.asList("农夫山泉饮用天然水 550ml×24瓶"), ShopScreens.column(favs, R.id.tv_goods_title));
        favs.getChildAt(0).findViewById(R.id.add_car).performClick();
        // Adding from the favourites list puts one item in the otherwise empty cart.
        ShopScreens.until("the cart", () -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(1), Host.reply(WanApi.get().shoppingCartCount()));
        favs.getChildAt(0).findViewById(R.id.cancel_collection).performClick();
        // Cancelling the only favourite leaves the list showing its empty view.
        ShopScreens.until("the favourite gone", () -> favourites.findViewById(R.id.empty).getVisibility() == View.VISIBLE);

        ShopScreens.row(main.findViewById(R.id.ry_service), "浏览记录").performClick();
        intent = Host.next(main);
        assertEquals(BrowseActivity.class.getName(), intent.getComponent().getClassName());
        BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class, intent).setup().get();
        RecyclerView seen = browse.findViewById(R.id.ry);
        ShopScreens.until("the history", () -> seen.getChildCount() == 2);
        // The history lists the most recently opened goods first, so the toothpaste comes before
        // the water.
        assertEquals(Arrays.asList("云南白药牙膏 留兰香 120g", "农夫山泉饮用天然水 550ml×24瓶"), ShopScreens.column(seen, R.id.tv_goods_title));
        // In edit mode the first row, the toothpaste, is clicked to select it, and clear_select
        // removes only that row.
        ShopScreens.withText(browse.getWindow().getDecorView(), "编辑").performClick();
        seen.getChildAt(0).performClick();
        browse.findViewById(R.id.clear_select).performClick();
        SmartRefreshLayout refresh = browse.findViewById(R.id.refresh_layout);
        // Also waits for the refresh layout to be idle, so the list is read after any refresh it
        // started has finished.
        ShopScreens.until("one deleted", () -> ShopScreens.column(seen, R.id.tv_goods_title).equals(Arrays.asList("农夫山泉饮用天然水 550ml×24瓶"))
                && refresh.getState() == RefreshState.None);
        browse.findViewById(R.id.clear_all).performClick();
        ShopScreens.until("all deleted", () -> browse.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // The backend holds no rows either, so the clearing happened beyond the screen.
        assertTrue(Host.reply(WanApi.get().queryListFavorite(java.util.Collections.singletonMap("businessType", "3"))).rows.isEmpty());
    }
}
