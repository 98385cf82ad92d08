// Part of the backend stand-in: agency orders split into purchase orders to pay, the station's supply arriving,
// deliveries by its staff (delivery orders of their own) and the buyer signing for the goods a scanned delivery code names.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

public final class Station {
    private final Backend b;
    private final Orders orders;

    private Station(Backend b) {
        this.b = b;
        orders = new Orders(b);
    }

    static void register(Backend b) {
        Station s = new Station(b);
        b.on("POST order/action/querySplitConfirmInfo", c -> {
            JsonObject info = new JsonObject();
            info.addProperty("payAmount", Orders.money(s.amount(s.order(c), s.lines(c, 0))));
            return info;
        });
        b.on("POST order/action/split", s::split);
        // skuStatus 20 and 30 ask for the lines to supply and to send; 50 (ReturnOrderActivity) or none,
        // for the lines that can still be returned.
        b.on("POST order/action/queryOrderSkus", c -> c.str("skuStatus") == null || "50".equals(c.str("skuStatus"))
                ? s.orders.orderSkus(c) : s.skus(s.order(c), c.str("skuStatus")));
        b.on("POST order/action/arriveStation", s::arrive);
        b.on("GET staff/list", s::staff);
        b.on("POST order/action/createDelivery", s::deliver);
        b.on("POST order/action/scanSkus", s::scan);
        b.on("POST order/action/signSku", s::sign);
    }

    /** The order asked for, whoever's it is (the station's staff act on their buyers' orders). */
    private JsonObject order(Backend.Call c) throws Backend.Failure {
        String no = c.str("orderNo");
        JsonObject order = no == null ? null : Backend.find(b.table("orders"), "orderNo", no);
        if (order == null) throw new Backend.Failure("订单不存在");
        return order;
    }

    /** The request's lines, each skuId with its quantity summed, at least min each. */
    private JsonObject lines(Backend.Call c, int min) throws Backend.Failure {
        JsonArray in = c.body.getAsJsonArray("products");
        if (in == null || in.size() == 0) throw new Backend.Failure("请选择商品");
        JsonObject lines = new JsonObject();
        for (JsonElement e : in) {
            JsonObject l = e.getAsJsonObject();
            String sku = l.get("skuId").getAsString();
            int num = l.get("skuQuantities").getAsInt() + (lines.has(sku) ? lines.get(sku).getAsInt() : 0);
            if (num < min) throw new Backend.Failure("商品数量有误");
            lines.addProperty(sku, num);
        }
        return lines;
    }

    /** The order's line of a sku, in the given status (null: any), holding at least num. */
    private static JsonObject line(JsonObject order, String sku, int num, String status) throws Backend.Failure {
        JsonObject p = Backend.find(order.getAsJsonArray("products"), "skuId", sku);
        if (p == null || status != null && !status.equals(p.get("status").getAsString())) throw new Backend.Failure("订单中没有该商品");
        if (num > p.get("skuQuantities").getAsInt()) throw new Backend.Failure("商品数量有误");
        return p;
    }

    private static BigDecimal amount(JsonObject order, JsonObject lines) throws Backend.Failure {
        BigDecimal sum = BigDecimal.ZERO;
        for (String sku : lines.keySet()) sum = sum.add(new BigDecimal(line(order, sku, lines.get(sku).getAsInt(), null).get("unitPrice").getAsString()).multiply(new BigDecimal(lines.get(sku).getAsInt())));
        return sum;
    }

    private static void lineState(JsonObject p, int status, String name) {
        p.addProperty("status", status);
        p.addProperty("statusName", name);
    }

    /**
     * Splits a waiting agency order into an order to pay: DEFRAY (the station supplies) takes the lines given,
     * DEMAND (the buyer orders) takes every line less the quantities given up. Nothing to buy gives no order.
     */
    private Object split(Backend.Call c) throws Backend.Failure {
        JsonObject agency = order(c);
        int status = agency.get("orderStatus").getAsInt();
        if (agency.get("orderType").getAsInt() != 30 || status != Orders.WAITING && status != Orders.AGENCY) throw new Backend.Failure("该订单不能拆单");
        boolean demand = "DEMAND".equals(c.need("splitAction", "缺少拆单方式"));
        JsonArray given = c.body.getAsJsonArray("products");
        JsonObject lines = given == null || given.size() == 0 ? new JsonObject() : lines(c, 1);
        JsonObject take = new JsonObject();
        if (demand) {
            if (c.body.get("contactInfo") == null || c.body.get("contactInfo").isJsonNull()) throw new Backend.Failure("请添加收货地址");
            for (String sku : lines.keySet()) line(agency, sku, lines.get(sku).getAsInt(), null);
            for (JsonElement e : agency.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                String sku = p.get("skuId").getAsString();
                int left = p.get("skuQuantities").getAsInt() - (lines.has(sku) ? lines.get(sku).getAsInt() : 0);
                if (left > 0) take.addProperty(sku, left);
            }
        } else {
            take = lines;
        }
        JsonArray nos = new JsonArray();
        Orders.state(agency, Orders.AGENCY);
        if (take.size() == 0) return nos;
        BigDecimal sum = amount(agency, take);
        JsonObject order = agency.deepCopy();
        String no = "SO" + b.nextId();
        order.addProperty("orderNo", no);
        order.addProperty("orderType", 10);
        order.addProperty("orderTypeName", "代购订单");
        order.add("parentOrderNo", agency.get("orderNo"));
        order.addProperty("orderTime", Orders.now());
        if (demand) order.add("contactInfo", c.body.get("contactInfo"));
        order.remove("couponRecordId");
        JsonArray products = new JsonArray();
        for (String sku : take.keySet()) {
            JsonObject p = line(agency, sku, 0, null).deepCopy();
            int num = take.get(sku).getAsInt();
            p.addProperty("id", b.nextId());
            p.addProperty("orderNo", no);
            p.addProperty("skuQuantities", num);
            p.addProperty("totalPrice", Orders.money(new BigDecimal(p.get("unitPrice").getAsString()).multiply(new BigDecimal(num))));
            lineState(p, 20, "待到站");
            products.add(p);
        }
        order.add("products", products);
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"productAmount", "orderTotalAmount", "cashPayAmount"}) vo.addProperty(key, Orders.money(sum));
        for (String key : new String[]{"frightAmount", "couponAmount", "integralAmount"}) vo.addProperty(key, "0.00");
        vo.addProperty("integralNum", "0");
        vo.addProperty("paymentStatus", "待支付");
        order.add("paymentVo", vo);
        order.addProperty("orderAmount", Orders.money(sum));
        Orders.state(order, Orders.PURCHASE_UNPAID);
        b.table("orders").add(order);
        nos.add(no);
        return nos;
    }

    private JsonArray skus(JsonObject order, String status) {
        JsonArray list = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("products")) if ("0".equals(status) || status.equals(e.getAsJsonObject().get("status").getAsString())) list.add(e);
        return list;
    }

    /** Moves the lines given from one status to the next; at least one line, each held by the order. */
    private JsonObject move(Backend.Call c, JsonObject order, String from, int to, String name) throws Backend.Failure {
        JsonObject lines = lines(c, 1);
        for (String sku : lines.keySet()) line(order, sku, lines.get(sku).getAsInt(), from);
        for (String sku : lines.keySet()) lineState(line(order, sku, 0, null), to, name);
        return lines;
    }

    /** The station's supply of a paid purchase order has arrived; when all of it has, it is to be sent. */
    private Object arrive(Backend.Call c) throws Backend.Failure {
        JsonObject order = order(c);
        if (order.get("orderStatus").getAsInt() != Orders.PURCHASE_PAID) throw new Backend.Failure("订单未支付");
        move(c, order, "20", 30, "已到站");
        if (skus(order, "20").size() == 0) Orders.state(order, Orders.ARRIVED);
        return null;
    }

    private Object staff(Backend.Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.table("staff")) {
            JsonObject s = e.getAsJsonObject();
            boolean match = true;
            for (String key : new String[]{"stationId", "staffType", "status"}) match &= c.str(key) == null || c.str(key).equals(s.get(key).getAsString());
            if (match) rows.add(s);
        }
        int size = (int) Math.max(c.num("pageSize", 20), 1), num = (int) c.num("pageNum", 1);
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (num - 1) * size); i < Math.min(rows.size(), num * size); i++) page.add(rows.get(i));
        JsonObject list = new JsonObject();
        list.addProperty("total", rows.size());
        list.addProperty("totalPage", (rows.size() + size - 1) / size);
        list.add("rows", page);
        return list;
    }

    /** A delivery order, by one of the station's staff, of goods arrived at the station; gives its number. */
    private Object deliver(Backend.Call c) throws Backend.Failure {
        JsonObject order = order(c);
        JsonObject staff = Backend.find(b.table("staff"), "staffUserId", c.need("userId", "请选择派送员"));
        if (staff == null || !staff.get("stationId").getAsString().equals(order.get("stationId").getAsString())) throw new Backend.Failure("请选择派送员");
        JsonObject lines = move(c, order, "30", 40, "派送中");
        JsonObject d = order.deepCopy();
        d.addProperty("orderNo", "DO" + b.nextId());
        d.add("parentOrderNo", order.get("orderNo"));
        d.addProperty("orderTypeName", "送货单");
        d.addProperty("orderTime", Orders.now());
        d.add("staffUserId", staff.get("staffUserId"));
        JsonArray products = new JsonArray();
        for (String sku : lines.keySet()) {
            JsonObject p = line(order, sku, 0, null).deepCopy();
            p.add("skuQuantities", lines.get(sku));
            products.add(p);
        }
        d.add("products", products);
        Orders.state(d, Orders.SENDING);
        b.table("orders").add(d);
        if (skus(order, "30").size() == 0) {
            order.add("buttons", new JsonArray());
            order.addProperty("statusDescription", "商品已全部派送");
        }
        return d.get("orderNo").getAsString();
    }

    /** The delivery order a scanned code names (the one open, when the scan came from an order), with its goods still to sign for. */
    private Object scan(Backend.Call c) throws Backend.Failure {
        String no = c.str("deliveryOrderNo");
        JsonObject d = no == null ? null : Backend.find(b.table("orders"), "orderNo", no);
        if (d == null || !d.has("staffUserId") || c.str("orderNo") != null && !c.str("orderNo").equals(no)) throw new Backend.Failure("未找到该派送单的商品");
        d = d.deepCopy();
        d.add("products", skus(d, "40"));
        if (d.getAsJsonArray("products").size() == 0) throw new Backend.Failure("未找到该派送单的商品");
        JsonArray list = new JsonArray();
        list.add(d);
        return list;
    }

    /** The buyer signs for a delivery order's goods, on it and on its purchase order; when all are signed it is done. */
    private Object sign(Backend.Call c) throws Backend.Failure {
        JsonObject order = order(c);
        if (!order.has("staffUserId")) throw new Backend.Failure("未找到该派送单的商品");
        JsonObject lines = move(c, order, "40", 60, "交易完成");
        JsonObject purchase = Backend.find(b.table("orders"), "orderNo", order.get("parentOrderNo").getAsString());
        for (String sku : lines.keySet()) lineState(line(purchase, sku, 0, null), 60, "交易完成");
        if (skus(order, "60").size() == order.getAsJsonArray("products").size()) {
            Orders.state(order, Orders.SIGNED);
            order.addProperty("signTime", Orders.now());
        }
        return 1;
    }
}
