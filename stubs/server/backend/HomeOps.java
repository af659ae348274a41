// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: home-module operations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class HomeOps {

    public static void register(BackendServer server) {
        State state = server.state;
        server.on("QueryPosBrand", request -> ok(state.filter("posBrands", "code", State.string(request, "posBrand"))));
        server.on("QueryHomePageMenus", request -> homeMenus(state, request));
        server.on("QueryAppHomeStat", request -> homeStat(state, request));
        server.on("CargoWarn", request -> cargoWarn(state, request));
        server.on("ChangeWarnType", request -> changeWarnType(state, request));
        server.on("QueryPosMeals", request -> ok(state.filter("posMeals", "id", null)));
        server.on("QueryAppPosByNum", request -> terminals(state, request, request.get("serialNum").getAsJsonArray()));
        server.on("QueryPosByNum", request -> terminals(state, request, range(State.string(request, "beginSerialNum"), State.string(request, "endSerialNum"))));
        server.on("QueryPosById", request -> terminal(state, request));
        server.on("QueryActivateList", request -> activations(state, request));
        server.on("TransferPos", request -> transferPos(state, request));
        server.on("BackPos", request -> backPos(state, request));
        server.on("QueryPolicyByUserId", request -> policies(state, State.string(request, "userId")));
        server.on("AppQueryCommunication", request -> queryCommunication(state, request));
        server.on("AppChangeCommunication", request -> changeCommunication(state, request));
        server.on("AppQueryChangePolicy", request -> countChangePolicy(state, request));
        server.on("QueryBroPolicy", request -> ok(state.filter("termFees", "policyId", State.string(request, "policy"))));
        server.on("ChangeFeeByNum", request -> changeFee(state, request));
        server.on("JhmApply", request -> jhmApply(state, request));
        server.on("JhmTransfposByNum", request -> moveJhm(state, request, State.string(request, "userId"), State.string(request, "agentId")));
        server.on("BackJhmByNum", request -> moveJhm(state, request, State.string(request, "agentId"), State.string(request, "userId")));
        server.on("QueryAgentListAllPage", request -> agents(state, request));
        server.on("UpdateRate", request -> updateRate(state, request));
        server.on("QueryAllRateByUserId", request -> rates(state, request));
        server.on("QueryPolicyLevel", request -> policyLevel(state, request));
        server.on("UpdAgentProfitRules", request -> updateProfitRules(state, request));
        server.on("QueryPosName", request -> ok(state.filter("posModels", "brand", State.string(request, "posBrand"))));
        server.on("AppQueryCanChangePolicy", request -> ok(state.filter("policyTypes", "id", null)));
        server.on("ChangePolicyByNum", request -> changePolicy(state, request));
        server.on("QueryConvertRecord", request -> convertRecords(state, request));
        server.on("QueryConvertDetail", request -> convertDetail(state, request));
        server.on("UpdateSNConvert", request -> updateConvert(state, request));
        server.on("SetServFeeBatch", request -> setTerminals(state, State.string(request, "ids"), null, "snServFee", State.string(request, "servFee")));
        server.on("SetSnFreezeBatch", request -> setTerminals(state, State.string(request, "ids"), State.string(request, "agentId"), "freezeAmt", State.string(request, "freezeAmt")));
    }

    /** The user's own home menu list as JSON text; none stored means no menus. */
    static JsonObject homeMenus(State state, JsonObject request) {
        JsonObject record = state.find("homeMenus", "userId", State.string(request, "userId"));
        JsonObject result = new JsonObject();
        if (record != null) {
            result.addProperty("menus", record.get("menus").toString());
        }
        return ok(result);
    }

    /** Today's four totals of the user. */
    static JsonObject homeStat(State state, JsonObject request) {
        JsonObject record = state.find("homeStats", "userId", State.string(request, "userId"));
        if (record == null) {
            return fail("1003", "用户不存在");
        }
        JsonObject result = record.deepCopy();
        result.remove("userId");
        return ok(result);
    }

    /** The agent's reward expiry warning; needWarn while its type still asks to remind ("1"). */
    static JsonObject cargoWarn(State state, JsonObject request) {
        JsonObject warn = state.find("cargoWarns", "agentId", State.string(request, "agentId"));
        if (warn == null) {
            return ok(null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", State.string(warn, "id"));
        result.addProperty("endDate", State.string(warn, "endDate"));
        result.addProperty("needWarn", "1".equals(State.string(warn, "warnType")));
        return ok(result);
    }

    /** Stops reminding of the warning with that id. */
    static JsonObject changeWarnType(State state, JsonObject request) {
        JsonObject warn = state.find("cargoWarns", "id", State.string(request, "id"));
        if (warn == null) {
            return fail("1010", "提醒不存在");
        }
        warn.addProperty("warnType", "0");
        return ok(null);
    }

    static JsonArray range(String begin, String end) {
        JsonObject range = new JsonObject();
        range.addProperty("serialNumBegin", begin);
        range.addProperty("serialNumEnd", end);
        JsonArray ranges = new JsonArray();
        ranges.add(range);
        return ranges;
    }

    /** Whether the serial number is in one of the ranges; an empty bound is open. */
    static boolean inRanges(String serialNum, JsonArray ranges) {
        for (JsonElement element : ranges) {
            String begin = State.string(element.getAsJsonObject(), "serialNumBegin");
            String end = State.string(element.getAsJsonObject(), "serialNumEnd");
            if ((begin == null || begin.isEmpty() || serialNum.compareTo(begin) >= 0)
                    && (end == null || end.isEmpty() || serialNum.compareTo(end) <= 0)) {
                return true;
            }
        }
        return false;
    }

    /** True when the request has no such field, or the record's field equals it. */
    static boolean matches(JsonObject record, String key, JsonObject request, String requestKey) {
        String wanted = State.string(request, requestKey);
        return wanted == null || wanted.isEmpty() || wanted.equals(State.string(record, key));
    }

    /** The terminals of the agent in the ranges, by bind state, deposit type, meal and policy; at most posNum. */
    static JsonObject terminals(State state, JsonObject request, JsonArray ranges) {
        JsonArray result = new JsonArray();
        String posNum = State.string(request, "posNum");
        for (JsonObject terminal : state.records("terminals")) {
            if (matches(terminal, "agentId", request, "agentId") && matches(terminal, "isBind", request, "isBind")
                    && matches(terminal, "depositType", request, "depositType") && matches(terminal, "mealId", request, "meals")
                    && matches(terminal, "policyId", request, "policyId")
                    && matches(terminal, "posBrand", request, "posBrand") && matches(terminal, "posName", request, "posName")
                    && inRanges(State.string(terminal, "serialNum"), ranges)
                    && (posNum == null || posNum.isEmpty() || result.size() < Integer.parseInt(posNum))) {
                result.add(terminal.deepCopy());
            }
        }
        return ok(result);
    }

    /** One page of the user's terminals activated from beginDate to endDate, in the psamStart..psamEnd range. */
    static JsonObject activations(State state, JsonObject request) {
        JsonArray ranges = range(State.string(request, "psamStart"), State.string(request, "psamEnd"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject activation : state.records("activations")) {
            String date = State.string(activation, "activateDate");
            if (matches(activation, "userId", request, "userId") && date != null
                    && date.compareTo(State.string(request, "beginDate")) >= 0 && date.compareTo(State.string(request, "endDate")) <= 0
                    && inRanges(State.string(activation, "serialNum"), ranges)) {
                rows.add(activation);
            }
        }
        return ok(StudyOps.page(rows, request));
    }

    static JsonObject terminal(State state, JsonObject request) {
        JsonObject terminal = state.find("terminals", "serialNum", State.string(request, "id"));
        if (terminal == null || !matches(terminal, "agentId", request, "agentId")) {
            return fail("1020", "终端不存在");
        }
        return ok(terminal.deepCopy());
    }

    /** The terminals of the comma-separated serial numbers, or null when one is unknown or not the owner's. */
    static List<JsonObject> terminals(State state, String serialNums, String owner) {
        List<JsonObject> terminals = new ArrayList<>();
        for (String serialNum : Arrays.asList(serialNums == null ? new String[0] : serialNums.split(","))) {
            JsonObject terminal = state.find("terminals", "serialNum", serialNum);
            if (terminal == null || (owner != null && !owner.equals(State.string(terminal, "agentId")))) {
                return null;
            }
            terminals.add(terminal);
        }
        return terminals.isEmpty() ? null : terminals;
    }

    static JsonObject setTerminals(State state, String serialNums, String owner, String key, String value) {
        List<JsonObject> terminals = terminals(state, serialNums, owner);
        if (terminals == null) {
            return fail("1020", "终端不存在");
        }
        for (JsonObject terminal : terminals) {
            terminal.addProperty(key, value);
        }
        return ok(null);
    }

    /** Hands unbound terminals of the agent's superior to the agent, with the meal set. */
    static JsonObject transferPos(State state, JsonObject request) {
        String agentId = State.string(request, "agentId");
        JsonObject relation = state.find("agentRelations", "userId", agentId);
        List<JsonObject> terminals = relation == null ? null : terminals(state, State.string(request, "serialNum"), State.string(relation, "parentId"));
        if (terminals == null) {
            return fail("1020", "终端不存在或不可划拨");
        }
        for (JsonObject terminal : terminals) {
            if ("Y".equals(State.string(terminal, "isBind"))) {
                return fail("1021", "终端" + State.string(terminal, "serialNum") + "已绑定");
            }
        }
        for (JsonObject terminal : terminals) {
            terminal.addProperty("agentId", agentId);
            terminal.addProperty("mealId", State.string(request, "meals"));
        }
        return ok(null);
    }

    /** Takes unbound terminals back from the agent's direct subordinates. */
    static JsonObject backPos(State state, JsonObject request) {
        String agentId = State.string(request, "agentId");
        List<JsonObject> terminals = terminals(state, State.string(request, "serialNum"), null);
        if (terminals == null) {
            return fail("1020", "终端不存在");
        }
        for (JsonObject terminal : terminals) {
            JsonObject relation = state.find("agentRelations", "userId", State.string(terminal, "agentId"));
            if (relation == null || !agentId.equals(State.string(relation, "parentId")) || "Y".equals(State.string(terminal, "isBind"))) {
                return fail("1022", "终端" + State.string(terminal, "serialNum") + "不可撤回");
            }
        }
        for (JsonObject terminal : terminals) {
            terminal.addProperty("agentId", agentId);
        }
        return ok(null);
    }

    /** The policies of the user's terminals. */
    static JsonObject policies(State state, String userId) {
        JsonArray result = new JsonArray();
        for (JsonObject policy : state.records("policyTypes")) {
            for (JsonObject terminal : state.records("terminals")) {
                if (State.string(policy, "id").equals(State.string(terminal, "policyId")) && userId.equals(State.string(terminal, "agentId"))) {
                    result.add(policy.deepCopy());
                    break;
                }
            }
        }
        return ok(result);
    }

    static List<JsonObject> unbound(State state, JsonObject request) {
        return mine(state, request, "N");
    }

    /** The logged-in user's terminals of the request's policy in its whole range, by bind state (the changes carry no number). */
    static List<JsonObject> mine(State state, JsonObject request, String isBind) {
        JsonObject filter = new JsonObject();
        filter.addProperty("agentId", state.loggedIn == null ? "" : AccountOps.current(state).get("userId").getAsString());
        filter.addProperty("isBind", isBind);
        JsonArray ranges = range(State.string(request, "serialNumBegin"), State.string(request, "serialNumEnd"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement found : terminals(state, filter, ranges).getAsJsonArray("result")) {
            JsonObject terminal = state.find("terminals", "serialNum", State.string(found.getAsJsonObject(), "serialNum"));
            if (State.string(request, "policy").equals(State.string(terminal, "policyId"))) {
                result.add(terminal);
            }
        }
        return result;
    }

    static JsonObject queryCommunication(State state, JsonObject request) {
        if (state.loggedIn == null) {
            return fail("1002", "请先登录");
        }
        JsonObject result = new JsonObject();
        result.addProperty("notBind", unbound(state, request).size());
        JsonArray types = state.filter("communicationTypes", "policyId", State.string(request, "policy"));
        result.add("communicationList", types);
        return ok(result);
    }

    static JsonObject changeCommunication(State state, JsonObject request) {
        if (state.loggedIn == null) {
            return fail("1002", "请先登录");
        }
        List<JsonObject> terminals = unbound(state, request);
        if (terminals.isEmpty()) {
            return fail("1020", "未查询到符合条件的终端");
        }
        for (JsonObject terminal : terminals) {
            terminal.addProperty("communicationType", State.string(request, "communicationType"));
        }
        return ok(null);
    }

    static JsonObject countChangePolicy(State state, JsonObject request) {
        if (state.loggedIn == null) {
            return fail("1002", "请先登录");
        }
        List<JsonObject> terminals = mine(state, request, State.string(request, "isBind"));
        int bind = 0;
        for (JsonObject terminal : terminals) {
            bind += "Y".equals(State.string(terminal, "isBind")) ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalNum", String.valueOf(terminals.size()));
        result.addProperty("bind", String.valueOf(bind));
        result.addProperty("notBind", String.valueOf(terminals.size() - bind));
        return ok(result);
    }

    /** Sets the fee (policy is its dicCode) on the user's terminals in the range whose policy offers it. */
    static JsonObject changeFee(State state, JsonObject request) {
        JsonObject fee = state.find("termFees", "dicCode", State.string(request, "policy"));
        if (state.loggedIn == null || fee == null) {
            return fail("1023", "费率不存在");
        }
        JsonObject filter = request.deepCopy();
        filter.addProperty("policy", State.string(fee, "policyId"));
        List<JsonObject> terminals = mine(state, filter, null);
        if (terminals.isEmpty()) {
            return fail("1020", "未查询到符合条件的终端");
        }
        for (JsonObject terminal : terminals) {
            terminal.addProperty("feeCode", State.string(fee, "dicCode"));
        }
        return ok(null);
    }

    /** Stores an aggregate code application with its area and the user's uploaded shop photo. */
    static JsonObject jhmApply(State state, JsonObject request) {
        for (String key : new String[] {"provinceCode", "cityCode", "areaCode"}) {
            if (State.string(request, key) == null) {
                return fail("1030", "请选择经营省市区");
            }
        }
        if (AccountOps.upload(state, State.string(request, "imageId")) == null) {
            return fail("1031", "请上传门头照");
        }
        state.records("jhmApplies").add(request.deepCopy());
        return ok(null);
    }

    /** Moves up to posNum aggregate codes of the ranges from one agent to the other, one being the other's superior. */
    static JsonObject moveJhm(State state, JsonObject request, String from, String to) {
        String sub = from.equals(State.string(request, "userId")) ? to : from;
        JsonObject relation = state.find("agentRelations", "userId", sub);
        if (relation == null || !State.string(request, "userId").equals(State.string(relation, "parentId"))) {
            return fail("1024", "不是您的直属服务商");
        }
        JsonArray ranges = request.getAsJsonArray("moreJhmList");
        int limit = Integer.parseInt(State.string(request, "posNum"));
        List<JsonObject> codes = new ArrayList<>();
        for (JsonObject code : state.records("jhmCodes")) {
            if (from.equals(State.string(code, "agentId")) && inRanges(State.string(code, "serialNum"), ranges) && codes.size() < limit) {
                codes.add(code);
            }
        }
        if (codes.isEmpty()) {
            return fail("1020", "未查询到符合条件的聚合码");
        }
        for (JsonObject code : codes) {
            code.addProperty("agentId", to);
        }
        return ok(null);
    }

    /** Whether the user is a direct agent of the superior. */
    static boolean isAgentOf(State state, String userId, String superior) {
        JsonObject relation = state.find("agentRelations", "userId", userId);
        return relation != null && superior != null && superior.equals(State.string(relation, "parentId"));
    }

    static boolean contains(JsonObject record, String key, String text) {
        return State.string(record, key) != null && State.string(record, key).contains(text);
    }

    /** A page of the operator's agents matching the filters; dates bound the registration day. */
    static JsonObject agents(State state, JsonObject request) {
        JsonObject operator = state.find("users", "accountNo", State.string(request, "operateAcctNO"));
        if (operator == null) {
            return fail("1003", "用户不存在");
        }
        String agentNo = State.string(request, "agentNo");
        String name = State.string(request, "realName");
        String text = State.string(request, "accountOrRealName");
        String flag = State.string(request, "realNameFlag");
        String min = State.string(request, "searchMinDate"), max = State.string(request, "searchMaxDate");
        String agentMin = State.string(request, "searchAgentMinDate"), agentMax = State.string(request, "searchAgentMaxDate");
        JsonArray found = new JsonArray();
        for (JsonObject relation : state.records("agentRelations")) {
            JsonObject user = state.find("users", "userId", State.string(relation, "userId"));
            String day = State.string(relation, "registerDate");
            String realNameFlag = user.get("doneRealName").getAsBoolean() ? "Y" : "N";
            if (State.string(operator, "userId").equals(State.string(relation, "parentId"))
                    && (agentNo == null || agentNo.equals(State.string(user, "accountNo")))
                    && (name == null || contains(user, "realName", name) || contains(user, "accountNo", name))
                    && (text == null || contains(user, "realName", text) || contains(user, "accountNo", text))
                    && (flag == null || flag.equals(realNameFlag))
                    && (min == null || day.compareTo(min) >= 0) && (max == null || day.compareTo(max) <= 0)
                    && (agentMin == null || day.replace("-", "").compareTo(agentMin) >= 0)
                    && (agentMax == null || day.replace("-", "").compareTo(agentMax) <= 0)) {
                JsonObject agent = new JsonObject();
                agent.addProperty("userId", State.string(user, "userId"));
                agent.addProperty("accountNo", State.string(user, "accountNo"));
                agent.addProperty("realName", State.string(user, "realName"));
                agent.addProperty("realNameFlag", realNameFlag);
                found.add(agent);
            }
        }
        return page(found, request);
    }

    /** The request's page (page, limit) of the found records, with their count. */
    static JsonObject page(JsonArray found, JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        found.forEach(record -> rows.add(record.getAsJsonObject()));
        return ok(StudyOps.page(rows, request));
    }

    /** A page of the stored rates of the user's direct agents, by agent (its userId), name and policy. */
    static JsonObject rates(State state, JsonObject request) {
        String name = State.string(request, "realName");
        JsonArray found = new JsonArray();
        for (JsonObject rate : state.records("agentRates")) {
            JsonObject user = state.find("users", "userId", State.string(rate, "userId"));
            if (isAgentOf(state, State.string(rate, "userId"), State.string(request, "userId")) && matches(rate, "userId", request, "agentNo")
                    && (name == null || contains(user, "realName", name)) && matches(rate, "policyNo", request, "policyNo")) {
                JsonObject row = rate.deepCopy();
                row.addProperty("policyName", State.string(state.find("policyTypes", "id", State.string(rate, "policyNo")), "policyName"));
                found.add(row);
            }
        }
        return page(found, request);
    }

    /** Stores an agent's rates under a policy, set by the agent's superior. */
    static JsonObject updateRate(State state, JsonObject request) {
        if (!isAgentOf(state, State.string(request, "userId"), State.string(request, "currentId"))) {
            return fail("1024", "不是您的直属服务商");
        }
        JsonObject rate = null;
        for (JsonObject record : state.records("agentRates")) {
            if (State.string(record, "userId").equals(State.string(request, "userId")) && State.string(record, "policyNo").equals(State.string(request, "policyNo"))) {
                rate = record;
            }
        }
        if (rate == null) {
            state.records("agentRates").add(rate = new JsonObject());
        }
        for (String key : request.keySet()) {
            if (!key.equals("transCode") && !key.equals("currentId") && !key.equals("isApp")) {
                rate.add(key, request.get(key));
            }
        }
        return ok(null);
    }

    static JsonObject profitRule(State state, JsonObject request) {
        for (JsonObject rule : state.records("agentProfitRules")) {
            if (State.string(rule, "userId").equals(State.string(request, "userId")) && State.string(rule, "policyId").equals(State.string(request, "policyId"))) {
                return rule;
            }
        }
        return null;
    }

    /** The policy's levels with the agent's present rule (model and rates) under it. */
    static JsonObject policyLevel(State state, JsonObject request) {
        JsonObject rule = profitRule(state, request);
        JsonObject result = new JsonObject();
        result.add("levelList", state.filter("policyLevels", "policyId", State.string(request, "policyId")));
        JsonObject model = new JsonObject();
        model.addProperty("modelNo", rule == null ? "" : State.string(rule, "modelNo"));
        result.add("modelInfo", model);
        result.add("rates", rule == null ? new JsonObject() : rule.get("rates").deepCopy());
        return ok(result);
    }

    /** Sets the agent's level under the policy, which must offer it. */
    static JsonObject updateProfitRules(State state, JsonObject request) {
        boolean offered = false;
        for (JsonObject level : state.records("policyLevels")) {
            offered |= State.string(level, "policyId").equals(State.string(request, "policyId")) && State.string(level, "settleLevel").equals(State.string(request, "settleLevel"));
        }
        if (!offered) {
            return fail("1025", "政策等级不存在");
        }
        JsonObject rule = profitRule(state, request);
        if (rule == null) {
            state.records("agentProfitRules").add(rule = request.deepCopy());
        }
        rule.addProperty("settleLevel", State.string(request, "settleLevel"));
        rule.addProperty("levelName", State.string(request, "levelName"));
        return ok(null);
    }

    /** Moves the user's unbound terminals of the old policy in the range to the new policy. */
    static JsonObject changePolicy(State state, JsonObject request) {
        if (state.loggedIn == null) {
            return fail("1002", "请先登录");
        }
        JsonObject filter = request.deepCopy();
        filter.addProperty("policy", State.string(request, "oldPolicy"));
        List<JsonObject> terminals = unbound(state, filter);
        if (terminals.isEmpty() || State.string(request, "policy").equals(State.string(request, "oldPolicy"))) {
            return fail("1020", "未查询到符合条件的终端");
        }
        for (JsonObject terminal : terminals) {
            terminal.addProperty("policyId", State.string(request, "policy"));
        }
        return ok(null);
    }

    /** The order as the user sees it: convertFlag 1 when bought, 2 when the user ships it; null for others. */
    static JsonObject convertOrder(JsonObject order, String userId) {
        String flag = userId.equals(State.string(order, "userId")) ? "1" : userId.equals(State.string(order, "agentId")) ? "2" : null;
        if (flag == null) {
            return null;
        }
        JsonObject result = order.deepCopy();
        result.addProperty("convertFlag", flag);
        return result;
    }

    /** The user's orders created between the dates (yyyy-MM-dd). */
    static JsonObject convertRecords(State state, JsonObject request) {
        JsonArray result = new JsonArray();
        for (JsonObject order : state.records("convertOrders")) {
            JsonObject seen = convertOrder(order, State.string(request, "userId"));
            String day = State.string(order, "dtCreate").substring(0, 10);
            if (seen != null && day.compareTo(State.string(request, "beginDate")) >= 0 && day.compareTo(State.string(request, "endDate")) <= 0) {
                result.add(seen);
            }
        }
        return ok(result);
    }

    static JsonObject convertDetail(State state, JsonObject request) {
        JsonObject order = state.find("convertOrders", "id", State.string(request, "id"));
        JsonObject seen = order == null ? null : convertOrder(order, State.string(request, "userId"));
        return seen == null ? fail("1026", "订单不存在") : ok(seen);
    }

    /**
     * Cancels a waiting order (3), or ships it (2) with as many of the shipper's unbound terminals of
     * its policy as were ordered; they go to the buyer.
     */
    static JsonObject updateConvert(State state, JsonObject request) {
        JsonObject order = state.find("convertOrders", "id", State.string(request, "id"));
        if (order == null || !"1".equals(State.string(order, "convertState"))) {
            return fail("1027", "订单状态已变更");
        }
        if ("2".equals(State.string(request, "convertState"))) {
            List<JsonObject> terminals = terminals(state, State.string(request, "snNo"), State.string(order, "agentId"));
            if (terminals == null || terminals.size() != Integer.parseInt(State.string(order, "goodsNum"))) {
                return fail("1028", "发货终端不符");
            }
            for (JsonObject terminal : terminals) {
                if ("Y".equals(State.string(terminal, "isBind")) || !State.string(order, "policyId").equals(State.string(terminal, "policyId"))) {
                    return fail("1028", "终端" + State.string(terminal, "serialNum") + "不可发货");
                }
            }
            for (JsonObject terminal : terminals) {
                terminal.addProperty("agentId", State.string(order, "userId"));
            }
            order.addProperty("expressName", State.string(request, "expressName"));
            order.addProperty("expressNo", State.string(request, "expressNo"));
        }
        order.addProperty("convertState", State.string(request, "convertState"));
        return ok(null);
    }
}
