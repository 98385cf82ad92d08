// Part of the backend stand-in: the user's contacts (addresses), the area tree, invoice titles and order receipts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class Contacts {
    private static final String[] CONTACT = {"contactName", "contactPhone", "provinceCode", "provinceName", "cityCode", "cityName", "regionCode", "regionName", "detailAddress"};
    private static final String[] INVOICE = {"invoiceCompanyName", "invoiceTaxNumber", "invoiceMobile", "invoiceAddress", "invoiceBankName", "invoiceAccountNo", "consigneeName", "consigneeMobile", "consigneeAddress"};
    private static final String[] RECEIPT = {"contactName", "contactPhone", "contactAddress", "invoiceCompanyName", "invoiceTaxNumber", "invoiceAddress", "invoiceMobile", "invoiceBankName", "invoiceAccountNo"};
    private final Backend b;

    private Contacts(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        Contacts c = new Contacts(b);
        b.on("POST user/contact/list", c::contacts);
        b.on("POST user/contact/createOrUpdate", c::addContact);
        b.on("GET area/listAllLevelArea", c::areas);
        b.on("POST invoiceInfo/my/page", c::invoices);
        b.on("POST invoiceInfo/save", c::addInvoice);
        b.on("POST invoiceInfo/delete", c::deleteInvoice);
        b.on("POST order/receipt/ext/add", c::addReceipt);
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private static boolean mine(JsonElement row, Backend.Call c) {
        return row.getAsJsonObject().get("userId").getAsLong() == c.user.get("userId").getAsLong();
    }

    /** The user's contacts, the default (the latest saved) first. */
    private Object contacts(Backend.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray all = b.table("contacts");
        for (int i = all.size() - 1; i >= 0; i--) if (mine(all.get(i), c)) rows.add(all.get(i).getAsJsonObject());
        return Backend.page(rows, new Backend.Call(), Integer.MAX_VALUE);
    }

    private Object addContact(Backend.Call c) throws Backend.Failure {
        c.need("contactName", "请输入收货人");
        c.need("contactPhone", "请输入手机号");
        c.need("provinceName", "请选择所在城市");
        c.need("detailAddress", "请输入详细地址");
        JsonObject row = new JsonObject();
        row.addProperty("id", b.nextId());
        row.add("userId", c.user.get("userId"));
        for (String key : CONTACT) row.addProperty(key, c.str(key));
        row.addProperty("domainKey", "user");
        row.addProperty("delFlag", 0);
        row.addProperty("createTime", now());
        b.table("contacts").add(row);
        return row.get("id");
    }

    /** The area tree to the asked level: 1 provinces, 2 with cities, 3 with districts. */
    private Object areas(Backend.Call c) {
        long level = c.num("level", 3);
        JsonArray tree = b.table("areas").deepCopy();
        for (JsonElement p : tree) {
            if (level < 2) p.getAsJsonObject().add("cityList", new JsonArray());
            for (JsonElement city : p.getAsJsonObject().getAsJsonArray("cityList")) if (level < 3) city.getAsJsonObject().add("districtList", new JsonArray());
        }
        return tree;
    }

    private Object invoices(Backend.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table("invoices")) if (mine(e, c)) rows.add(e.getAsJsonObject());
        return Backend.page(rows, c, 20);
    }

    /**
     * Saves an invoice title, in place when an invoiceInfoId names one of the user's; one marked
     * default ("1") takes the mark from the user's others.
     */
    private Object addInvoice(Backend.Call c) throws Backend.Failure {
        c.need("invoiceCompanyName", "请输入公司名称");
        c.need("invoiceTaxNumber", "请输入纳税人识别号");
        String id = c.str("invoiceInfoId");
        JsonObject row = id == null ? new JsonObject() : Backend.find(b.table("invoices"), "invoiceInfoId", id);
        if (row == null || id != null && !mine(row, c)) throw new Backend.Failure("开票信息不存在");
        if ("1".equals(c.str("defaultFlag"))) {
            for (JsonElement e : b.table("invoices")) if (mine(e, c)) e.getAsJsonObject().addProperty("defaultFlag", "0");
        }
        for (String key : INVOICE) row.addProperty(key, c.str(key));
        row.addProperty("defaultFlag", "1".equals(c.str("defaultFlag")) ? "1" : "0");
        if (id == null) {
            row.addProperty("invoiceInfoId", String.valueOf(b.nextId()));
            row.add("userId", c.user.get("userId"));
            b.table("invoices").add(row);
        }
        return 1;
    }

    private Object deleteInvoice(Backend.Call c) throws Backend.Failure {
        JsonObject row = Backend.find(b.table("invoices"), "invoiceInfoId", c.need("invoiceInfoId", "请选择开票信息"));
        if (row == null || !mine(row, c)) throw new Backend.Failure("开票信息不存在");
        b.table("invoices").remove(row);
        return 1;
    }

    /** Attaches an invoice to one of the user's orders as its receipt. */
    private Object addReceipt(Backend.Call c) throws Backend.Failure {
        JsonObject order = Backend.find(b.table("orders"), "orderNo", c.need("orderNo", "请选择订单"));
        if (order == null || order.has("userId") && !mine(order, c)) throw new Backend.Failure("订单不存在");
        c.need("invoiceCompanyName", "请选择开票信息");
        JsonObject receipt = new JsonObject();
        receipt.addProperty("id", b.nextId());
        receipt.add("userId", c.user.get("userId"));
        receipt.add("orderNo", order.get("orderNo"));
        receipt.addProperty("status", 0);
        for (String key : RECEIPT) receipt.addProperty(key, c.str(key));
        receipt.addProperty("domainKey", "user");
        receipt.addProperty("delFlag", 0);
        receipt.addProperty("createTime", now());
        order.add("orderReceipt", receipt);
        return 1;
    }
}
