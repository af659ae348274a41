// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: mall operations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * Goods, coupons, addresses and orders. An order is placed from a quote (ChangeOrderQuery); one
 * that costs money waits unpaid (state 1): the payment stand-in only hands out a payment page and
 * never marks an order paid.
 */
public class MallOps {

    public static void register(BackendServer server) {
        State state = server.state;
        server.on("StoreAdvert", request -> ok(state.records("adverts").get(0).deepCopy()));
        server.on("QueryGoods", request -> goods(state, request));
        server.on("QueryGoodsDetail", request -> goodsDetail(state, request));
        server.on("QueryCouponList", request -> coupons(state));
        server.on("QueryAddress", request -> addresses(state));
        server.on("SaveAddress", request -> saveAddress(state, request, null));
        server.on("UpdateAddress", request -> saveAddress(state, request, State.string(request, "id")));
        server.on("DeleteAddress", request -> deleteAddress(state, request));
        server.on("QueryAlipayArea", request -> areas(state, request));
        server.on("ChangeOrderQuery", request -> quote(state, request));
        server.on("PlaceOrder", request -> placeOrder(state, request));
        server.on("OrderPay", request -> pay(state, request));
        server.on("QueryOrderList", request -> orders(state, request, "userId"));
        server.on("QueryAgentOrderList", request -> orders(state, request, "sendUserId"));
        server.on("QueryOrderDetail", request -> orderDetail(state, request));
        server.on("UpdateOrderExpressAddress", request -> changeOrderAddress(state, request));
        server.on("AgentOrderSendGoods", request -> sendGoods(state, request));
    }

    private static final JsonObject NOT_LOGGED_IN = fail("1002", "请先登录");

    /** Goods on sale of the pay type; hotSign "1" asks for the hot ones only. */
    static JsonObject goods(State state, JsonObject request) {
        JsonArray result = new JsonArray();
        for (JsonElement goods : state.filter("goods", "payType", State.string(request, "payType"))) {
            JsonObject item = goods.getAsJsonObject();
            if ("1".equals(State.string(item, "goodsUpDown")) && (!"1".equals(State.string(request, "hotSign")) || "1".equals(State.string(item, "hotSign")))) {
                result.add(item);
            }
        }
        return ok(result);
    }

    /** By the goods id, or, for a coupon exchange, the goods of the user's coupon mealId. */
    static JsonObject goodsDetail(State state, JsonObject request) {
        String id = State.string(request, "id");
        if (id == null) {
            JsonObject coupon = coupon(state, State.string(request, "mealId"));
            id = coupon == null ? null : State.string(coupon, "goodsId");
        }
        JsonObject goods = state.find("goods", "id", id);
        return goods == null ? fail("2001", "商品不存在") : ok(goods.deepCopy());
    }

    static JsonObject coupon(State state, String mealId) {
        for (JsonObject coupon : state.records("coupons")) {
            if (State.string(coupon, "mealId").equals(mealId) && State.string(coupon, "userId").equals(userId(state))) {
                return coupon;
            }
        }
        return null;
    }

    /** The logged-in user's valid coupons with a balance left. */
    static JsonObject coupons(State state) {
        if (userId(state) == null) {
            return NOT_LOGGED_IN;
        }
        JsonArray result = new JsonArray();
        for (JsonElement coupon : state.filter("coupons", "userId", userId(state))) {
            if ("1".equals(State.string(coupon.getAsJsonObject(), "status")) && coupon.getAsJsonObject().get("giveBalance").getAsInt() > 0) {
                result.add(coupon);
            }
        }
        return ok(result);
    }

    static String userId(State state) {
        JsonObject user = AccountOps.current(state);
        return user == null ? null : State.string(user, "userId");
    }

    static JsonObject addresses(State state) {
        return userId(state) == null ? NOT_LOGGED_IN : ok(state.filter("addresses", "acctNo", userId(state)));
    }

    /** One of the user's addresses, or null. */
    static JsonObject address(State state, String id) {
        JsonObject address = state.find("addresses", "id", id);
        return address != null && State.string(address, "acctNo").equals(userId(state)) ? address : null;
    }

    /** Saves a new address (id null) or changes one; a default address unsets the user's others. */
    static JsonObject saveAddress(State state, JsonObject request, String id) {
        if (userId(state) == null) {
            return NOT_LOGGED_IN;
        }
        JsonObject address = id == null ? new JsonObject() : address(state, id);
        if (address == null) {
            return fail("2002", "收货地址不存在");
        }
        if ("1".equals(State.string(request, "defaultFlag"))) {
            for (JsonObject other : state.records("addresses")) {
                if (State.string(other, "acctNo").equals(userId(state))) {
                    other.addProperty("defaultFlag", "0");
                }
            }
        }
        if (id == null) {
            address.addProperty("id", "A" + (state.records("addresses").size() + 1001));
            address.addProperty("acctNo", userId(state));
            address.addProperty("dtCreate", now());
            state.records("addresses").add(address);
        }
        for (String[] field : new String[][] {{"contactName", "contactName"}, {"contactMobile", "contactMobile"}, {"proCity", "contactPrvince"},
                {"provinceId", "provinceId"}, {"city", "city"}, {"cityId", "cityId"}, {"county", "county"}, {"countyId", "countyId"},
                {"detailedAddress", "contactAddress"}, {"defaultFlag", "defaultFlag"}}) {
            address.addProperty(field[0], State.string(request, field[1]));
        }
        return ok(null);
    }

    static JsonObject deleteAddress(State state, JsonObject request) {
        JsonObject address = address(state, State.string(request, "id"));
        if (address == null) {
            return userId(state) == null ? NOT_LOGGED_IN : fail("2002", "收货地址不存在");
        }
        state.records("addresses").remove(address);
        return ok(null);
    }

    /** "6000" when the client already has the stored version of the area tree. */
    static JsonObject areas(State state, JsonObject request) {
        String version = State.string(state.records("areaVersion").get(0), "version");
        if (version.equals(State.string(request, "areaVersion"))) {
            return fail("6000", "地区数据无更新");
        }
        JsonObject result = new JsonObject();
        result.addProperty("version", version);
        result.addProperty("totalNum", state.records("alipayAreas").size());
        result.addProperty("num", state.records("alipayAreas").size());
        result.add("dataList", state.filter("alipayAreas", null, null));
        return ok(result);
    }

    static JsonObject find(JsonObject record, String list, String key, String value) {
        if (record.has(list)) {
            for (JsonElement item : record.getAsJsonArray(list)) {
                if (State.string(item.getAsJsonObject(), key).equals(value)) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static double number(JsonObject record, String key) {
        String value = State.string(record, key);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /**
     * Freight of units to the receiver: the goods' fee, twice that to the far western provinces,
     * none from 100 units on or without a receiver.
     */
    static double freight(JsonObject goods, JsonObject receiver, int units) {
        if (receiver == null || units >= 100) {
            return 0;
        }
        return number(goods, "logisticsFee") * (FAR.contains(State.string(receiver, "provinceId")) ? 2 : 1);
    }

    private static final java.util.List<String> FAR = java.util.Arrays.asList("650000", "540000", "630000", "150000");

    /** Prices the choice (a meal of packs, or a coupon exchange) and reserves an order number for it. */
    static JsonObject quote(State state, JsonObject request) {
        if (userId(state) == null) {
            return NOT_LOGGED_IN;
        }
        JsonObject goods = state.find("goods", "id", State.string(request, "id"));
        if (goods == null) {
            return fail("2001", "商品不存在");
        }
        JsonObject meal = find(goods, "mealList", "mealLevel", State.string(request, "mealLevel"));
        if (goods.has("mealList") && !"4".equals(State.string(goods, "payType")) && meal == null) {
            return fail("2003", "请选择套餐");
        }
        JsonObject receiver = address(state, State.string(request, "receiverId"));
        int packs = request.get("inventoryQuantity").getAsInt();
        int goodsNum = meal == null ? goods.get("goodsNum").getAsInt() : meal.get("mealLevelNum").getAsInt();
        JsonObject result = goods.deepCopy();
        result.remove("policyList");
        result.remove("mealList");
        result.remove("cameraList");
        result.addProperty("orderNo", String.format(Locale.CHINA, "ZY%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()),
                state.records("orders").size() + state.records("quotes").size() + 1));
        result.addProperty("goodsNum", goodsNum);
        result.addProperty("goodAmount", meal == null ? number(goods, "goodAmount") : number(meal, "mealLevelMoney"));
        result.addProperty("logisticsFee", String.format(Locale.CHINA, "%.2f", freight(goods, receiver, packs * goodsNum)));
        if (meal != null) {
            result.addProperty("mealId", State.string(meal, "mealLevel"));
            result.addProperty("mealName", State.string(meal, "mealLevelName"));
        }
        if (receiver != null) {
            result.addProperty("contactName", State.string(receiver, "contactName"));
            result.addProperty("contactMobile", State.string(receiver, "contactMobile"));
            result.addProperty("contactAddress", location(receiver));
        }
        JsonObject quote = new JsonObject();
        quote.addProperty("orderNo", State.string(result, "orderNo"));
        quote.addProperty("userId", userId(state));
        state.records("quotes").add(quote);
        return ok(result);
    }

    static String location(JsonObject address) {
        return State.string(address, "proCity") + State.string(address, "city") + State.string(address, "county") + State.string(address, "detailedAddress");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Places the quoted order. Coupon goods (pay type "4") use up the user's coupons of the meals;
     * self pickup (ZY0C1) has no freight. What costs money waits unpaid (state 1), the rest waits
     * to be sent (state 2).
     */
    static JsonObject placeOrder(State state, JsonObject request) {
        if (userId(state) == null) {
            return NOT_LOGGED_IN;
        }
        JsonObject quote = state.find("quotes", "orderNo", State.string(request, "orderNo"));
        if (quote == null || !State.string(quote, "userId").equals(userId(state))) {
            return fail("2004", "订单已失效，请重新下单");
        }
        JsonObject goods = state.find("goods", "id", State.string(request, "id"));
        JsonObject receiver = address(state, State.string(request, "receiverId"));
        if (goods == null || receiver == null) {
            return fail("2002", goods == null ? "商品不存在" : "收货地址不存在");
        }
        boolean coupons = "4".equals(State.string(goods, "payType"));
        JsonArray meals = request.has("mealsList") ? request.getAsJsonArray("mealsList") : new JsonArray();
        int units = 0;
        for (JsonElement meal : meals) {
            int num = Integer.parseInt(State.string(meal.getAsJsonObject(), "mealNum"));
            JsonObject coupon = coupons ? coupon(state, State.string(meal.getAsJsonObject(), "mealId")) : null;
            if (coupons && (coupon == null || coupon.get("giveBalance").getAsInt() < num)) {
                return fail("2005", "优惠券余额不足");
            }
            units += num;
        }
        JsonObject meal = find(goods, "mealList", "mealLevel", State.string(request, "mealLevel"));
        int packs = request.get("inventoryQuantity").getAsInt();
        int goodsNum = meal == null ? goods.get("goodsNum").getAsInt() : meal.get("mealLevelNum").getAsInt();
        if (coupons) {
            for (JsonElement used : meals) {
                JsonObject coupon = coupon(state, State.string(used.getAsJsonObject(), "mealId"));
                coupon.addProperty("giveBalance", coupon.get("giveBalance").getAsInt() - Integer.parseInt(State.string(used.getAsJsonObject(), "mealNum")));
            }
        }
        double unitPrice = meal == null ? number(goods, "goodAmount") : number(meal, "mealLevelMoney");
        int totalNum = coupons ? units : packs;
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", State.string(quote, "orderNo"));
        order.addProperty("userId", userId(state));
        order.addProperty("sendUserId", "");
        order.addProperty("goodsId", State.string(goods, "id"));
        order.addProperty("goodsName", State.string(goods, "goodsName"));
        order.addProperty("goodsImg", State.string(goods, "imageUrl1"));
        order.addProperty("mealName", meal == null ? "" : State.string(meal, "mealLevelName"));
        order.add("mealList", meals);
        order.addProperty("totalNum", totalNum);
        order.addProperty("goodsNum", coupons ? 1 : goodsNum);
        order.addProperty("goodsMoney", unitPrice);
        order.addProperty("goodsCash", unitPrice * totalNum);
        order.addProperty("integralPrice", goods.get("integralPrice").getAsInt());
        order.addProperty("freightCash", "ZY0C1".equals(State.string(request, "payType")) ? 0 : freight(goods, receiver, coupons ? units : packs * goodsNum));
        String camera = meals.size() > 0 ? State.string(meals.get(0).getAsJsonObject(), "cameraFlag") : null;
        order.addProperty("cameraMoney", "Y".equals(camera) && goods.has("cameraMoney") ? State.string(goods, "cameraMoney") : "");
        order.addProperty("payType", State.string(request, "payType"));
        order.addProperty("orderRemark", State.string(request, "orderNoRemark"));
        order.addProperty("dtCreate", now());
        order.addProperty("updateFlag", "Y");
        changeAddress(order, receiver);
        boolean needPay = order.get("goodsCash").getAsDouble() + order.get("freightCash").getAsDouble() > 0;
        order.addProperty("isState", needPay ? 1 : 2);
        state.records("quotes").remove(quote);
        state.records("orders").add(order);
        JsonObject result = new JsonObject();
        result.addProperty("payFlag", needPay ? "Y" : "N");
        return ok(result);
    }

    static void changeAddress(JsonObject order, JsonObject address) {
        order.addProperty("contact", State.string(address, "contactName"));
        order.addProperty("contactPhone", State.string(address, "contactMobile"));
        order.addProperty("deliveryAddress", location(address));
    }

    /** The buyer's order, or the order the user sends out; null for anyone else. */
    static JsonObject order(State state, String orderNo, String role) {
        JsonObject order = state.find("orders", "orderNo", orderNo);
        return order != null && userId(state) != null && userId(state).equals(State.string(order, role)) ? order : null;
    }

    /** Payment stand-in: hands out the cashier page of an unpaid order; the order stays unpaid. */
    static JsonObject pay(State state, JsonObject request) {
        JsonObject order = order(state, State.string(request, "orderNo"), "userId");
        if (order == null || order.get("isState").getAsInt() != 1) {
            return order == null ? fail("2006", "订单不存在") : fail("2007", "订单无需支付");
        }
        double amount = order.get("goodsCash").getAsDouble() + order.get("freightCash").getAsDouble();
        JsonObject payment = new JsonObject();
        payment.addProperty("prepayDate", String.format(Locale.CHINA, "https://pay.example.com/cashier?orderNo=%s&amount=%.2f",
                State.string(order, "orderNo"), amount));
        JsonArray result = new JsonArray();
        result.add(payment);
        return ok(result);
    }

    /** A page of the user's orders as buyer (role userId) or sender (sendUserId), of the isState asked if any, newest first. */
    static JsonObject orders(State state, JsonObject request, String role) {
        if (userId(state) == null) {
            return NOT_LOGGED_IN;
        }
        JsonArray mine = new JsonArray();
        String isState = State.string(request, "isState");
        for (JsonObject order : state.records("orders")) {
            if (userId(state).equals(State.string(order, role)) && (isState == null || isState.equals(State.string(order, "isState")))) {
                mine.add(order.deepCopy());
            }
        }
        int page = request.get("page").getAsInt();
        int limit = request.get("limit").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = mine.size() - 1 - (page - 1) * limit; i >= 0 && list.size() < limit; i--) {
            list.add(mine.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", String.valueOf(mine.size()));
        result.addProperty("page", page);
        result.addProperty("limit", limit);
        result.add("list", list);
        return ok(result);
    }

    static JsonObject orderDetail(State state, JsonObject request) {
        String orderNo = State.string(request, "orderNo");
        JsonObject order = order(state, orderNo, "userId");
        order = order == null ? order(state, orderNo, "sendUserId") : order;
        return order == null ? fail("2006", "订单不存在") : ok(order.deepCopy());
    }

    /** Sends the buyer's order, not yet sent, to another of their addresses. */
    static JsonObject changeOrderAddress(State state, JsonObject request) {
        JsonObject order = order(state, State.string(request, "orderNo"), "userId");
        JsonObject address = address(state, State.string(request, "receiverId"));
        if (order == null || address == null) {
            return fail("2006", order == null ? "订单不存在" : "收货地址不存在");
        }
        if (order.get("isState").getAsInt() > 2) {
            return fail("2008", "订单已发货，不能修改地址");
        }
        changeAddress(order, address);
        return ok(null);
    }

    /**
     * The sender ships a waiting order (isState "3") with terminal ranges that cover every device,
     * or closes it ("4").
     */
    static JsonObject sendGoods(State state, JsonObject request) {
        JsonObject order = order(state, State.string(request, "orderNo"), "sendUserId");
        if (order == null || order.get("isState").getAsInt() != 2) {
            return order == null ? fail("2006", "订单不存在") : fail("2009", "订单不是待发货状态");
        }
        if ("4".equals(State.string(request, "isState"))) {
            order.addProperty("isState", 4);
            order.addProperty("updateFlag", "N");
            return fail("0000", "订单已关闭");
        }
        int count = 0;
        for (String range : State.string(request, "snNo").split(",")) {
            String[] ends = range.split("-");
            if (ends.length != 2 || !ends[0].matches("\\D*\\d+") || !ends[1].matches("\\D*\\d+") || !ends[0].replaceAll("\\d+$", "").equals(ends[1].replaceAll("\\d+$", ""))
                    || Long.parseLong(ends[1].replaceAll("^\\D*", "")) < Long.parseLong(ends[0].replaceAll("^\\D*", ""))) {
                return fail("2010", "终端号区间不正确：" + range);
            }
            count += Long.parseLong(ends[1].replaceAll("^\\D*", "")) - Long.parseLong(ends[0].replaceAll("^\\D*", "")) + 1;
        }
        int devices = order.get("totalNum").getAsInt() * order.get("goodsNum").getAsInt();
        if (count != devices) {
            return fail("2011", "终端数量" + count + "台与订单" + devices + "台不符");
        }
        order.addProperty("isState", 3);
        order.addProperty("updateFlag", "N");
        order.addProperty("snNo", State.string(request, "snNo"));
        order.addProperty("express", State.string(request, "express"));
        order.addProperty("deliveryNo", State.string(request, "deliveryNo"));
        return fail("0000", "发货成功");
    }
}
