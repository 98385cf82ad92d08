// Part of the backend stand-in: the catalogue (categories, goods, adverts, seckill, recommends),
// search with history, ports, stations, comments, favourites and browse history, and the cart.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Shop {
    private static final int ON_SHELF = 3;
    private final Backend b;

    private Shop(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        Shop s = new Shop(b);
        b.on("POST advertising/pa/page", s::adverts);
        b.on("GET recommend/sku/pa/list", s::recommend);
        b.on("GET seckill/sku/pa/list", s::seckill);
        b.on("GET pdtSku/pa/homeRecommend/list", c -> Backend.page(s.goods(k -> k.get("homeRecommend").getAsBoolean()), c, 20));
        b.on("GET pdtCategory/pa/queryCategoryTree", c -> b.table("categories"));
        b.on("GET pdtSku/pa/list", s::skuList);
        b.on("GET pdtSku/pa/detail", s::skuDetail);
        b.on("POST keyWord/pa/query", s::query);
        b.on("GET keyWord/pa/queryHistory", s::history);
        b.on("DELETE keyWord/pa/remove", c -> c.user == null ? 0 : s.remove("searches", r -> mine(r, c)));
        b.on("POST comment/pa/pageCommentList", s::comments);
        b.on("GET portInfo/pa/list", c -> s.rows("ports", p -> c.str("portName") == null || p.get("portName").getAsString().contains(c.str("portName"))));
        b.on("GET station/app/list", c -> Backend.page(s.rows("stations", t -> true).stream().map(Shop::stationRow).collect(Collectors.toList()), c, 20));
        b.on("GET station/pa/{}", s::stationInfo);
        b.on("GET favorite/my/page", s::favorites);
        b.on("POST favorite/add", s::favoriteAdd);
        b.on("POST favorite/delete", s::favoriteDelete);
        b.on("POST favorite/deleteAll", s::favoriteDeleteAll);
        b.on("POST shoppingCart/add", s::cartAdd);
        b.on("POST shoppingCart/changeNum", s::cartChange);
        b.on("POST shoppingCart/delete", s::cartDelete);
        b.on("GET shoppingCart/my/count", c -> s.rows("cart", r -> mine(r, c)).stream().mapToInt(r -> r.get("skuNum").getAsInt()).sum());
        b.on("GET shoppingCart/my/list", s::cartList);
    }

    // ---- tables

    private List<JsonObject> rows(String table, Predicate<JsonObject> which) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table(table)) if (which.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        return rows;
    }

    private int remove(String table, Predicate<JsonObject> which) {
        JsonArray rows = b.table(table);
        int removed = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (which.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                removed++;
            }
        }
        return removed;
    }

    private static boolean mine(JsonObject row, Backend.Call c) {
        return row.get("userId").getAsLong() == c.user.get("userId").getAsLong();
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    // ---- goods

    private JsonObject sku(long skuId) throws Backend.Failure {
        JsonObject sku = Backend.find(b.table("skus"), "skuId", skuId);
        if (sku == null) throw new Backend.Failure("商品不存在");
        return sku;
    }

    private JsonObject spu(JsonObject sku) {
        return Backend.find(b.table("spus"), "spuId", sku.get("spuId").getAsLong());
    }

    private static boolean onShelf(JsonObject sku) {
        return sku.get("status").getAsInt() == ON_SHELF;
    }

    private String skuName(JsonObject sku) {
        return spu(sku).get("name").getAsString() + " " + sku.get("specs").getAsString();
    }

    /** The running seckill of a sku, or null. */
    private JsonObject seckillOf(JsonObject sku) {
        JsonObject s = Backend.find(b.table("seckills"), "skuId", sku.get("skuId").getAsLong());
        return s != null && s.get("stopTime").getAsString().compareTo(now()) > 0 ? s : null;
    }

    private String price(JsonObject sku) {
        JsonObject seckill = seckillOf(sku);
        return (seckill != null ? seckill : sku).get("price").getAsString();
    }

    /** Average stars of the comments on an entity, or otherwise when there are none. */
    private String score(int entityType, Object entityId, String otherwise) {
        List<JsonObject> comments = rows("comments", m -> m.get("entityType").getAsInt() == entityType && m.get("entityId").getAsString().equals(String.valueOf(entityId)));
        if (comments.isEmpty()) return otherwise;
        return String.format("%.1f", comments.stream().mapToInt(m -> m.get("starNumber").getAsInt()).average().getAsDouble());
    }

    /** On-shelf skus that pass which, the first of each spu and port, as goods list rows. */
    private List<JsonObject> goods(Predicate<JsonObject> which) {
        Set<String> seen = new HashSet<>();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject sku : rows("skus", k -> onShelf(k) && which.test(k))) {
            if (!seen.add(sku.get("spuId").getAsString() + "@" + sku.get("portId").getAsString())) continue;
            JsonObject spu = spu(sku);
            JsonObject row = new JsonObject();
            row.add("skuId", sku.get("skuId"));
            row.add("spuId", sku.get("spuId"));
            row.add("name", spu.get("name"));
            row.add("sales", sku.get("sales"));
            row.addProperty("categoryName", category(b.table("categories"), spu.get("categoryId").getAsLong()).get("name").getAsString());
            row.add("status", sku.get("status"));
            row.addProperty("statusStr", "已上架");
            row.addProperty("score", score(1, sku.get("skuId").getAsLong(), ""));
            row.addProperty("price", price(sku));
            row.add("skuHeadImageUrl", sku.get("image"));
            goods.add(row);
        }
        return goods;
    }

    /** The category with this id in a tree. */
    private static JsonObject category(JsonArray tree, long id) {
        if (tree == null) return null;
        for (JsonElement e : tree) {
            JsonObject node = e.getAsJsonObject();
            if (node.get("id").getAsLong() == id) return node;
            JsonObject found = category(node.getAsJsonArray("childCategoryList"), id);
            if (found != null) return found;
        }
        return null;
    }

    private static void ids(JsonObject node, Set<Long> into) {
        into.add(node.get("id").getAsLong());
        if (node.has("childCategoryList")) for (JsonElement e : node.getAsJsonArray("childCategoryList")) ids(e.getAsJsonObject(), into);
    }

    private Object adverts(Backend.Call c) {
        long type = c.num("type", 1);
        List<JsonObject> ads = rows("adverts", a -> a.get("type").getAsLong() == type && a.get("status").getAsInt() == 0);
        ads.sort(Comparator.comparingInt(a -> a.get("sort").getAsInt()));
        return Backend.page(ads, c, 20);
    }

    private Object recommend(Backend.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sku : rows("skus", k -> onShelf(k) && k.get("recommend").getAsBoolean() && (c.str("portId") == null || k.get("portId").getAsLong() == c.num("portId", 0)))) {
            JsonObject row = new JsonObject();
            row.add("skuId", sku.get("skuId"));
            row.addProperty("skuName", skuName(sku));
            row.add("skuHeadImageUrl", sku.get("image"));
            row.addProperty("price", price(sku));
            list.add(row);
        }
        return Backend.page(list, c, 20);
    }

    private Object seckill(Backend.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sku : rows("skus", k -> onShelf(k) && seckillOf(k) != null)) {
            JsonObject row = new JsonObject();
            row.add("skuId", sku.get("skuId"));
            row.addProperty("skuName", skuName(sku));
            row.add("skuHeadImageUrl", sku.get("image"));
            row.add("originalPrice", sku.get("price"));
            row.addProperty("price", price(sku));
            row.add("stopTime", seckillOf(sku).get("stopTime"));
            row.addProperty("serverTime", now());
            row.addProperty("status", 1);
            list.add(row);
        }
        return Backend.page(list, c, 20);
    }

    /** Sort 0 default, 1/2 score high-low/low-high, 3/4 price up/down, 5/6 sales up/down. */
    private Object skuList(Backend.Call c) throws Backend.Failure {
        Set<Long> categories = new HashSet<>();
        if (c.str("categoryId") != null) {
            JsonObject node = category(b.table("categories"), c.num("categoryId", 0));
            if (node == null) throw new Backend.Failure("分类不存在");
            ids(node, categories);
        }
        String name = c.str("name") == null ? "" : c.str("name").trim();
        List<JsonObject> goods = goods(k -> (c.str("portId") == null || k.get("portId").getAsLong() == c.num("portId", 0))
                && (categories.isEmpty() || categories.contains(spu(k).get("categoryId").getAsLong()))
                && (c.num("seckillFlag", 0) != 1 || seckillOf(k) != null)
                && spu(k).get("name").getAsString().contains(name));
        int sort = (int) c.num("sort", 0);
        Comparator<JsonObject> by = null;
        if (sort == 1 || sort == 2) by = Comparator.comparingDouble(g -> g.get("score").getAsString().isEmpty() ? 0 : Double.parseDouble(g.get("score").getAsString()));
        if (sort == 3 || sort == 4) by = Comparator.comparing(g -> new BigDecimal(g.get("price").getAsString()));
        if (sort == 5 || sort == 6) by = Comparator.comparingInt(g -> g.get("sales").getAsInt());
        if (by != null) goods.sort(sort == 1 || sort == 4 || sort == 6 ? by.reversed() : by);
        return Backend.page(goods, c, 20);
    }

    private Object skuDetail(Backend.Call c) throws Backend.Failure {
        JsonObject sku = sku(c.num("skuId", 0)), spu = spu(sku), seckill = seckillOf(sku);
        JsonObject port = Backend.find(b.table("ports"), "id", sku.get("portId").getAsLong());
        JsonObject station = Backend.find(b.table("stations"), "stationId", port.get("stationId").getAsString());
        JsonObject d = new JsonObject();
        d.add("skuId", sku.get("skuId"));
        d.addProperty("skuName", skuName(sku));
        d.add("specs", sku.get("specs"));
        d.addProperty("price", price(sku));
        d.add("originalPrice", sku.get("price"));
        d.add("marketPrice", sku.get("marketPrice"));
        d.addProperty("score", score(1, sku.get("skuId").getAsLong(), ""));
        d.add("skuStatus", sku.get("status"));
        JsonArray images = new JsonArray();
        if (!sku.get("image").getAsString().isEmpty()) {
            JsonObject image = new JsonObject();
            image.add("fileUrl", sku.get("image"));
            images.add(image);
        }
        d.add("skuImageList", images);
        boolean inStock = sku.get("stock").getAsInt() > 0;
        d.addProperty("stockType", inStock ? "1" : "0");
        d.addProperty("stockTypeStr", inStock ? "有货" : "无货");
        d.add("portId", port.get("id"));
        d.add("portName", port.get("portName"));
        d.addProperty("stationId", station == null ? 0 : station.get("stationId").getAsLong());
        d.addProperty("stationName", station == null ? "" : station.get("stationName").getAsString());
        if (seckill != null) d.add("secKillStopTime", seckill.get("stopTime"));
        d.addProperty("serverTime", now());
        JsonArray specs = new JsonArray();
        for (JsonObject k : rows("skus", k -> onShelf(k) && k.get("spuId").equals(sku.get("spuId")) && k.get("portId").equals(sku.get("portId")))) {
            JsonObject spec = new JsonObject();
            spec.add("skuId", k.get("skuId"));
            spec.add("specs", k.get("specs"));
            specs.add(spec);
        }
        d.add("specsList", specs);
        d.add("pdtSkuPropertyList", spu.get("properties"));
        d.add("graphicDetail", spu.get("detail"));
        d.add("availableStoreList", new JsonArray());
        d.addProperty("collected", c.user != null && !rows("favorites", f -> mine(f, c) && f.get("businessType").getAsInt() == 1 && f.get("businessId").equals(sku.get("skuId"))).isEmpty());
        if (c.user != null) mark(c, 3, sku.get("skuId").getAsLong());
        return d;
    }

    // ---- search

    private Object query(Backend.Call c) throws Backend.Failure {
        String word = c.need("keyWord", "请输入搜索内容").trim();
        if (c.user != null) {
            remove("searches", r -> mine(r, c) && r.get("keyWord").getAsString().equals(word));
            JsonObject row = new JsonObject();
            row.add("userId", c.user.get("userId"));
            row.addProperty("keyWord", word);
            b.table("searches").add(row);
        }
        return Backend.page(goods(k -> spu(k).get("name").getAsString().contains(word)), c, 20);
    }

    private Object history(Backend.Call c) {
        List<String> mine = new ArrayList<>();
        if (c.user != null) for (JsonObject r : rows("searches", r -> mine(r, c))) mine.add(0, r.get("keyWord").getAsString());
        JsonObject reply = new JsonObject();
        reply.add("popular", b.table("hotWords"));
        reply.add("mySearch", Backend.GSON.toJsonTree(mine.subList(0, Math.min(10, mine.size()))));
        return reply;
    }

    // ---- comments, ports and stations

    private Object comments(Backend.Call c) {
        List<JsonObject> list = rows("comments", m -> m.get("showFlag").getAsInt() == 1
                && (c.str("entityType") == null || m.get("entityType").getAsLong() == c.num("entityType", 0))
                && (c.str("entityId") == null || m.get("entityId").getAsLong() == c.num("entityId", 0)));
        Collections.reverse(list);
        return Backend.page(list, c, 20);
    }

    private static JsonObject stationRow(JsonObject s) {
        JsonObject row = new JsonObject();
        row.add("id", s.get("stationId"));
        for (String key : new String[]{"stationName", "address", "provinceId", "cityId", "districtId", "status"}) row.add(key, s.get(key));
        row.add("portName", s.getAsJsonArray("portNameList").get(0));
        return row;
    }

    private Object stationInfo(Backend.Call c) throws Backend.Failure {
        JsonObject station = Backend.find(b.table("stations"), "stationId", c.params.get(0));
        if (station == null) throw new Backend.Failure("驿站不存在");
        JsonObject info = station.deepCopy();
        info.addProperty("score", score(2, c.params.get(0), station.get("score").getAsString()));
        return info;
    }

    // ---- favourites (businessType 1) and browse history (3)

    private void mark(Backend.Call c, int type, long skuId) {
        remove("favorites", f -> mine(f, c) && f.get("businessType").getAsInt() == type && f.get("businessId").getAsLong() == skuId);
        JsonObject row = new JsonObject();
        row.add("userId", c.user.get("userId"));
        row.addProperty("businessType", type);
        row.addProperty("businessId", skuId);
        row.addProperty("updateTime", LocalDate.now().toString());
        b.table("favorites").add(row);
    }

    private Object favorites(Backend.Call c) throws Backend.Failure {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : rows("favorites", f -> mine(f, c) && f.get("businessType").getAsString().equals(c.str("businessType")))) {
            JsonObject sku = sku(f.get("businessId").getAsLong());
            if (c.str("portId") != null && sku.get("portId").getAsLong() != c.num("portId", 0)) continue;
            JsonObject row = new JsonObject();
            row.add("skuId", sku.get("skuId"));
            row.addProperty("skuName", skuName(sku));
            row.add("skuHeadImageUrl", sku.get("image"));
            row.addProperty("price", onShelf(sku) ? price(sku) : null);
            row.addProperty("score", score(1, sku.get("skuId").getAsLong(), ""));
            row.add("sales", sku.get("sales"));
            row.add("updateTime", f.get("updateTime"));
            list.add(0, row);
        }
        return Backend.page(list, c, 20);
    }

    private Object favoriteAdd(Backend.Call c) throws Backend.Failure {
        mark(c, (int) c.num("businessType", 1), sku(c.num("businessId", 0)).get("skuId").getAsLong());
        return null;
    }

    private Object favoriteDelete(Backend.Call c) {
        Set<Long> ids = new HashSet<>();
        if (c.body.has("businessIdList")) for (JsonElement e : c.body.getAsJsonArray("businessIdList")) ids.add(e.getAsLong());
        return remove("favorites", f -> mine(f, c) && f.get("businessType").getAsLong() == c.num("businessType", 1) && ids.contains(f.get("businessId").getAsLong()));
    }

    private Object favoriteDeleteAll(Backend.Call c) throws Backend.Failure {
        String type = c.need("businessType", "缺少类型");
        return remove("favorites", f -> mine(f, c) && f.get("businessType").getAsString().equals(type)) + "条记录已删除";
    }

    // ---- cart: one row per user, port and sku

    private JsonObject cartRow(Backend.Call c, long skuId) {
        List<JsonObject> rows = rows("cart", r -> mine(r, c) && r.get("skuId").getAsLong() == skuId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static void checkStock(JsonObject sku, int num) throws Backend.Failure {
        if (num < 1) throw new Backend.Failure("商品数量至少为1");
        if (num > sku.get("stock").getAsInt()) throw new Backend.Failure("库存不足");
    }

    private Object cartAdd(Backend.Call c) throws Backend.Failure {
        JsonObject sku = sku(c.num("skuId", 0));
        if (!onShelf(sku)) throw new Backend.Failure("商品已下架");
        JsonObject row = cartRow(c, sku.get("skuId").getAsLong());
        int num = (int) c.num("skuNum", 1) + (row == null ? 0 : row.get("skuNum").getAsInt());
        checkStock(sku, num);
        if (row == null) {
            row = new JsonObject();
            row.add("userId", c.user.get("userId"));
            row.add("portId", sku.get("portId"));
            row.add("skuId", sku.get("skuId"));
            row.addProperty("checkFlag", 1);
            b.table("cart").add(row);
        }
        row.addProperty("skuNum", num);
        return null;
    }

    private Object cartChange(Backend.Call c) throws Backend.Failure {
        JsonObject row = cartRow(c, c.num("skuId", 0));
        if (row == null) throw new Backend.Failure("购物车中没有该商品");
        int num = (int) c.num("skuNum", 0);
        checkStock(sku(row.get("skuId").getAsLong()), num);
        row.addProperty("skuNum", num);
        return null;
    }

    private Object cartDelete(Backend.Call c) {
        Set<Long> ids = new HashSet<>();
        if (c.str("skuId") != null) ids.add(c.num("skuId", 0));
        if (c.body.has("skuIdList") && c.body.get("skuIdList").isJsonArray()) for (JsonElement e : c.body.getAsJsonArray("skuIdList")) ids.add(e.getAsLong());
        return remove("cart", r -> mine(r, c) && ids.contains(r.get("skuId").getAsLong()));
    }

    /** The rows of one port; a delisted sku has no price and is not checked, and only checked rows count in the total. */
    private Object cartList(Backend.Call c) throws Backend.Failure {
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : rows("cart", r -> mine(r, c) && r.get("portId").getAsLong() == c.num("portId", 0))) {
            JsonObject sku = sku(r.get("skuId").getAsLong());
            boolean on = onShelf(sku);
            JsonObject row = new JsonObject();
            row.add("skuId", sku.get("skuId"));
            row.addProperty("skuName", skuName(sku));
            row.add("skuHeadImageUrl", sku.get("image"));
            row.addProperty("price", on ? price(sku) : null);
            row.add("skuNum", r.get("skuNum"));
            row.addProperty("checkFlag", on ? r.get("checkFlag").getAsInt() : 0);
            row.addProperty("stockTypeStr", sku.get("stock").getAsInt() >= r.get("skuNum").getAsInt() ? "有货" : "库存不足");
            if (on && r.get("checkFlag").getAsInt() == 1) total = total.add(new BigDecimal(price(sku)).multiply(r.get("skuNum").getAsBigDecimal()));
            list.add(row);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("totalPrice", total.setScale(2).toPlainString());
        JsonObject cart = new JsonObject();
        cart.add("shoppingCarSkuList", list);
        cart.add("shoppingCarSummary", summary);
        return cart;
    }
}
