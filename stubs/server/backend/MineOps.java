// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: operations of the mine screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Objects;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class MineOps {

    /** The monthly trade a cash-back level needs. */
    static final BigDecimal MONTH_TARGET = new BigDecimal("10000");

    public static void register(BackendServer server) {
        State state = server.state;
        // The documents the mine screens open (user manual, withdrawal notes) are served as agreement pages.
        state.records("agreements").addAll(state.records("documents"));
        server.on("QueryTeamName", request -> teamName(state, request));
        server.on("QueryAllMeals", request -> mine(state, "meals", "userId", "userId"));
        server.on("MchtSign", request -> sign(state, request));
        server.on("QueryBankList", request -> ok(state.filter("banks", "bankId", null)));
        server.on("QueryBankArea", request -> bankArea(state, request));
        server.on("QueryCardBin", request -> cardBin(state, request));
        server.on("AddBankCard", request -> addBankCard(state, request));
        server.on("QueryMyBankCard", request -> mine(state, "bankCards", "userId", "userId"));
        server.on("QueryCardSign", request -> cardSign(state, request));
        server.on("QueryMyMerchant", request -> merchants(state));
        server.on("SwitchMerchantInfo", request -> switchMerchant(state, request));
        server.on("QueryPolicyInfo", request -> mine(state, "policies", "userId", "userId"));
        server.on("QueryVipRecord", request -> mine(state, "vipRecords", "userId", "userId"));
        server.on("QueryCashbackTask", request -> cashbackTask(state));
    }

    /** The records of a collection whose key is the logged-in user's userField. */
    static JsonObject mine(State state, String name, String key, String userField) {
        JsonObject user = AccountOps.current(state);
        return user == null ? fail("1002", "请先登录") : ok(state.filter(name, key, State.string(user, userField)));
    }

    /** The user's team, then how many partners name the user as their parent. */
    static JsonObject teamName(State state, JsonObject request) {
        String userId = State.string(request, "userId");
        JsonObject team = state.find("teams", "userId", userId);
        JsonArray lines = new JsonArray();
        if (team != null) {
            lines.add("所属团队：" + State.string(team, "teamName"));
            lines.add("直属伙伴：" + state.filter("teams", "parentUserId", userId).size() + "人");
        }
        return ok(lines);
    }

    /** One sign-in a day for the logged-in user, at a located city. */
    static JsonObject sign(State state, JsonObject request) {
        if (AccountOps.current(state) == null) {
            return fail("1002", "请先登录");
        }
        if (State.string(request, "locationCityCd") == null) {
            return fail("1020", "未获取到定位城市");
        }
        String today = LocalDate.now().toString();
        for (JsonObject sign : state.records("merchantSigns")) {
            if (state.loggedIn.equals(State.string(sign, "accountNo")) && today.equals(State.string(sign, "date"))) {
                return fail("1021", "今日已打卡");
            }
        }
        JsonObject sign = request.deepCopy();
        sign.remove("transCode");
        sign.addProperty("accountNo", state.loggedIn);
        sign.addProperty("date", today);
        state.records("merchantSigns").add(sign);
        return ok(null);
    }

    /** The provinces and cities, or "6000" when the client already holds this version. */
    static JsonObject bankArea(State state, JsonObject request) {
        JsonObject areas = state.records("bankAreas").get(0);
        if (State.string(areas, "version").equals(State.string(request, "version"))) {
            return fail("6000", "地区数据已是最新");
        }
        return ok(areas.deepCopy());
    }

    /** The bank whose card number prefix (BIN) the number starts with, or null. */
    static JsonObject bankOf(State state, String cardNo) {
        for (JsonObject bin : state.records("cardBins")) {
            if (cardNo != null && cardNo.startsWith(State.string(bin, "bin"))) {
                return state.find("banks", "bankId", State.string(bin, "bankId"));
            }
        }
        return null;
    }

    static JsonObject cardBin(State state, JsonObject request) {
        JsonObject bank = bankOf(state, State.string(request, "cardNo"));
        return bank == null ? fail("1010", "无法识别的银行卡号") : ok(bank.deepCopy());
    }

    /**
     * Adds the card when its number belongs to the branch's bank and the reserved phone's code
     * ("06") matches. The user's first card is the default; a user waiting for a card ("05") is
     * done with real-name checks ("00").
     */
    static JsonObject addBankCard(State state, JsonObject request) {
        JsonObject user = AccountOps.current(state);
        if (user == null) {
            return fail("1002", "请先登录");
        }
        String cardNo = State.string(request, "cardNo");
        JsonObject branch = state.find("bankBranches", "code", State.string(request, "bankCode"));
        JsonObject bank = bankOf(state, cardNo);
        if (branch == null || bank == null || !State.string(branch, "bankId").equals(State.string(bank, "bankId"))) {
            return fail("1011", "卡号与开户行不符");
        }
        if (state.find("bankCards", "cardNo", cardNo) != null) {
            return fail("1012", "该银行卡已绑定");
        }
        JsonObject code = AccountOps.smsCode(state, State.string(request, "bindPhone"), "06");
        if (code == null || !State.string(code, "code").equals(State.string(request, "smsCode"))) {
            return fail("1004", "验证码错误");
        }
        state.records("smsCodes").remove(code);
        String userId = State.string(user, "userId");
        JsonObject card = new JsonObject();
        card.addProperty("id", state.records("bankCards").size() + 1);
        card.addProperty("userId", userId);
        card.addProperty("cardNo", cardNo);
        card.addProperty("bankCode", State.string(branch, "code"));
        card.addProperty("bankName", State.string(bank, "bankName"));
        card.addProperty("phone", State.string(request, "bindPhone"));
        card.addProperty("accountType", State.string(request, "accountType"));
        card.addProperty("realName", State.string(request, "realName"));
        card.addProperty("identifyNo", State.string(request, "identifyNo"));
        card.addProperty("defaultFlag", state.filter("bankCards", "userId", userId).size() == 0 ? "1" : "0");
        card.addProperty("signed", false);
        state.records("bankCards").add(card);
        user.addProperty("bindCard", true);
        if ("05".equals(State.string(user, "status"))) {
            user.addProperty("status", "00");
        }
        return ok(null);
    }

    /** Succeeds when the user's card is signed for withdrawals. */
    static JsonObject cardSign(State state, JsonObject request) {
        JsonObject user = AccountOps.current(state);
        JsonObject card = state.find("bankCards", "id", State.string(request, "cardId"));
        if (user == null || card == null || !State.string(user, "userId").equals(State.string(card, "userId"))) {
            return fail("1013", "银行卡不存在");
        }
        return card.get("signed").getAsBoolean() ? ok(null) : fail("1014", "该银行卡未签约");
    }

    static JsonObject merchants(State state) {
        JsonObject reply = mine(state, "merchants", "userId", "userId");
        if (reply.has("result")) {
            JsonObject result = new JsonObject();
            result.add("dataList", reply.remove("result"));
            reply.add("result", result);
        }
        return reply;
    }

    /** Binds ("1") or unbinds ("0") one of the user's merchants. */
    static JsonObject switchMerchant(State state, JsonObject request) {
        JsonObject user = AccountOps.current(state);
        JsonObject merchant = state.find("merchants", "mchtCd", State.string(request, "mchtCd"));
        if (user == null || merchant == null || !State.string(user, "userId").equals(State.string(merchant, "userId"))
                || !Objects.equals(State.string(merchant, "xwFlag"), State.string(request, "xwFlag"))) {
            return fail("1015", "商户不存在");
        }
        boolean bind = "1".equals(State.string(request, "status"));
        if (merchant.get("binding").getAsBoolean() == bind) {
            return fail("1016", bind ? "该商户已绑定" : "该商户已解绑");
        }
        merchant.addProperty("binding", bind);
        return ok(null);
    }

    /**
     * One level per month of the task, from the trade of the months so far (the last one is the
     * current month). A past month under the target fails the task; every month reached completes it.
     */
    static JsonObject cashbackTask(State state) {
        JsonObject user = AccountOps.current(state);
        JsonObject task = user == null ? null : state.find("cashbackTasks", "userId", State.string(user, "userId"));
        if (task == null) {
            return fail("1017", "暂无返现任务");
        }
        JsonArray amounts = task.getAsJsonArray("monthAmounts");
        int months = task.get("months").getAsInt();
        boolean fail = false;
        boolean completed = amounts.size() == months;
        JsonArray dataList = new JsonArray();
        for (int i = 0; i < months; i++) {
            String amount = i < amounts.size() ? amounts.get(i).getAsString() : "0";
            boolean reached = new BigDecimal(amount).compareTo(MONTH_TARGET) >= 0;
            fail |= !reached && i < amounts.size() - 1;
            completed &= reached;
            JsonObject level = new JsonObject();
            level.addProperty("reached", reached);
            level.addProperty("currentMonth", i == amounts.size() - 1);
            level.addProperty("totalTransAmt", amount);
            dataList.add(level);
        }
        JsonObject result = new JsonObject();
        result.addProperty("fail", fail);
        result.addProperty("completed", completed);
        result.add("dataList", dataList);
        return ok(result);
    }
}
