/*
 * Walks the shopping screens against the in-process backend: the home lists, the category menu and
 * grid, search and its history, the goods list's sorting and keyword search, goods detail with
 * comments, favourite and cart, and port and station picking. Waits go through ShopScreens.until,
 * so the main looper's clock moves and delayed work runs. Each test starts from the backend and a
 * store cleared of user data. Tests that need a port save one with S.savePortInfo, and those that
 * need server-side user data sign in. Screens reached by a click are built from the intent
 * Host.next gives, after open checks its target class.
 */
package net.fenvozo.android.station.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.appraise.GoodsAppraiseActivity;
import net.fenvozo.android.module.goods.detail.GoodsDetailActivity;
import net.fenvozo.android.module.goods.list.GoodsListActivity;
import net.fenvozo.android.module.goods.stationinfo.StationInfoActivity;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;
import net.fenvozo.android.module.goods.stationinfo.address.PickStationActivity;
import net.fenvozo.android.station.Host;
import net.fenvozo.android.station.app.activity.search.SearchActivity;
import net.fenvozo.android.station.app.component.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** J11-J16: home, categories, search, goods list, goods detail, port and station, each from the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ShoppingJobsTest {
    @Before
    public void backend() {
        Host.backend();
        // Clears the saved user data so no port, station or user carries over from an earlier
        // test.
        S.clearDataWithUser();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // Fails at once when the click started some other screen, before the expected one is built
        // from the intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void j11HomeShowsAdvertsSeckillAndRecommendsAndOpensTheirGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView ry = main.findViewById(R.id.ry);
        List<String> shown = Arrays.asList("云南白药牙膏 留兰香 120g", "雀巢速溶咖啡 原味 30条", "¥35.00", "¥45.00", "每日坚果", "¥89.00");
        // All six names and prices must be on screen, in any order, before the wait ends.
        ShopScreens.until("the home list", () -> Host.texts(ry).containsAll(shown));
        // With no port saved, the port label shows its prompt text.
        assertEquals("选择网点", ((TextView) main.findViewById(R.id.tv_port_name)).getText().toString());
        ShopScreens.row(ry, "每日坚果").performClick();
        // A recommended row opens sku 1003. The first activity row leads to the goods detail of
        // sku 1004.
        assertEquals(1003L, Host.next(main).getLongExtra("skuId", 0));
        RecyclerView activities = main.findViewById(R.id.ry_activities);
        activities.getChildAt(0).performClick();
        Intent ad = Host.next(main);
        assertEquals(GoodsDetailActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(1004L, ad.getLongExtra("skuId", 0));
    }

    @Test
    public void j12CategoriesOpenTheGoodsListOfALeafCategory() {
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(1).select();
        // Tab index 1 shows the categories. The grid may not exist right after selection, so the
        // wait checks that it exists before counting its rows.
        ShopScreens.until("the categories", () -> main.findViewById(R.id.gv_classify) != null && ((RecyclerView) main.findViewById(R.id.gv_classify)).getChildCount() > 0);
        RecyclerView menu = main.findViewById(R.id.ry_classify_menu), grid = main.findViewById(R.id.gv_classify);
        assertEquals(Arrays.asList("食品饮料", "日用百货"), Host.texts(menu));
        assertEquals(Arrays.asList("休闲零食", "饼干糕点", "坚果炒货", "酒水饮料", "饮用水", "茶饮咖啡"), Host.texts(grid));
        menu.getChildAt(1).performClick();
        ShopScreens.until("the second menu", () -> Host.texts(grid).contains("劳保用品"));
        // The second menu's grid must leave out the entry named 停用分类.
        assertFalse(Host.texts(grid).contains("停用分类"));
        ShopScreens.row(grid, "劳保用品").performClick();
        GoodsListActivity list = open(GoodsListActivity.class, Host.next(main));
        RecyclerView goods = list.findViewById(R.id.ry);
        ShopScreens.until("the goods", () -> goods.getChildCount() > 0);
        assertEquals(Arrays.asList("劳保手套"), ShopScreens.column(goods, R.id.tv_goods_title));
        assertTrue(Host.texts(list.getWindow().getDecorView()).contains("劳保用品"));
    }

    @Test
    public void j13SearchKeepsTheHistoryUntilRemovedAndOpensTheGoodsList() {
        Host.signIn();
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.search).performClick();
        Intent intent = Host.next(main);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        SearchActivity search = screen.get();
        FlowLayout hot = search.findViewById(R.id.fl_hot_search), history = search.findViewById(R.id.flow_search_history);
        ShopScreens.until("the hot words", () -> hot.getChildCount() == 3);
        // Although the user is signed in, the history starts empty, and this is what the later
        // checks build on.
        assertEquals(0, history.getChildCount());
        EditText field = search.findViewById(R.id.et_search);
        field.setText("咖啡");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GoodsListActivity list = open(GoodsListActivity.class, Host.next(search));
        RecyclerView goods = list.findViewById(R.id.ry);
        ShopScreens.until("the goods found", () -> goods.getChildCount() > 0);
        assertEquals(Arrays.asList("雀巢速溶咖啡"), ShopScreens.column(goods, R.id.tv_goods_title));
        // The keyword is first confirmed in the backend's history reply. The pause and resume are
        // needed before the screen shows the new history.
        ShopScreens.until("the keyword kept", () -> Host.reply(WanApi.get().queryHistory()).mySearch.contains("咖啡"));
        screen.pause().resume();
        ShopScreens.until("the history", () -> Host.texts(history).equals(Arrays.asList("咖啡")));
        search.findViewById(R.id.delete_history).performClick();
        ShopScreens.until("the history removed", () -> history.getChildCount() == 0);
        // Deleting clears the history on the backend too, not only on screen.
        assertTrue(Host.reply(WanApi.get().queryHistory()).mySearch.isEmpty());
    }

    @Test
    public void j14GoodsListSortsByPriceSalesAndScoreAndSearchesAgain() {
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        RecyclerView goods = list.findViewById(R.id.ry);
        // With the port saved and no keyword, the list holds 7 goods.
        ShopScreens.until("the goods", () -> goods.getChildCount() == 7);
        assertTrue(Host.texts(list.getWindow().getDecorView()).contains("商品列表"));
        // ly_sort2 tapped twice gives one order and then its exact reverse.
        sortBy(list, R.id.ly_sort2, goods, "奥利奥夹心饼干", "劳保手套", "云南白药牙膏", "雀巢速溶咖啡", "农夫山泉饮用天然水", "海飞丝去屑洗发水", "每日坚果");
        sortBy(list, R.id.ly_sort2, goods, "每日坚果", "海飞丝去屑洗发水", "农夫山泉饮用天然水", "雀巢速溶咖啡", "云南白药牙膏", "劳保手套", "奥利奥夹心饼干");
        // ly_sort3 gives another order. ly_sort1 tapped twice gives two orders that are not
        // reverses of each other, and the label then reads the high-to-low text.
        sortBy(list, R.id.ly_sort3, goods, "海飞丝去屑洗发水", "每日坚果", "云南白药牙膏", "雀巢速溶咖啡", "奥利奥夹心饼干", "劳保手套", "农夫山泉饮用天然水");
        sortBy(list, R.id.ly_sort1, goods, "奥利奥夹心饼干", "每日坚果", "农夫山泉饮用天然水", "雀巢速溶咖啡", "海飞丝去屑洗发水", "云南白药牙膏", "劳保手套");
        sortBy(list, R.id.ly_sort1, goods, "奥利奥夹心饼干", "农夫山泉饮用天然水", "每日坚果", "雀巢速溶咖啡", "海飞丝去屑洗发水", "云南白药牙膏", "劳保手套");
        assertEquals("评价从高到低", ((TextView) list.findViewById(R.id.tv_sort1)).getText().toString());
        // After the last sort, 奥利奥夹心饼干 is first, and its shown price is ￥9.90.
        assertEquals("￥9.90", ShopScreens.column(goods, R.id.tv_goods_price).get(0));
        EditText field = list.findViewById(R.id.et_search);
        field.setText("水");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching 水 from the list narrows the same RecyclerView to 2 rows, and 牙膏 narrows it to
        // a single named row.
        ShopScreens.until("the goods of 水", () -> goods.getChildCount() == 2);
        field.setText("牙膏");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopScreens.until("the goods of 牙膏", () -> ShopScreens.column(goods, R.id.tv_goods_title).equals(Arrays.asList("云南白药牙膏")));
    }

    /**
     * Opens the port list directly, not from home, and taps the named port once it is listed.
     */
    private static void pickFromList(String port) {
        PickCityActivity city = Robolectric.buildActivity(PickCityActivity.class).setup().get();
        RecyclerView ports = city.findViewById(R.id.rv_city);
        ShopScreens.until("the ports", () -> Host.texts(ports).contains(port));
        ShopScreens.row(ports, port).performClick();
    }

    /**
     * The list may update after the click returns, so the titles are polled until they equal names
     * exactly and in order.
     */
    private static void sortBy(GoodsListActivity list, int button, RecyclerView goods, String... names) {
        list.findViewById(button).performClick();
        ShopScreens.until("the order " + Arrays.toString(names), () -> ShopScreens.column(goods, R.id.tv_goods_title).equals(Arrays.asList(names)));
    }

    @Test
    public void j15GoodsDetailTakesASpecAndNumberIntoTheCartAndFavourites() {
        Host.signIn();
        S.savePortInfo(ShopScreens.port(1, "上海港"));
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtra("keyWord", "奥利奥")).setup().get();
        RecyclerView goods = list.findViewById(R.id.ry);
        // The keyword 奥利奥 matches one goods row, whose detail is opened next.
        ShopScreens.until("the goods", () -> goods.getChildCount() == 1);
        goods.getChildAt(0).performClick();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, Host.next(list));
        View page = detail.getWindow().getDecorView();
        ShopScreens.until("the detail", () -> Host.texts(page).contains("奥利奥夹心饼干 原味 116g"));
        assertTrue(Host.texts(page).containsAll(Arrays.asList("￥9.90", "已选：原味 116g", "有货", "上海港", "上海港驿站", "4.5", "很好吃，船上备着正好。")));

        RecyclerView rows = detail.findViewById(R.id.ry);
        // The score area inside the comments row opens the full comments screen.
        ShopScreens.row(rows, "商品评价").findViewById(R.id.ly_score).performClick();
        GoodsAppraiseActivity appraise = open(GoodsAppraiseActivity.class, Host.next(detail));
        ShopScreens.until("the comments", () -> Host.texts(appraise.getWindow().getDecorView()).contains("很好吃，船上备着正好。"));
        assertTrue(Host.texts(appraise.getWindow().getDecorView()).containsAll(Arrays.asList("送货及时。", "感谢您的支持！")));

        detail.findViewById(R.id.ly_fav).performClick();
        // Host.texts is compared element by element, so the labels 已收藏 and 收藏 are told apart.
        // Three taps end in the favourite state.
        ShopScreens.until("the favourite", () -> Host.texts(page).contains("已收藏"));
        detail.findViewById(R.id.ly_fav).performClick();
        ShopScreens.until("the favourite removed", () -> Host.texts(page).contains("收藏"));
        detail.findViewById(R.id.ly_fav).performClick();
        ShopScreens.until("the favourite again", () -> Host.texts(page).contains("已收藏"));

        detail.findViewById(R.id.tv_add_shop).performClick();
        Dialog choose = ShopScreens.dialog();
        RecyclerView specs = choose.findViewById(R.id.ry);
        ShopScreens.until("the specs", () -> specs.getChildCount() == 2);
        assertEquals(Arrays.asList("原味 116g", "巧克力味 116g"), Host.texts(specs));
        // Picking the second spec changes the detail page's title behind the dialog to that spec.
        specs.getChildAt(1).performClick();
        ShopScreens.until("the second spec", () -> Host.texts(page).contains("奥利奥夹心饼干 巧克力味 116g"));
        // One tap on add raises the count from 1 to 2. After confirming, the cart badge reads 2
        // and the dialog is closed.
        choose.findViewById(R.id.iv_add).performClick();
        assertEquals("2", ((TextView) choose.findViewById(R.id.tv_num)).getText().toString());
        choose.findViewById(R.id.tv_confirm).performClick();
        ShopScreens.until("the cart count", () -> "2".equals(((TextView) detail.findViewById(R.id.tv_cart_goods_num)).getText().toString()));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isShowing());

    }

    @Test
    public void j16PortAndStationArePickedAndTheStationPageRead() {
        Host.signIn();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.tv_port_name).performClick();
        PickCityActivity city = open(PickCityActivity.class, Host.next(home.get()));
        RecyclerView ports = city.findViewById(R.id.rv_city);
        ShopScreens.until("the ports", () -> Host.texts(ports).contains("青岛港"));
        assertTrue(Host.texts(ports).containsAll(Arrays.asList("当前选择", "历史选择", "上海港", "宁波港")));
        EditText field = city.findViewById(R.id.et_search);
        field.setText("宁波");
        // This screen searches on an Enter key event rather than on the IME search action that the
        // other screens use.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The current and history header rows stay while the port rows are filtered down to 宁波港.
        ShopScreens.until("the port found", () -> Host.texts(ports).equals(Arrays.asList("当前选择", "历史选择", "宁波港")));
        ShopScreens.row(ports, "宁波港").performClick();
        assertTrue(city.isFinishing());
        // Choosing a port finishes the picker. Pausing and resuming home makes its label show the
        // new port.
        home.pause().resume();
        assertEquals("宁波港", ((TextView) home.get().findViewById(R.id.tv_port_name)).getText().toString());
        pickFromList("上海港");
        assertEquals("上海港", S.getPortInfo().portName);
        PickCityActivity again = Robolectric.buildActivity(PickCityActivity.class).setup().get();
        View history = ShopScreens.row(again.findViewById(R.id.rv_city), "历史选择");
        // The history row shows both picked ports, 宁波港 before 上海港.
        assertEquals(Arrays.asList("历史选择", "宁波港", "上海港"), Host.texts(history));
        ShopScreens.withText(history, "宁波港").performClick();
        // Picking from the history asks for confirmation in a dialog. After OK, the port is saved
        // and the picker finishes.
        assertEquals("确定选择该港口？", ((TextView) ShopScreens.dialog().findViewById(R.id.tv_content)).getText().toString());
        ShopScreens.dialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("宁波港", S.getPortInfo().portName);
        assertTrue(again.isFinishing());

        PickStationActivity pick = Robolectric.buildActivity(PickStationActivity.class).setup().get();
        RecyclerView stations = pick.findViewById(R.id.rv_city);
        ShopScreens.until("the stations", () -> stations.getChildCount() == 2);
        ShopScreens.row(stations, "上海港驿站").performClick();
        // Tapping 上海港驿站 saves the station with id 1.
        assertEquals(1L, S.getStationInfo().id);

        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("skuId", 1004L)).setup().get();
        // The more-info link is waited for by its existence, because the detail page may create it
        // only after loading.
        ShopScreens.until("the detail", () -> detail.findViewById(R.id.tv_station_info_more) != null);
        detail.findViewById(R.id.tv_station_info_more).performClick();
        StationInfoActivity station = open(StationInfoActivity.class, Host.next(detail));
        View page = station.getWindow().getDecorView();
        ShopScreens.until("the station", () -> Host.texts(page).contains("上海港驿站"));
        // The station page must show the address, phone, name, score, comment count and both
        // comments from the backend.
        assertTrue(Host.texts(page).containsAll(Arrays.asList("外高桥港区一号门", "021-50000001", "上海港码头服务站", "4.5", "2", "驿站服务周到，靠港就能取货。", "取货方便。")));
    }
}
