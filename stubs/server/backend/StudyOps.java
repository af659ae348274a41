// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: study operations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class StudyOps {

    public static void register(BackendServer server) {
        State state = server.state;
        server.on("SelectPosCourseCategoryList", request -> categories(state, request));
        server.on("SelectPosCourseListApp", request -> courses(state, request));
        server.on("SaveWatchCourseHis", request -> saveWatch(state, request));
        server.on("WatchCourseHis", request -> watchHistory(state, request));
    }

    /** The sub categories of the course kind in type. */
    static JsonObject categories(State state, JsonObject request) {
        JsonArray list = new JsonArray();
        for (JsonObject category : state.records("courseCategories")) {
            if (State.string(category, "type").equals(State.string(request, "type"))) {
                list.add(category.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return ok(result);
    }

    /** One page (page from 1, limit rows) of the rows; total counts them all. */
    static JsonObject page(List<JsonObject> rows, JsonObject request) {
        int page = request.get("page").getAsInt();
        int limit = request.get("limit").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", String.valueOf(rows.size()));
        result.addProperty("page", page);
        result.addProperty("limit", limit);
        result.add("list", list);
        return result;
    }

    /** The courses of the categoryId, routeFlag ("2" recommended) and title text given. */
    static JsonObject courses(State state, JsonObject request) {
        String categoryId = State.string(request, "categoryId");
        String routeFlag = State.string(request, "routeFlag");
        String title = State.string(request, "title");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : state.records("courses")) {
            if ((categoryId == null || categoryId.isEmpty() || categoryId.equals(State.string(course, "categoryId")))
                    && (routeFlag == null || routeFlag.equals(State.string(course, "routeFlag")))
                    && (title == null || State.string(course, "courseName").contains(title))) {
                rows.add(course.deepCopy());
            }
        }
        return ok(page(rows, request));
    }

    /** Records that the logged-in user watched the course on the business day, as the day's latest. */
    static JsonObject saveWatch(State state, JsonObject request) {
        JsonObject user = AccountOps.current(state);
        if (user == null) {
            return fail("1002", "请先登录");
        }
        String courseId = State.string(request, "courseId");
        if (state.find("courses", "id", courseId) == null) {
            return fail("1010", "课程不存在");
        }
        String userId = State.string(user, "userId");
        String date = AchievementOps.today(state).toString();
        List<JsonObject> history = state.records("watchHistory");
        history.removeIf(h -> userId.equals(State.string(h, "userId")) && courseId.equals(State.string(h, "courseId")) && date.equals(State.string(h, "date")));
        JsonObject watch = new JsonObject();
        watch.addProperty("userId", userId);
        watch.addProperty("courseId", courseId);
        watch.addProperty("date", date);
        history.add(0, watch);
        return ok(null);
    }

    /** The user's watched courses by day, the latest day first; a page holds limit days. */
    static JsonObject watchHistory(State state, JsonObject request) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> history = new ArrayList<>(state.records("watchHistory"));
        history.sort((a, b) -> State.string(b, "date").compareTo(State.string(a, "date")));
        for (JsonObject watch : history) {
            if (State.string(watch, "userId").equals(State.string(request, "userId"))) {
                days.computeIfAbsent(State.string(watch, "date"), d -> new JsonArray())
                        .add(state.find("courses", "id", State.string(watch, "courseId")).deepCopy());
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        days.forEach((date, courses) -> {
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.add("posCourseHisVoList", courses);
            rows.add(day);
        });
        return ok(page(rows, request));
    }
}
