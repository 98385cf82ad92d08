// Part of the backend stand-in: the mine page and what it opens (coupons, messages, bank cards,
// balance and points, withdrawals, feedback, invitations, custom orders and their show items).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

final class Mine {
    /** The goods order tabs (MyOrderActivity's keys) by the orderStatusName they hold; Q1 is all. */
    static final String[][] ORDER_TABS = {{"Q1", null}, {"Q100", "待付款"}, {"Q110", "待收货"}, {"Q120", "待评价"}, {"Q130", "已完成"}, {"Q140", "已取消"}};
    private final Backend b;

    private Mine(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        Mine m = new Mine(b);
        b.on("POST order/query/goods/count", m::orderCount);
        b.on("POST order/query/demand/count", c -> m.mine("orders", c.user, o -> "等待接单".equals(str(o, "orderStatusName")) || "代购中".equals(str(o, "orderStatusName"))).size());
        b.on("POST order/afterSale/count", c -> m.mine("returns", c.user, o -> true).size());
        b.on("GET thirdPartyApi/pa/get400PhoneNum", c -> b.db.get("servicePhone").getAsString());
        b.on("POST account/balance/query", c -> m.account(c.user));
        b.on("POST account/balance/log/query/v2", m::balanceLog);
        b.on("GET pmf/user/coupon/query", c -> page(m.coupons(c.user, u -> "0".equals(str(u, "status")) && !m.expired(u)), c));
        b.on("GET pmf/user/coupon/queryUsedOrExpired", c -> page(m.coupons(c.user, "0".equals(c.str("queryFlag"))
                ? u -> "1".equals(str(u, "status")) : u -> "0".equals(str(u, "status")) && m.expired(u)), c));
        b.on("POST pmf/coupon/query", m::couponCenter);
        b.on("POST pmf/user/coupon/draw", m::drawCoupon);
        b.on("POST message/queryUserMessageBoxList", m::messages);
        b.on("POST message/pa/queryUserUnReadCount", m::unread);
        b.on("POST message/deleteMessageByMessageId", m::deleteMessages);
        b.on("GET bankCard/list", c -> m.mine("bankCards", c.user, o -> true));
        b.on("POST bankCard/add", m::addBankCard);
        b.on("POST cashOut", m::cashOut);
        b.on("POST ideaFeedback/addIdeaFeedback", m::addFeedback);
        b.on("POST ideaFeedback/my/queryIdeaFeedbackList", c -> page(m.mine("feedbacks", c.user, o -> true), c));
        b.on("POST customize/account/queryInviteLink", c -> b.db.get("inviteUrl").getAsString() + c.user.get("inviteCode").getAsString());
        b.on("POST customize/account/queryPullNewBrief", m::inviteBrief);
        b.on("POST customize/account/queryPullNewUsers", m::invitedUsers);
        b.on("POST customize/account/queryPullNewBonus", c -> page(m.mine("balanceLogs", c.user, o -> o.has("invitedUserId")), c));
        b.on("POST custom/items/addCustomItem", m::addCustomItem);
        b.on("POST custom/items/listvoForUser", c -> page(m.mine("customItems", c.user, o -> c.str("customStatus") == null || c.str("customStatus").equals(str(o, "customStatus"))), c));
        b.on("POST custom/items/getCustomDetail", c -> m.customItem(c.user, c.str("customItemId")));
        b.on("POST custom/items/operate", m::operate);
        b.on("POST custom/items/addShowItems", m::addShowItems);
        b.on("POST custom/items/showItemsList", m::showItems);
    }

    /** Called when a user registers: the user whose invite code was given gets the invite bonus in points. */
    static void invited(Backend b, JsonObject user, String inviteCode) {
        JsonObject inviter = inviteCode == null ? null : Backend.find(b.table("users"), "inviteCode", inviteCode);
        if (inviter == null) return;
        user.addProperty("invitedBy", inviter.get("userId").getAsLong());
        long bonus = b.db.get("inviteBonus").getAsLong();
        Mine m = new Mine(b);
        JsonObject account = m.account(inviter);
        account.addProperty("integral", account.get("integral").getAsLong() + bonus);
        JsonObject log = m.log(inviter, "Integral", 10, "邀请好友奖励", bonus);
        log.addProperty("invitedUserId", user.get("userId").getAsLong());
        log.addProperty("invitedPhone", masked(user));
        log.add("avatar", user.get("avatar"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long id(JsonObject o) {
        return o.get("userId").getAsLong();
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private static String masked(JsonObject user) {
        String phone = user.get("phonenumber").getAsString();
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** The user's rows of a table that pass the filter, newest first. */
    private List<JsonObject> mine(String table, JsonObject user, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("userId") && o.get("userId").getAsLong() == id(user) && filter.test(o)) rows.add(o);
        }
        Collections.reverse(rows);
        return rows;
    }

    /** One page of rows: all of them when no page is asked for. */
    private static JsonObject page(List<JsonObject> rows, Backend.Call c) {
        return Backend.page(rows, c, Integer.MAX_VALUE);
    }

    private Object orderCount(Backend.Call c) {
        JsonArray counts = new JsonArray();
        for (String[] tab : ORDER_TABS) {
            JsonObject n = new JsonObject();
            n.addProperty("status", tab[0]);
            n.addProperty("count", mine("orders", c.user, o -> tab[1] == null || tab[1].equals(str(o, "orderStatusName"))).size());
            counts.add(n);
        }
        return counts;
    }

    /** The user's account of balance and points, opened empty on first use. */
    private JsonObject account(JsonObject user) {
        JsonObject account = Backend.find(b.table("accounts"), "userId", id(user));
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", id(user));
            account.addProperty("accountId", b.nextId());
            for (String key : new String[]{"balance", "frozenBalance", "integral", "frozenIntegral"}) account.addProperty(key, 0);
            b.table("accounts").add(account);
        }
        account.addProperty("phone", user.get("phonenumber").getAsString());
        account.addProperty("userName", user.get("userName").getAsString());
        return account;
    }

    /** Adds a balance ("Amount") or points ("Integral") log row: type 10 in, 30 out. */
    private JsonObject log(JsonObject user, String balanceType, int type, String name, long amount) {
        JsonObject log = new JsonObject();
        log.addProperty("id", b.nextId());
        log.addProperty("userId", id(user));
        log.addProperty("balanceType", balanceType);
        log.addProperty("type", String.valueOf(type));
        log.addProperty("ipTypeName", name);
        log.addProperty("balance", String.valueOf(amount));
        log.addProperty("happenTime", now());
        b.table("balanceLogs").add(log);
        return log;
    }

    private Object balanceLog(Backend.Call c) {
        JsonArray balanceTypes = c.body.getAsJsonArray("balanceTypes");
        JsonArray types = c.body.getAsJsonArray("types");
        String month = c.str("searchMonth");
        return page(mine("balanceLogs", c.user, o -> (balanceTypes == null || balanceTypes.contains(o.get("balanceType")))
                && (types == null || types.contains(new JsonPrimitive(o.get("type").getAsInt())))
                && (month == null || o.get("happenTime").getAsString().startsWith(month))), c);
    }

    private boolean expired(JsonObject userCoupon) {
        JsonObject coupon = Backend.find(b.table("coupons"), "id", userCoupon.get("couponId").getAsLong());
        return coupon.get("expireEnd").getAsString().compareTo(now()) < 0;
    }

    /** The user's coupons that pass the filter, each as its coupon with the user coupon's id. */
    private List<JsonObject> coupons(JsonObject user, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : mine("userCoupons", user, filter)) {
            JsonObject coupon = Backend.find(b.table("coupons"), "id", u.get("couponId").getAsLong()).deepCopy();
            coupon.add("couponId", coupon.get("id"));
            coupon.add("id", u.get("id"));
            coupon.addProperty("hasDraw", true);
            rows.add(coupon);
        }
        return rows;
    }

    private Object couponCenter(Backend.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table("coupons")) {
            JsonObject coupon = e.getAsJsonObject().deepCopy();
            if (coupon.get("status").getAsLong() != c.num("status", 10) || coupon.get("expireEnd").getAsString().compareTo(now()) < 0) continue;
            coupon.addProperty("hasDraw", !mine("userCoupons", c.user, u -> u.get("couponId").equals(coupon.get("id"))).isEmpty());
            rows.add(coupon);
        }
        return page(rows, c);
    }

    private Object drawCoupon(Backend.Call c) throws Backend.Failure {
        JsonObject coupon = Backend.find(b.table("coupons"), "id", c.num("couponId", -1));
        if (coupon == null || coupon.get("status").getAsInt() != 10 || coupon.get("expireEnd").getAsString().compareTo(now()) < 0) {
            throw new Backend.Failure("优惠券已失效");
        }
        if (!mine("userCoupons", c.user, u -> u.get("couponId").equals(coupon.get("id"))).isEmpty()) throw new Backend.Failure("您已领取过该优惠券");
        JsonObject userCoupon = new JsonObject();
        userCoupon.addProperty("id", b.nextId());
        userCoupon.add("couponId", coupon.get("id"));
        userCoupon.addProperty("userId", id(c.user));
        userCoupon.addProperty("status", "0");
        userCoupon.addProperty("drawTime", now());
        b.table("userCoupons").add(userCoupon);
        return 1;
    }

    /** The messages the user may see: sent to all (userId 0) or to the user, and not deleted by the user. */
    private List<JsonObject> messagesOf(long userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table("messages")) {
            JsonObject o = e.getAsJsonObject();
            long to = o.get("userId").getAsLong();
            if ((to == 0 || to == userId) && !list(o, "deletedBy").contains(new JsonPrimitive(userId))) rows.add(o);
        }
        rows.sort((x, y) -> Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong()));
        return rows;
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** A page of the user's messages as they stand; the messages on it are then read. */
    private Object messages(Backend.Call c) {
        List<JsonObject> rows = messagesOf(id(c.user));
        rows.removeIf(o -> o.get("messageType").getAsLong() != c.num("messageType", 1));
        JsonObject page = page(rows, c);
        JsonPrimitive me = new JsonPrimitive(id(c.user));
        for (JsonElement e : page.getAsJsonArray("rows")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject row = Backend.find(b.table("messages"), "id", o.get("id").getAsString());
            o.addProperty("read", list(row, "readBy").contains(me) ? "1" : "0");
            o.remove("userId");
            o.remove("readBy");
            o.remove("deletedBy");
            if (!list(row, "readBy").contains(me)) list(row, "readBy").add(me);
        }
        return page;
    }

    private Object unread(Backend.Call c) {
        long userId = c.num("userId", 0);
        return (int) messagesOf(userId).stream().filter(o -> !list(o, "readBy").contains(new JsonPrimitive(userId))).count();
    }

    private Object deleteMessages(Backend.Call c) throws Backend.Failure {
        int deleted = 0;
        List<JsonObject> mine = messagesOf(id(c.user));
        for (String id : c.need("id", "请选择消息").split(",")) {
            for (JsonObject o : mine) {
                if (o.get("id").getAsString().equals(id.trim())) {
                    list(o, "deletedBy").add(id(c.user));
                    deleted++;
                }
            }
        }
        if (deleted == 0) throw new Backend.Failure("消息不存在");
        return deleted;
    }

    /** Adds the user's bank card, or replaces it: a user has one card, to which withdrawals go. */
    private Object addBankCard(Backend.Call c) throws Backend.Failure {
        String mobile = c.need("mobile", "请输入手机号");
        JsonObject card = new JsonObject();
        card.addProperty("name", c.need("name", "请输入持卡人姓名"));
        card.addProperty("bankName", c.need("bankName", "请输入开户行"));
        card.addProperty("bankBranchName", c.str("bankBranchName"));
        card.addProperty("cardNo", c.need("cardNo", "请输入银行卡号"));
        card.addProperty("idNo", c.str("idNo"));
        card.addProperty("bankCardType", c.str("bankCardType"));
        card.addProperty("mobile", mobile);
        if (c.str("smsCode") == null || !b.sms.remove(mobile, c.str("smsCode"))) throw new Backend.Failure("验证码错误");
        List<JsonObject> cards = mine("bankCards", c.user, o -> true);
        if (cards.isEmpty()) {
            card.addProperty("id", String.valueOf(b.nextId()));
            card.addProperty("userId", String.valueOf(id(c.user)));
            b.table("bankCards").add(card);
        } else {
            for (String key : card.keySet()) cards.get(0).add(key, card.get(key));
        }
        return 1;
    }

    /** A withdrawal to the user's card: the amount leaves the balance and stays frozen until paid out. */
    private Object cashOut(Backend.Call c) throws Backend.Failure {
        JsonObject card = Backend.find(b.table("bankCards"), "id", c.need("bankCardId", "请选择银行卡"));
        if (card == null || card.get("userId").getAsLong() != id(c.user)) throw new Backend.Failure("银行卡不存在");
        long amount;
        try {
            amount = Long.parseLong(c.need("amount", "请输入提现金额").trim());
        } catch (NumberFormatException e) {
            throw new Backend.Failure("提现金额必须为整数");
        }
        JsonObject account = account(c.user);
        if (amount <= 0) throw new Backend.Failure("提现金额必须大于0");
        if (amount > account.get("balance").getAsLong()) throw new Backend.Failure("余额不足");
        account.addProperty("balance", account.get("balance").getAsLong() - amount);
        account.addProperty("frozenBalance", account.get("frozenBalance").getAsLong() + amount);
        JsonObject log = log(c.user, "Amount", 30, "提现", amount);
        JsonObject cash = new JsonObject();
        cash.addProperty("id", String.valueOf(b.nextId()));
        cash.addProperty("userId", id(c.user));
        cash.addProperty("amount", amount);
        cash.add("bankCardId", card.get("id"));
        cash.addProperty("status", "0");
        cash.add("createTime", log.get("happenTime"));
        b.table("cashOuts").add(cash);
        return cash.get("id").getAsString();
    }

    private Object addFeedback(Backend.Call c) throws Backend.Failure {
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", b.nextId());
        feedback.addProperty("userId", id(c.user));
        feedback.addProperty("content", c.need("content", "请输入反馈内容"));
        feedback.add("imageUrlList", c.body.has("imageUrlList") ? c.body.get("imageUrlList") : new JsonArray());
        feedback.addProperty("createTime", now());
        feedback.addProperty("replyContent", "");
        b.table("feedbacks").add(feedback);
        return 1;
    }

    private List<JsonObject> invitees(JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("invitedBy") && u.get("invitedBy").getAsLong() == id(user)) rows.add(u);
        }
        Collections.reverse(rows);
        return rows;
    }

    private Object inviteBrief(Backend.Call c) {
        JsonObject brief = new JsonObject();
        brief.addProperty("userCount", invitees(c.user).size());
        brief.addProperty("bonusAmount", mine("balanceLogs", c.user, o -> o.has("invitedUserId")).stream().mapToLong(o -> o.get("balance").getAsLong()).sum());
        return brief;
    }

    private Object invitedUsers(Backend.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : invitees(c.user)) {
            JsonObject row = new JsonObject();
            row.addProperty("type", "10");
            row.add("ipTypeName", u.get("nickName"));
            row.add("avatar", u.get("avatar"));
            row.addProperty("invitedPhone", masked(u));
            row.add("happenTime", u.get("createTime"));
            rows.add(row);
        }
        return page(rows, c);
    }

    private Object addCustomItem(Backend.Call c) throws Backend.Failure {
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(b.nextId()));
        item.addProperty("userId", id(c.user));
        item.addProperty("itemName", c.need("itemName", "请输入产品名称"));
        item.addProperty("itemDes", c.str("itemDes"));
        item.addProperty("phone", c.need("phone", "请输入联系电话"));
        item.addProperty("wechat", c.str("wechat"));
        item.addProperty("customStatus", "0");
        item.addProperty("isShow", "0");
        item.add("itemImageList", c.body.has("itemImageList") ? c.body.get("itemImageList") : new JsonArray());
        item.addProperty("createTime", now());
        b.table("customItems").add(item);
        return 1;
    }

    private JsonObject customItem(JsonObject user, String id) throws Backend.Failure {
        JsonObject item = Backend.find(b.table("customItems"), "id", id);
        if (item == null || item.get("userId").getAsLong() != id(user)) throw new Backend.Failure("定制单不存在");
        return item;
    }

    /** The user may only cancel (status 2) a custom order not yet taken (status 0). */
    private Object operate(Backend.Call c) throws Backend.Failure {
        JsonObject item = customItem(c.user, c.str("id"));
        if (!"2".equals(c.str("customStatus"))) throw new Backend.Failure("不支持的操作");
        if (!"0".equals(str(item, "customStatus"))) throw new Backend.Failure("平台已接单，不能取消");
        item.addProperty("customStatus", "2");
        return 1;
    }

    /** Shows a taken custom order to everyone, once. */
    private Object addShowItems(Backend.Call c) throws Backend.Failure {
        JsonObject item = customItem(c.user, c.str("businessId"));
        if (!"1".equals(str(item, "customStatus"))) throw new Backend.Failure("平台接单后才能晒物");
        if ("1".equals(str(item, "isShow"))) throw new Backend.Failure("该定制已晒过");
        JsonObject show = new JsonObject();
        show.addProperty("id", String.valueOf(b.nextId()));
        show.add("businessId", item.get("id"));
        show.addProperty("userId", id(c.user));
        show.addProperty("showDes", c.str("showDes"));
        show.add("showItemImageList", c.body.has("showItemImageList") ? c.body.get("showItemImageList") : new JsonArray());
        show.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        b.table("showItems").add(show);
        item.addProperty("isShow", "1");
        return 1;
    }

    private Object showItems(Backend.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table("showItems")) {
            JsonObject show = e.getAsJsonObject().deepCopy();
            JsonObject user = Backend.find(b.table("users"), "userId", show.get("userId").getAsLong());
            JsonObject vo = new JsonObject();
            vo.add("userName", user.get("nickName"));
            vo.add("userAvatar", user.get("avatar"));
            show.add("customItemsVo", vo);
            rows.add(show);
        }
        Collections.reverse(rows);
        return page(rows, c);
    }
}
