// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: achievement operations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import static backend.BackendServer.ok;

/**
 * An agent's figures over their team: their own merchants and terminals ("直属", zs) and those of
 * their partners (fzs). Periods count from the business day in businessDays.
 */
public class AchievementOps {

    public static void register(BackendServer server) {
        State state = server.state;
        server.on("QueryPerformance", request -> performance(state, State.string(request, "userId")));
        server.on("QueryTransTotal", request -> chart(state, request, "transactions"));
        server.on("QueryMchtTotal", request -> chart(state, request, "merchants"));
        server.on("QuerySnActivate", request -> chart(state, request, "activations"));
        server.on("QueryPartnerCount", request -> partners(state, request));
        server.on("QueryMchtCount", request -> counts(state, request, "merchants", "createAt", "mchtCount"));
        server.on("QueryTermActive", request -> counts(state, request, "activations", "activateDate", "activateCount"));
        server.on("QueryTransDetail", request -> transDetail(state, request));
        server.on("QueryReachDetail", request -> reachDetail(state, request));
    }

    static LocalDate today(State state) {
        return LocalDate.parse(State.string(state.records("businessDays").get(0), "date"));
    }

    /** The agent and their partners. */
    static Set<String> team(State state, String userId) {
        Set<String> team = new TreeSet<>();
        team.add(userId);
        for (JsonObject partner : state.records("partners")) {
            if (userId != null && userId.equals(State.string(partner, "parentUserId"))) {
                team.add(State.string(partner, "userId"));
            }
        }
        return team;
    }

    /** The records of the collection owned by one of the users. */
    static List<JsonObject> owned(State state, String name, Set<String> users) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : state.records(name)) {
            if (users.contains(State.string(record, "userId"))) {
                result.add(record);
            }
        }
        return result;
    }

    /** The transactions of the users' terminals, each with its terminal's merchant and owner. */
    static List<JsonObject> transactions(State state, Set<String> users) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject trans : state.records("transactions")) {
            JsonObject terminal = state.find("activations", "serialNum", State.string(trans, "serialNum"));
            if (terminal != null && users.contains(State.string(terminal, "userId"))) {
                JsonObject row = trans.deepCopy();
                row.addProperty("mchtCd", State.string(terminal, "mchtCd"));
                row.addProperty("userId", State.string(terminal, "userId"));
                result.add(row);
            }
        }
        return result;
    }

    static String month(LocalDate day) {
        return day.toString().substring(0, 7);
    }

    /** Whether the date field lies in the period: "0" the business day, "1" its month, "2" any time. */
    static boolean inPeriod(String date, String period, LocalDate today) {
        return date != null && ("2".equals(period) || date.startsWith("0".equals(period) ? today.toString() : month(today)));
    }

    static int count(List<JsonObject> records, Predicate<JsonObject> test) {
        return (int) records.stream().filter(test).count();
    }

    static double sum(List<JsonObject> records, String field, Predicate<JsonObject> test) {
        return records.stream().filter(test).mapToDouble(r -> Double.parseDouble(State.string(r, field))).sum();
    }

    static String amount(double value) {
        return String.format("%.2f", value);
    }

    static JsonObject performance(State state, String userId) {
        Set<String> team = team(state, userId);
        List<JsonObject> terminals = owned(state, "activations", team);
        List<JsonObject> trans = transactions(state, team);
        String thisMonth = month(today(state));
        String lastMonth = month(today(state).minusMonths(1));
        JsonObject result = new JsonObject();
        result.addProperty("partnerCount", String.valueOf(team.size() - 1));
        result.addProperty("mchtCount", String.valueOf(owned(state, "merchants", team).size()));
        result.addProperty("transAmt", amount(sum(trans, "transAmt", t -> State.string(t, "transDate").startsWith(thisMonth))));
        result.addProperty("lastTransAmt", amount(sum(trans, "transAmt", t -> State.string(t, "transDate").startsWith(lastMonth))));
        result.addProperty("activateCount", String.valueOf(count(terminals, t -> inPeriod(State.string(t, "activateDate"), "1", today(state)))));
        result.addProperty("lastActivateCount", String.valueOf(count(terminals, t -> inPeriod(State.string(t, "activateDate"), "1", today(state).minusMonths(1)))));
        result.addProperty("reachAmt", amount(sum(terminals, "reachAmt", t -> State.string(t, "reachDate") != null)));
        result.addProperty("reachCount", String.valueOf(count(terminals, t -> State.string(t, "reachDate") != null)));
        return ok(result);
    }

    /**
     * One point per day of the last week (type "0") or per month of the last half year ("1"): the
     * transaction amount, the number of merchants joined by then, or the terminals activated.
     */
    static JsonObject chart(State state, JsonObject request, String name) {
        boolean week = !"1".equals(State.string(request, "type"));
        Set<String> team = team(state, State.string(request, "userId"));
        List<JsonObject> records = "transactions".equals(name) ? transactions(state, team) : owned(state, name, team);
        JsonArray data = new JsonArray();
        JsonArray time = new JsonArray();
        for (int i = week ? 6 : 5; i >= 0; i--) {
            LocalDate day = week ? today(state).minusDays(i) : today(state).minusMonths(i);
            String key = week ? day.toString() : month(day);
            time.add(week ? key.substring(5) : key);
            if ("transactions".equals(name)) {
                data.add(amount(sum(records, "transAmt", t -> State.string(t, "transDate").startsWith(key))));
            } else if ("merchants".equals(name)) {
                data.add(String.valueOf(count(records, m -> State.string(m, "createAt").substring(0, key.length()).compareTo(key) <= 0)));
            } else {
                data.add(String.valueOf(count(records, t -> State.string(t, "activateDate") != null && State.string(t, "activateDate").startsWith(key))));
            }
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("time", time);
        return ok(result);
    }

    /** A page of every row (the detail lists are short). */
    static JsonObject page(JsonArray list) {
        JsonObject result = new JsonObject();
        result.addProperty("total", String.valueOf(list.size()));
        result.addProperty("page", 1);
        result.addProperty("limit", list.size());
        result.add("list", list);
        return result;
    }

    /** The partners with this month's transactions and activations; sortType "2" most first, "1" fewest first. */
    static JsonObject partners(State state, JsonObject request) {
        String userId = State.string(request, "userId");
        LocalDate today = today(state);
        List<JsonObject> rows = new ArrayList<>();
        for (String partnerId : team(state, userId)) {
            JsonObject partner = state.find("partners", "userId", partnerId);
            if (partnerId.equals(userId) || partner == null) {
                continue;
            }
            Set<String> one = Set.of(partnerId);
            List<JsonObject> terminals = owned(state, "activations", one);
            JsonObject row = partner.deepCopy();
            row.addProperty("monthTrans", amount(sum(transactions(state, one), "transAmt", t -> inPeriod(State.string(t, "transDate"), "1", today))));
            row.addProperty("monthActivate", String.valueOf(count(terminals, t -> inPeriod(State.string(t, "activateDate"), "1", today))));
            row.addProperty("dayActivate", String.valueOf(count(terminals, t -> inPeriod(State.string(t, "activateDate"), "0", today))));
            rows.add(row);
        }
        rows.sort(Comparator.comparing(r -> State.string(r, "createAt")));
        String sortType = State.string(request, "sortType");
        if ("1".equals(sortType) || "2".equals(sortType)) {
            Comparator<JsonObject> byTrans = Comparator.comparingDouble(r -> Double.parseDouble(State.string(r, "monthTrans")));
            rows.sort("1".equals(sortType) ? byTrans : byTrans.reversed());
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject result = page(list);
        JsonObject team = state.find("teams", "userId", userId);
        result.addProperty("teamName", team == null ? "" : State.string(team, "teamName"));
        return ok(result);
    }

    /** All of the team's records, and those dated in the filterType period split into direct and team. */
    static JsonObject counts(State state, JsonObject request, String name, String dateField, String countName) {
        String userId = State.string(request, "userId");
        List<JsonObject> records = owned(state, name, team(state, userId));
        Predicate<JsonObject> inPeriod = r -> inPeriod(State.string(r, dateField), State.string(request, "filterType"), today(state));
        JsonObject result = new JsonObject();
        result.addProperty("total", String.valueOf(records.size()));
        result.addProperty(countName, String.valueOf(count(records, inPeriod)));
        result.addProperty("zsCount", String.valueOf(count(records, inPeriod.and(r -> userId.equals(State.string(r, "userId"))))));
        result.addProperty("fzsCount", String.valueOf(count(records, inPeriod.and(r -> !userId.equals(State.string(r, "userId"))))));
        return ok(result);
    }

    /** Per terminal: this month's transactions, or last month's when type is "2"; queryType "0" own terminals, "1" the team's. */
    static JsonObject transDetail(State state, JsonObject request) {
        String userId = State.string(request, "userId");
        Set<String> users = new TreeSet<>(team(state, userId));
        if ("0".equals(State.string(request, "queryType"))) {
            users.retainAll(Set.of(userId));
        } else {
            users.remove(userId);
        }
        LocalDate day = "2".equals(State.string(request, "type")) ? today(state).minusMonths(1) : today(state);
        List<JsonObject> trans = transactions(state, users);
        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonObject terminal : owned(state, "activations", users)) {
            String serialNum = State.string(terminal, "serialNum");
            double amount = sum(trans, "transAmt", t -> serialNum.equals(State.string(t, "serialNum")) && inPeriod(State.string(t, "transDate"), "1", day));
            if (amount > 0) {
                JsonObject merchant = state.find("merchants", "mchtCd", State.string(terminal, "mchtCd"));
                JsonObject row = new JsonObject();
                row.addProperty("serialNum", serialNum);
                row.addProperty("mchtCd", State.string(terminal, "mchtCd"));
                row.addProperty("mchtName", State.string(merchant, "mchtName"));
                row.addProperty("transAmt", amount(amount));
                list.add(row);
                total += amount;
            }
        }
        JsonObject result = page(list);
        result.addProperty("transTotal", amount(total));
        return ok(result);
    }

    /** The team's terminals that reached the standard: queryType "1" this month's, "0" all. */
    static JsonObject reachDetail(State state, JsonObject request) {
        List<JsonObject> terminals = owned(state, "activations", team(state, State.string(request, "userId")));
        Predicate<JsonObject> reached = t -> State.string(t, "reachDate") != null;
        Predicate<JsonObject> now = t -> inPeriod(State.string(t, "reachDate"), "1", today(state));
        Predicate<JsonObject> shown = "1".equals(State.string(request, "queryType")) ? now : reached;
        JsonArray list = new JsonArray();
        for (JsonObject terminal : terminals) {
            if (shown.test(terminal)) {
                JsonObject row = new JsonObject();
                row.addProperty("serialNum", State.string(terminal, "serialNum"));
                row.addProperty("reachAmt", State.string(terminal, "reachAmt"));
                list.add(row);
            }
        }
        JsonObject result = page(list);
        result.addProperty("nowReachCount", String.valueOf(count(terminals, now)));
        result.addProperty("nowReachTotal", amount(sum(terminals, "reachAmt", now)));
        result.addProperty("reachCount", String.valueOf(count(terminals, reached)));
        result.addProperty("reachTotal", amount(sum(terminals, "reachAmt", reached)));
        return ok(result);
    }
}
