// Part of the backend stand-in: confirming and placing goods orders from the cart's choice, coupons and
// star deduction, the cashier (online pay stays unpaid), offline transfer with its log, the order list and
// detail with their buttons, cancel, receipt, QR codes and appraisal.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class Orders {
    /** Each kind of order has its family of states, as the detail lays them out: goods orders 1xx, agency orders 3xx,
     *  the purchase orders split from them 5xx-600 and the station's deliveries of those 610-700. */
    static final int UNPAID = 110, PAID = 120, DELIVERED = 121, RECEIVED = 190, APPRAISED = 199, CANCELLED = 200, WAITING = 310, AGENCY = 320,
            PURCHASE_UNPAID = 520, PURCHASE_PAID = 530, ARRIVED = 600, SENDING = 610, SIGNED = 700;
    /** Each state: its status name (the list tab it falls under), description and buttons (text, code). */
    private static final Object[][] STATES = {
            {UNPAID, "待付款", "等待买家付款", new String[][]{{"取消订单", "15"}, {"去付款", "10"}}},
            {PAID, "待收货", "等待驿站发货", new String[][]{{"提货码", "11"}}},
            {DELIVERED, "待收货", "驿站已发货", new String[][]{{"申请退货", "20"}, {"确认收货", "12"}}},
            {RECEIVED, "待评价", "已收货，待评价", new String[][]{{"申请退货", "20"}, {"去评价", "13"}}},
            {APPRAISED, "已完成", "交易完成", new String[][]{{"再次购买", "21"}}},
            {CANCELLED, "已取消", "订单已取消", new String[][]{{"重新下单", "14"}}},
            {WAITING, "等待接单", "等待驿站接单", new String[][]{{"下单", "17"}}},
            {AGENCY, "代购中", "驿站代购中", new String[][]{{"驿站供货", "16"}}},
            {PURCHASE_UNPAID, "待付款", "等待驿站付款", new String[][]{{"去付款", "10"}}},
            {PURCHASE_PAID, "待到站", "等待商品到达驿站", new String[][]{{"确认到达驿站", "22"}}},
            {ARRIVED, "已到站", "商品已到达驿站，待派送", new String[][]{{"开始派送", "23"}}},
            {SENDING, "待收货", "派送员派送中", new String[][]{{"扫码确认", "18"}}},
            {SIGNED, "已完成", "已签收", new String[][]{}}};
    /** MyOrderActivity's tab keys and the status name each lists; Q1 lists all. */
    private static final String[][] TABS = {{"Q1", null}, {"Q100", "待付款"}, {"Q110", "待收货"}, {"Q120", "待评价"}, {"Q130", "已完成"}, {"Q140", "已取消"}, {"Q170", "等待接单"}, {"Q180", "代购中"}, {"Q181", "已完成"}, {"Q182", "已取消"}};
    /** Stars per yuan when stars pay part of an order. */
    private static final String INTEGRAL_RATE = "10";
    private final Backend b;

    Orders(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        Orders o = new Orders(b);
        b.on("POST order/action/queryConfirmOrderInfo", o::confirmInfo);
        b.on("POST order/action/confirm/calculateOrderMoney", o::calculate);
        b.on("POST order/action/init", o::init);
        b.on("POST order/pay/showCashier", o::cashier);
        b.on("POST order/pay/pullOnlinePay", o::pull);
        b.on("GET pay/queryOrderPaidInfoFromPayService", o::paidInfo);
        b.on("GET order/pay/getPlatformBankAccount", c -> b.db.get("platformBankAccount"));
        b.on("POST financeReceipt/detail", o::transferLog);
        b.on("POST order/query/goods/list", c -> o.list(c, 10));
        b.on("POST order/query/demand/list", c -> o.list(c, 30));
        b.on("GET order/back/query/backDetail", c -> o.detail(o.order(c, c.str("orderNo"))));
        b.on("POST order/action/cancel", o::cancel);
        b.on("POST order/action/purchase/confirmReceive", c -> o.move(o.order(c, c.str("orderNo")), DELIVERED, RECEIVED, "订单未发货"));
        b.on("POST order/action/comment", o::comment);
        b.on("GET order/afterSale/refundReason", c -> b.table("refundReasons"));
        b.on("GET order/afterSale/refundWay", c -> { o.order(c, c.str("orderNo")); return b.table("refundWays"); });
        b.on("GET order/afterSale/express/company", c -> b.table("expressCompanies"));
        b.on("POST order/action/queryOrderSkus", o::orderSkus);
        b.on("POST order/afterSale/calculate", c -> money(o.refund(c, o.order(c, c.str("orderNo")), c.body.getAsJsonArray("products"))));
        b.on("POST order/afterSale/create", o::createReturn);
        b.on("POST order/afterSale/list", o::returns);
        b.on("GET order/afterSale/detail", c -> o.afterSale(c, c.str("afterSaleId")));
        b.on("POST order/afterSale/btnCmd", o::returnCmd);
    }

    // ---- test hooks: what the pay service and the station do, which the app can't ask for

    /** The pay service reports the order paid. */
    public static void pay(Backend b, String orderNo) {
        JsonObject order = Backend.find(b.table("orders"), "orderNo", orderNo);
        state(order, order.get("orderStatus").getAsInt() == PURCHASE_UNPAID ? PURCHASE_PAID : PAID);
        order.getAsJsonObject("paymentVo").addProperty("paymentStatus", "已支付");
        order.getAsJsonObject("paymentVo").addProperty("payTime", now());
        for (JsonElement t : b.table("trades")) if (t.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) t.getAsJsonObject().addProperty("payResult", "TRADE_SUCCESS");
    }

    /** The platform approves a return: the goods go back to the station's return address. */
    public static void approveReturn(Backend b, String afterSaleId) {
        returnState(Backend.find(b.table("returns"), "id", afterSaleId), "2");
    }

    /** The station delivers a paid order. */
    public static void deliver(Backend b, String orderNo) {
        state(Backend.find(b.table("orders"), "orderNo", orderNo), DELIVERED);
    }

    // ---- helpers

    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static boolean mine(JsonObject row, Backend.Call c) {
        return row.get("userId").getAsLong() == c.user.get("userId").getAsLong();
    }

    static void state(JsonObject order, int status) {
        for (Object[] s : STATES) {
            if ((int) s[0] != status) continue;
            order.addProperty("orderStatus", status);
            order.addProperty("orderStatusName", (String) s[1]);
            order.addProperty("statusDescription", (String) s[2]);
            JsonArray buttons = new JsonArray();
            for (String[] button : (String[][]) s[3]) {
                JsonObject o = new JsonObject();
                o.addProperty("buttonDesc", button[0]);
                o.addProperty("buttonCode", button[1]);
                buttons.add(o);
            }
            order.add("buttons", buttons);
        }
    }

    /** One of the user's orders, or a failure. */
    JsonObject order(Backend.Call c, String orderNo) throws Backend.Failure {
        JsonObject order = orderNo == null ? null : Backend.find(b.table("orders"), "orderNo", orderNo);
        if (order == null || !mine(order, c)) throw new Backend.Failure("订单不存在");
        return order;
    }

    private JsonObject move(JsonObject order, int from, int to, String otherwise) throws Backend.Failure {
        if (order.get("orderStatus").getAsInt() != from) throw new Backend.Failure(otherwise);
        state(order, to);
        return null;
    }

    private JsonObject sku(long skuId) throws Backend.Failure {
        JsonObject sku = Backend.find(b.table("skus"), "skuId", skuId);
        if (sku == null || sku.get("status").getAsInt() != 3) throw new Backend.Failure("商品已下架");
        return sku;
    }

    /** A sku's price now: its running seckill's, else its own. */
    private BigDecimal price(JsonObject sku) {
        JsonObject seckill = Backend.find(b.table("seckills"), "skuId", sku.get("skuId").getAsLong());
        return new BigDecimal((seckill != null && seckill.get("stopTime").getAsString().compareTo(now()) > 0 ? seckill : sku).get("price").getAsString());
    }

    /** The user's unused, unexpired coupons as the confirm screen lists them, usable when below the amount. */
    private JsonArray coupons(Backend.Call c, BigDecimal amount) {
        JsonArray list = new JsonArray();
        for (JsonElement e : b.table("userCoupons")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject coupon = Backend.find(b.table("coupons"), "id", u.get("couponId").getAsLong());
            if (!mine(u, c) || !"0".equals(u.get("status").getAsString()) || coupon == null || coupon.get("expireEnd").getAsString().compareTo(now()) < 0) continue;
            boolean usable = new BigDecimal(coupon.get("faceAmount").getAsString()).compareTo(amount) < 0;
            JsonObject row = new JsonObject();
            row.add("couponRecordId", u.get("id"));
            row.add("couponId", coupon.get("id"));
            row.add("couponName", coupon.get("title"));
            row.add("faceAmount", coupon.get("faceAmount"));
            row.add("expireBegin", coupon.get("expireBegin"));
            row.add("expireEnd", coupon.get("expireEnd"));
            row.add("getTime", u.get("drawTime"));
            row.add("couponDesc", coupon.get("couponDesc"));
            row.add("userId", u.get("userId"));
            row.addProperty("available", usable);
            row.addProperty("unAvailableReason", usable ? "" : "订单金额不足");
            JsonArray conditions = new JsonArray();
            conditions.add(coupon.get("ruleDesc"));
            row.add("useConditionDesc", conditions);
            list.add(row);
        }
        return list;
    }

    private JsonObject couponRecord(Backend.Call c, long recordId) throws Backend.Failure {
        JsonObject u = Backend.find(b.table("userCoupons"), "id", recordId);
        if (u == null || !mine(u, c) || !"0".equals(u.get("status").getAsString())) throw new Backend.Failure("优惠券不可用");
        return u;
    }

    private JsonObject account(Backend.Call c) {
        JsonObject account = Backend.find(b.table("accounts"), "userId", c.user.get("userId").getAsLong());
        JsonObject vo = new JsonObject();
        vo.addProperty("accountId", account == null ? 0 : account.get("accountId").getAsLong());
        vo.addProperty("userId", c.user.get("userId").getAsLong());
        for (String key : new String[]{"balance", "integral", "frozenBalance", "frozenIntegral"}) vo.addProperty(key, account == null ? "0" : account.get(key).getAsString());
        vo.addProperty("integralRate", INTEGRAL_RATE);
        return vo;
    }

    /** The money the user's stars pay of an amount: stars / rate, at most the amount. */
    private BigDecimal starMoney(Backend.Call c, BigDecimal amount) {
        BigDecimal stars = new BigDecimal(account(c).get("integral").getAsString()).divide(new BigDecimal(INTEGRAL_RATE), 2, BigDecimal.ROUND_DOWN);
        return stars.min(amount.max(BigDecimal.ZERO));
    }

    // ---- confirm and place

    private JsonObject lines(Backend.Call c, JsonArray products) throws Backend.Failure {
        if (products == null || products.size() == 0) throw new Backend.Failure("请选择需要购买的商品");
        JsonArray rows = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : products) {
            JsonObject sku = sku(e.getAsJsonObject().get("skuId").getAsLong());
            int num = e.getAsJsonObject().get("skuQuantities").getAsInt();
            if (num < 1 || num > sku.get("stock").getAsInt()) throw new Backend.Failure("库存不足");
            JsonObject spu = Backend.find(b.table("spus"), "spuId", sku.get("spuId").getAsLong());
            BigDecimal price = price(sku), line = price.multiply(new BigDecimal(num));
            JsonObject row = new JsonObject();
            row.add("skuId", sku.get("skuId"));
            row.addProperty("skuQuantities", num);
            row.addProperty("price", money(price));
            row.addProperty("totalPrice", money(line));
            row.addProperty("skuName", spu.get("name").getAsString() + " " + sku.get("specs").getAsString());
            row.add("headerFile", sku.get("image"));
            row.addProperty("stockLabel", "1");
            rows.add(row);
            total = total.add(line);
        }
        JsonObject lines = new JsonObject();
        lines.add("products", rows);
        lines.addProperty("orderAmount", money(total));
        return lines;
    }

    private JsonObject portStation(long portId) throws Backend.Failure {
        JsonObject port = Backend.find(b.table("ports"), "id", portId);
        JsonObject station = port == null ? null : Backend.find(b.table("stations"), "stationId", port.get("stationId").getAsString());
        if (station == null) throw new Backend.Failure("该港口暂无驿站服务");
        JsonObject ps = new JsonObject();
        ps.addProperty("stationId", station.get("stationId").getAsLong());
        ps.add("userName", station.get("contactName"));
        for (String key : new String[]{"stationName", "provinceId", "provinceName", "cityId", "cityName", "districtId", "districtName", "address"}) ps.add(key, station.get(key));
        ps.add("phone", station.get("contactNumber"));
        ps.add("portId", port.get("id"));
        ps.add("portName", port.get("portName"));
        return ps;
    }

    private Object confirmInfo(Backend.Call c) throws Backend.Failure {
        JsonObject info = lines(c, c.body.getAsJsonArray("products"));
        info.addProperty("orderType", c.num("orderType", 10));
        info.add("portStation", portStation(c.num("portId", 0)));
        info.add("couponList", coupons(c, new BigDecimal(info.get("orderAmount").getAsString())));
        info.add("accountBalanceVo", account(c));
        info.addProperty("integralRate", INTEGRAL_RATE);
        JsonObject contact = null;
        for (JsonElement e : b.table("contacts")) if (mine(e.getAsJsonObject(), c)) contact = e.getAsJsonObject();
        info.add("contactInfo", contact);
        return info;
    }

    /** The payment lines: coupon (method 5), stars (6) and the cash left to pay (9). */
    private JsonArray payments(Backend.Call c, BigDecimal amount, Long couponRecordId, boolean useStars) throws Backend.Failure {
        JsonArray lines = new JsonArray();
        BigDecimal cash = amount;
        if (couponRecordId != null) {
            JsonObject u = couponRecord(c, couponRecordId);
            BigDecimal face = new BigDecimal(Backend.find(b.table("coupons"), "id", u.get("couponId").getAsLong()).get("faceAmount").getAsString());
            if (face.compareTo(amount) >= 0) throw new Backend.Failure("订单金额不足，不能使用该优惠券");
            lines.add(line(5, 0, face, face, couponRecordId));
            cash = cash.subtract(face);
        }
        if (useStars) {
            BigDecimal stars = starMoney(c, cash);
            lines.add(line(6, 4, stars, stars, null));
            cash = cash.subtract(stars);
        }
        lines.add(line(9, 0, cash, amount, null));
        return lines;
    }

    private static JsonObject line(int method, int type, BigDecimal amount, BigDecimal original, Long relId) {
        JsonObject line = new JsonObject();
        line.addProperty("paymentMethod", method);
        line.addProperty("paymentType", type);
        line.addProperty("amount", money(amount));
        line.addProperty("originalAmount", money(original));
        line.addProperty("relId", relId);
        return line;
    }

    private Object calculate(Backend.Call c) throws Backend.Failure {
        BigDecimal amount = new BigDecimal(c.need("productAmount", "缺少商品金额"));
        return payments(c, amount, c.str("couponId") == null ? null : c.num("couponId", 0), "true".equals(c.str("useIntegral")));
    }

    /** Places the order from the lines asked for (priced anew), takes them out of the cart and uses the coupon and stars. */
    private Object init(Backend.Call c) throws Backend.Failure {
        JsonObject lines = lines(c, c.body.getAsJsonArray("products"));
        JsonObject ps = portStation(c.num("portId", 0));
        int delivery = (int) c.num("deliveryType", 0);
        if (delivery == 0 && (!c.body.has("contactInfo") || c.body.get("contactInfo").isJsonNull())) throw new Backend.Failure("请添加收货地址");
        BigDecimal amount = new BigDecimal(lines.get("orderAmount").getAsString());
        Long couponRecordId = null;
        boolean useStars = false;
        if (c.body.has("paymentMethods")) {
            for (JsonElement e : c.body.getAsJsonArray("paymentMethods")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("paymentMethod").getAsInt() == 5) couponRecordId = p.get("relId").getAsLong();
                if (p.get("paymentMethod").getAsInt() == 6) useStars = true;
            }
        }
        JsonArray pays = payments(c, amount, couponRecordId, useStars);
        String orderNo = "SO" + LocalDateTime.now().getYear() + b.nextId();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.add("userId", c.user.get("userId"));
        order.add("userName", c.user.get("userName"));
        order.add("nickName", c.user.get("nickName"));
        order.add("phonenumber", c.user.get("phonenumber"));
        order.addProperty("orderType", c.num("orderType", 10));
        order.addProperty("orderTypeName", c.num("orderType", 10) == 30 ? "代购订单" : "普通订单");
        order.addProperty("deliveryType", delivery);
        order.addProperty("deliveryTypeName", delivery == 0 ? "驿站配送" : "自提");
        if (delivery == 0) order.add("contactInfo", c.body.get("contactInfo"));
        order.addProperty("orderAmount", money(amount));
        order.addProperty("remark", c.str("remark"));
        order.addProperty("orderTime", now());
        order.addProperty("portId", ps.get("portId").getAsString());
        order.add("portName", ps.get("portName"));
        order.addProperty("stationId", ps.get("stationId").getAsString());
        order.add("stationName", ps.get("stationName"));
        order.add("contactNumber", ps.get("phone"));
        JsonObject psn = ps.deepCopy();
        psn.addProperty("stationId", ps.get("stationId").getAsString());
        order.add("portStationName", psn);
        JsonArray products = new JsonArray();
        for (JsonElement e : lines.getAsJsonArray("products")) {
            JsonObject l = e.getAsJsonObject(), p = new JsonObject();
            p.addProperty("id", b.nextId());
            p.addProperty("orderNo", orderNo);
            p.addProperty("skuId", l.get("skuId").getAsString());
            p.add("skuName", l.get("skuName"));
            p.add("skuFileUrl", l.get("headerFile"));
            p.add("unitPrice", l.get("price"));
            p.add("totalPrice", l.get("totalPrice"));
            p.add("skuQuantities", l.get("skuQuantities"));
            p.add("stockLabel", l.get("stockLabel"));
            p.addProperty("status", 10);
            p.addProperty("statusName", "待支付");
            products.add(p);
            JsonObject sku = Backend.find(b.table("skus"), "skuId", l.get("skuId").getAsLong());
            sku.addProperty("stock", sku.get("stock").getAsInt() - l.get("skuQuantities").getAsInt());
            JsonArray cart = b.table("cart");
            for (int i = cart.size() - 1; i >= 0; i--) {
                JsonObject r = cart.get(i).getAsJsonObject();
                if (mine(r, c) && r.get("skuId").getAsLong() == l.get("skuId").getAsLong()) cart.remove(i);
            }
        }
        order.add("products", products);
        JsonObject vo = new JsonObject();
        vo.addProperty("productAmount", money(amount));
        vo.addProperty("orderTotalAmount", money(amount));
        vo.addProperty("frightAmount", "0.00");
        vo.addProperty("couponAmount", "0.00");
        vo.addProperty("integralAmount", "0.00");
        vo.addProperty("integralNum", "0");
        for (JsonElement e : pays) {
            JsonObject p = e.getAsJsonObject();
            int method = p.get("paymentMethod").getAsInt();
            if (method == 5) {
                vo.add("couponAmount", p.get("amount"));
                couponRecord(c, couponRecordId).addProperty("status", "1");
                order.addProperty("couponRecordId", couponRecordId);
            }
            if (method == 6) {
                vo.add("integralAmount", p.get("amount"));
                BigDecimal stars = new BigDecimal(p.get("amount").getAsString()).multiply(new BigDecimal(INTEGRAL_RATE)).setScale(0, BigDecimal.ROUND_UP);
                vo.addProperty("integralNum", stars.toPlainString());
                JsonObject account = Backend.find(b.table("accounts"), "userId", c.user.get("userId").getAsLong());
                if (account != null) account.addProperty("integral", new BigDecimal(account.get("integral").getAsString()).subtract(stars).toPlainString());
            }
            if (method == 9) vo.add("cashPayAmount", p.get("amount"));
        }
        vo.addProperty("paymentStatus", "待支付");
        order.add("paymentVo", vo);
        JsonArray qr = new JsonArray();
        qr.add(qrCode("order:" + orderNo));
        order.add("qrCodes", qr);
        state(order, c.num("orderType", 10) == 30 ? WAITING : UNPAID);
        b.table("orders").add(order);
        return orderNo;
    }

    /** A QR code image of text, kept as a file and given by URL. */
    private String qrCode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            return b.keepPng("qr.png", image);
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- pay

    private JsonObject unpaid(Backend.Call c, String orderNo) throws Backend.Failure {
        JsonObject order = order(c, orderNo);
        if (order.get("orderStatus").getAsInt() != UNPAID && order.get("orderStatus").getAsInt() != PURCHASE_UNPAID) throw new Backend.Failure(order.get("orderStatusName").getAsString().equals("已取消") ? "订单已取消" : "订单已支付");
        return order;
    }

    private Object cashier(Backend.Call c) throws Backend.Failure {
        JsonObject order = unpaid(c, c.need("orderNum", "缺少订单号"));
        JsonObject cashier = new JsonObject();
        String amount = order.getAsJsonObject("paymentVo").get("cashPayAmount").getAsString();
        cashier.addProperty("payAmount", amount);
        cashier.addProperty("actualPayAmount", amount);
        cashier.addProperty("hasPendingOrder", order.has("transfer"));
        JsonArray channels = new JsonArray();
        for (Object[] ch : new Object[][]{{12, "微信支付"}, {11, "支付宝支付"}, {13, "云闪付支付"}, {8, "线下转账"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("channelType", (int) ch[0]);
            o.addProperty("channelname", (String) ch[1]);
            o.addProperty("tips", (int) ch[0] == 8 ? "转账后上传凭证，平台确认后完成支付" : "");
            o.addProperty("enable", true);
            o.addProperty("iconUrl", "");
            channels.add(o);
        }
        cashier.add("payChannels", channels);
        return cashier;
    }

    /** Online channels open a trade the pay service keeps unpaid; channel 8 keeps the transfer receipt for the platform to confirm. */
    private Object pull(Backend.Call c) throws Backend.Failure {
        JsonObject order = unpaid(c, c.need("orderNum", "缺少订单号"));
        int channel = (int) c.num("channelSource", 0);
        JsonObject reply = new JsonObject();
        String tradeNo = "T" + b.nextId();
        if (channel == 8) {
            if (order.has("transfer")) throw new Backend.Failure("已提交转账凭证，等待平台确认");
            JsonArray files = c.body.getAsJsonArray("fileIds");
            if (files == null || files.size() == 0) throw new Backend.Failure("请上传转账凭证");
            JsonObject log = new JsonObject();
            log.addProperty("id", String.valueOf(b.nextId()));
            log.add("orderNo", order.get("orderNo"));
            log.addProperty("orderType", "10");
            log.addProperty("orderTypeStr", "商品订单");
            log.addProperty("receiptType", "1");
            log.addProperty("receiptTypeStr", "线下转账");
            log.add("orderAmount", order.get("orderAmount"));
            log.addProperty("receiptAmount", c.str("actualPayAmount"));
            log.addProperty("receiptStatus", "待确认");
            log.addProperty("receiptNo", "R" + b.nextId());
            log.addProperty("receiptFinishTime", now());
            log.addProperty("fundType", "1");
            log.addProperty("fundTypeStr", "订单付款");
            log.add("platformBankAccount", b.db.get("platformBankAccount"));
            log.addProperty("tradeNo", tradeNo);
            log.add("userMobile", c.user.get("phonenumber"));
            log.addProperty("userId", c.user.get("userId").getAsString());
            log.add("userName", c.user.get("userName"));
            log.addProperty("userDomainName", "用户");
            log.add("attachmentList", files);
            order.add("transfer", log);
            order.addProperty("statusDescription", "已提交转账凭证，等待平台确认");
            JsonObject button = new JsonObject();
            button.addProperty("buttonDesc", "转账记录");
            button.addProperty("buttonCode", "19");
            JsonArray buttons = new JsonArray();
            buttons.add(button);
            order.add("buttons", buttons);
            reply.addProperty("payStatus", "WAIT_CONFIRM");
        } else if (channel == 11 || channel == 12 || channel == 13) {
            JsonObject trade = new JsonObject();
            trade.addProperty("outTradeNo", tradeNo);
            trade.add("orderNo", order.get("orderNo"));
            trade.addProperty("channelSource", channel);
            trade.addProperty("payAmount", order.getAsJsonObject("paymentVo").get("cashPayAmount").getAsString());
            trade.addProperty("payResult", "WAIT_BUYER_PAY");
            b.table("trades").add(trade);
            JsonObject payInfo = new JsonObject();
            if (channel == 13) payInfo.addProperty("tn", tradeNo);
            else payInfo.addProperty("merOrderId", tradeNo);
            payInfo.add("totalAmount", trade.get("payAmount"));
            reply.add("payInfo", payInfo);
            reply.addProperty("payStatus", "WAIT_BUYER_PAY");
        } else {
            throw new Backend.Failure("不支持的支付方式");
        }
        reply.addProperty("outTradeNo", tradeNo);
        return reply;
    }

    private Object paidInfo(Backend.Call c) throws Backend.Failure {
        JsonObject trade = Backend.find(b.table("trades"), "outTradeNo", c.str("outTradeNo"));
        if (trade == null) throw new Backend.Failure("支付记录不存在");
        order(c, trade.get("orderNo").getAsString());
        JsonObject pay = new JsonObject();
        pay.addProperty("payType", trade.get("channelSource").getAsString());
        pay.addProperty("payTypeName", trade.get("channelSource").getAsInt() == 12 ? "微信支付" : trade.get("channelSource").getAsInt() == 11 ? "支付宝支付" : "云闪付支付");
        pay.add("payAmount", trade.get("payAmount"));
        pay.add("payResult", trade.get("payResult"));
        pay.add("transactionId", trade.get("outTradeNo"));
        return pay;
    }

    private Object transferLog(Backend.Call c) throws Backend.Failure {
        JsonObject order = order(c, c.need("orderNo", "缺少订单号"));
        if (!order.has("transfer")) throw new Backend.Failure("没有转账记录");
        return order.get("transfer");
    }

    // ---- list, detail and actions

    private Object list(Backend.Call c, int orderType) {
        String name = null;
        for (String[] tab : TABS) if (tab[0].equals(c.str("status"))) name = tab[1];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (mine(o, c) && o.get("orderType").getAsInt() == orderType && (name == null || name.equals(o.get("orderStatusName").getAsString()))) rows.add(0, o);
        }
        return Backend.page(rows, c, 20);
    }

    /** The order as the detail shows it, with the orders split from it. */
    private Object detail(JsonObject order) {
        JsonObject d = order.deepCopy();
        d.remove("transfer");
        JsonArray subs = new JsonArray();
        for (JsonElement e : b.table("orders")) if (order.get("orderNo").equals(e.getAsJsonObject().get("parentOrderNo"))) subs.add(e);
        d.add("subOrderList", subs);
        return d;
    }

    /** Cancels an unpaid order: its coupon is unused again and its stock back. */
    private Object cancel(Backend.Call c) throws Backend.Failure {
        JsonObject order = order(c, c.str("orderNo"));
        if (order.get("orderStatus").getAsInt() != UNPAID || order.has("transfer")) throw new Backend.Failure("订单已支付，不能取消");
        state(order, CANCELLED);
        if (order.has("couponRecordId")) Backend.find(b.table("userCoupons"), "id", order.get("couponRecordId").getAsLong()).addProperty("status", "0");
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject(), sku = Backend.find(b.table("skus"), "skuId", p.get("skuId").getAsLong());
            sku.addProperty("stock", sku.get("stock").getAsInt() + p.get("skuQuantities").getAsInt());
        }
        return 1;
    }

    /** Appraises a received order: one comment per sku (entity 1) or on the station (entity 2). */
    private Object comment(Backend.Call c) throws Backend.Failure {
        JsonObject order = order(c, c.str("orderNo"));
        JsonArray list = c.body.getAsJsonArray("commentList");
        if (list == null || list.size() == 0) throw new Backend.Failure("请填写评价");
        move(order, RECEIVED, APPRAISED, "订单未收货，不能评价");
        for (JsonElement e : list) {
            JsonObject in = e.getAsJsonObject(), row = new JsonObject();
            row.addProperty("id", b.nextId());
            row.addProperty("entityType", in.get("entityType").getAsInt());
            row.addProperty("entityId", in.get("entityId").getAsLong());
            row.addProperty("starNumber", in.get("starNumber").getAsInt());
            row.add("commentContent", in.get("commentContent"));
            row.addProperty("createByNickName", "1".equals(in.has("anonymousFlag") && !in.get("anonymousFlag").isJsonNull() ? in.get("anonymousFlag").getAsString() : "0") ? "匿名用户" : c.user.get("nickName").getAsString());
            row.add("avatar", c.user.has("avatar") ? c.user.get("avatar") : null);
            row.addProperty("createTime", now());
            row.addProperty("showFlag", 1);
            row.add("commentReplyList", new JsonArray());
            row.add("orderNo", order.get("orderNo"));
            b.table("comments").add(row);
        }
        return 1;
    }

    // ---- returns: 1 under review, 2 to send back, 3 to refund, 4 refunded, 5 cancelled

    private static final String[][] RETURN_STATES = {{"1", "待审核", "取消申请", "140"}, {"2", "待寄回", "填写物流", "120"}, {"3", "待退款"}, {"4", "已退款"}, {"5", "已取消"}};

    static void returnState(JsonObject r, String status) {
        for (String[] s : RETURN_STATES) {
            if (!s[0].equals(status)) continue;
            r.addProperty("status", status);
            r.addProperty("statusName", s[1]);
            JsonArray buttons = new JsonArray();
            if (s.length > 2) {
                JsonObject button = new JsonObject();
                button.addProperty("buttonDesc", s[2]);
                button.addProperty("buttonCode", s[3]);
                buttons.add(button);
            }
            r.add("buttons", buttons);
            JsonObject flow = new JsonObject();
            flow.addProperty("statusCode", status);
            flow.addProperty("statusName", s[1]);
            flow.addProperty("statusTime", now());
            r.getAsJsonArray("refundFlow").add(flow);
        }
    }

    /** The goods of a received (or delivered, or appraised) order not yet in an after-sale. */
    Object orderSkus(Backend.Call c) throws Backend.Failure {
        JsonObject order = order(c, c.str("orderNo"));
        int status = order.get("orderStatus").getAsInt();
        if (status != DELIVERED && status != RECEIVED && status != APPRAISED) throw new Backend.Failure("该订单不能申请退货");
        JsonArray list = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("products")) if (e.getAsJsonObject().get("status").getAsInt() != 50) list.add(e);
        return list;
    }

    /** What returning these lines refunds: their share of the cash paid. */
    private BigDecimal refund(Backend.Call c, JsonObject order, JsonArray lines) throws Backend.Failure {
        if (lines == null || lines.size() == 0) throw new Backend.Failure("请选择退货商品");
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = Backend.find(order.getAsJsonArray("products"), "skuId", line.get("skuId").getAsString());
            if (p == null || line.get("skuQuantities").getAsInt() > p.get("skuQuantities").getAsInt() || line.get("skuQuantities").getAsInt() < 1) throw new Backend.Failure("退货数量有误");
            sum = sum.add(new BigDecimal(p.get("unitPrice").getAsString()).multiply(new BigDecimal(line.get("skuQuantities").getAsInt())));
        }
        JsonObject vo = order.getAsJsonObject("paymentVo");
        return sum.multiply(new BigDecimal(vo.get("cashPayAmount").getAsString())).divide(new BigDecimal(vo.get("productAmount").getAsString()), 2, BigDecimal.ROUND_DOWN);
    }

    private Object createReturn(Backend.Call c) throws Backend.Failure {
        JsonObject order = order(c, c.str("orderNo"));
        orderSkus(c);
        String reason = c.need("reason", "请选择退货原因");
        JsonObject way = Backend.find(b.table("refundWays"), "key", c.need("refundWay", "请选择退货方式"));
        if (way == null) throw new Backend.Failure("请选择退货方式");
        JsonArray files = c.body.getAsJsonArray("fileList");
        if (files == null || files.size() == 0) throw new Backend.Failure("请上传凭证");
        JsonArray lines = c.body.getAsJsonArray("products");
        BigDecimal amount = refund(c, order, lines);
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(b.nextId()));
        r.add("userId", c.user.get("userId"));
        for (String key : new String[]{"orderNo", "orderStatus", "orderStatusName", "orderTime", "deliveryType", "deliveryTypeName", "nickName", "phonenumber"}) r.add(key, order.get(key));
        r.addProperty("reason", reason);
        r.addProperty("reasonDesc", c.str("reasonDesc"));
        r.addProperty("refundWay", way.get("key").getAsString());
        r.add("refundWayName", way.get("value"));
        r.addProperty("refundAmount", money(amount));
        r.add("fileList", files);
        r.addProperty("createTime", now());
        r.addProperty("refundTip", "审核通过后请按退货地址寄回商品");
        r.add("stationAddress", order.get("portStationName"));
        r.add("address", b.db.get("returnAddress"));
        JsonArray products = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject p = Backend.find(order.getAsJsonArray("products"), "skuId", e.getAsJsonObject().get("skuId").getAsString());
            p.addProperty("status", 50);
            p.addProperty("statusName", "售后中");
            p.addProperty("aftersaleId", r.get("id").getAsLong());
            JsonObject copy = p.deepCopy();
            copy.add("skuQuantities", e.getAsJsonObject().get("skuQuantities"));
            products.add(copy);
        }
        r.add("products", products);
        r.add("refundFlow", new JsonArray());
        returnState(r, "1");
        b.table("returns").add(r);
        return 1;
    }

    private Object returns(Backend.Call c) {
        long group = c.num("groupStatus", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table("returns")) {
            JsonObject r = e.getAsJsonObject();
            int status = r.get("status").getAsInt();
            if (mine(r, c) && (group == -1 || group == 2 && status < 4 || group == 4 && status >= 4)) rows.add(0, r);
        }
        return Backend.page(rows, c, 20);
    }

    private JsonObject afterSale(Backend.Call c, String id) throws Backend.Failure {
        JsonObject r = id == null ? null : Backend.find(b.table("returns"), "id", id);
        if (r == null || !mine(r, c)) throw new Backend.Failure("售后单不存在");
        return r;
    }

    /** 120: the user sends the goods back with their logistics; 140: the user withdraws the request. */
    private Object returnCmd(Backend.Call c) throws Backend.Failure {
        JsonObject r = afterSale(c, c.str("afterSaleId"));
        String code = c.need("buttonCode", "缺少操作");
        JsonArray buttons = r.getAsJsonArray("buttons");
        if (buttons.size() == 0 || !code.equals(buttons.get(0).getAsJsonObject().get("buttonCode").getAsString())) throw new Backend.Failure("当前状态不能操作");
        if (code.equals("120")) {
            r.addProperty("logisticsCompany", c.need("logisticsCompany", "请选择物流公司"));
            r.addProperty("logisticsNum", c.need("logisticsNum", "请填写物流单号"));
            returnState(r, "3");
        } else {
            returnState(r, "5");
            JsonObject order = Backend.find(b.table("orders"), "orderNo", r.get("orderNo").getAsString());
            for (JsonElement e : r.getAsJsonArray("products")) {
                JsonObject p = Backend.find(order.getAsJsonArray("products"), "skuId", e.getAsJsonObject().get("skuId").getAsString());
                p.addProperty("status", 60);
                p.addProperty("statusName", "交易完成");
            }
        }
        return 1;
    }
}
