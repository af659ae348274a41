// Backend replacement (a stand-in for the app's remote server) used by tests and the start command: account operations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Objects;
import java.util.Random;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class AccountOps {

    public static void register(BackendServer server) {
        State state = server.state;
        server.on("Login", request -> login(state, request));
        server.on("Logout", request -> logout(state));
        server.on("SendSmsCode", request -> sendSmsCode(state, request));
        server.on("ResetPwd", request -> resetPwd(state, request));
        server.on("UpdatePwd", request -> updatePwd(state, request));
        server.on("InputRecCode", request -> inputRecCode(state, request));
        server.on("UploadImage", request -> uploadImage(state, request));
        server.on("IdCardOcr", request -> readIdCard(state, request));
        server.on("AutoRealNameAuth", request -> realNameAuth(state, request, "frontImage", "revereImage"));
        server.on("RealNameAuth", request -> realNameAuth(state, request, "frontImage", "revereImage", "handleImage", "handleTwoImage"));
        server.on("QueryBankBranch", request -> bankBranches(state, request));
    }

    /** Checks accountNo/password against the stored user; replies the user without the password. */
    static JsonObject login(State state, JsonObject request) {
        JsonObject user = state.find("users", "accountNo", State.string(request, "accountNo"));
        String password = State.string(request, "password");
        if (user == null || password == null || !password.equals(State.string(user, "password"))) {
            return fail("1001", "账号或密码错误");
        }
        state.loggedIn = State.string(user, "accountNo");
        JsonObject result = user.deepCopy();
        result.remove("password");
        return ok(result);
    }

    static JsonObject logout(State state) {
        state.loggedIn = null;
        return ok(null);
    }

    /** Stores a new six-digit code for the phone; finding a password ("02") needs a registered phone. */
    static JsonObject sendSmsCode(State state, JsonObject request) {
        String phone = State.string(request, "phone");
        String type = State.string(request, "type");
        if ("02".equals(type) && state.find("users", "accountNo", phone) == null) {
            return fail("1003", "该手机号未注册");
        }
        state.records("smsCodes").remove(smsCode(state, phone, type));
        JsonObject code = new JsonObject();
        code.addProperty("phone", phone);
        code.addProperty("type", type);
        code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        state.records("smsCodes").add(code);
        return ok(null);
    }

    private static final Random RANDOM = new Random();

    static JsonObject smsCode(State state, String phone, String type) {
        for (JsonObject code : state.records("smsCodes")) {
            if (phone != null && phone.equals(State.string(code, "phone")) && Objects.equals(type, State.string(code, "type"))) {
                return code;
            }
        }
        return null;
    }

    /** Sets a new password when the phone's find-password code matches; the code is used up. */
    static JsonObject resetPwd(State state, JsonObject request) {
        String phone = State.string(request, "phone");
        JsonObject code = smsCode(state, phone, "02");
        if (code == null || !State.string(code, "code").equals(State.string(request, "smsCode"))) {
            return fail("1004", "验证码错误");
        }
        state.records("smsCodes").remove(code);
        state.find("users", "accountNo", phone).addProperty("password", State.string(request, "newPwd"));
        return ok(null);
    }

    /** The logged-in user, or null. */
    static JsonObject current(State state) {
        return state.find("users", "accountNo", state.loggedIn);
    }

    /** Changes the logged-in user's password when the old one matches; the session ends. */
    static JsonObject updatePwd(State state, JsonObject request) {
        JsonObject user = current(state);
        if (user == null) {
            return fail("1002", "请先登录");
        }
        if (!State.string(user, "password").equals(State.string(request, "oldPwd"))) {
            return fail("1005", "原密码错误");
        }
        user.addProperty("password", State.string(request, "newPwd"));
        state.loggedIn = null;
        return ok(null);
    }

    /** Links the account to the user whose recommend code was entered. */
    static JsonObject inputRecCode(State state, JsonObject request) {
        JsonObject user = state.find("users", "accountNo", State.string(request, "accountNo"));
        String recCode = State.string(request, "recCode");
        JsonObject referrer = state.find("users", "recommendCode", recCode);
        if (user == null) {
            return fail("1003", "账号不存在");
        }
        if (referrer == null || referrer == user) {
            return fail("1006", "推广码不存在");
        }
        user.addProperty("recCode", recCode);
        return ok(null);
    }

    /** Stores the logged-in user's image (base64 in "image") and replies its imageId. */
    static JsonObject uploadImage(State state, JsonObject request) {
        String image = State.string(request, "image");
        if (current(state) == null) {
            return fail("1002", "请先登录");
        }
        if (image == null || image.isEmpty()) {
            return fail("1007", "图片为空");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("imageId", "IMG" + (state.records("uploads").size() + 1));
        upload.addProperty("accountNo", state.loggedIn);
        upload.addProperty("image", image);
        state.records("uploads").add(upload);
        JsonObject result = new JsonObject();
        result.addProperty("imageId", State.string(upload, "imageId"));
        return ok(result);
    }

    /** The logged-in user's upload of that id, or null. */
    static JsonObject upload(State state, String imageId) {
        JsonObject upload = state.find("uploads", "imageId", imageId);
        return upload != null && state.loggedIn != null && state.loggedIn.equals(State.string(upload, "accountNo")) ? upload : null;
    }

    /**
     * Stand-in for the remote ID-card reading: an uploaded photo shows the card that the account's
     * holder has in the ID register; its front reads as name and number, its back as the validity
     * period and issuing authority.
     */
    static JsonObject readIdCard(State state, JsonObject request) {
        if (current(state) == null || upload(state, State.string(request, "imageId")) == null) {
            return fail("1008", "图片不存在");
        }
        JsonObject card = state.find("idCards", "accountNo", state.loggedIn);
        if (card == null) {
            return fail("1009", "身份证识别失败");
        }
        JsonObject result = new JsonObject();
        if ("front".equals(State.string(request, "side"))) {
            result.addProperty("name", State.string(card, "name"));
            result.addProperty("citizenIdNumber", State.string(card, "idCardNo"));
            return ok(result);
        }
        result.addProperty("validPeriod", State.string(card, "validPeriod"));
        result.addProperty("issueAuthority", State.string(card, "issueAuthority"));
        return ok(result);
    }

    /**
     * Records the logged-in user's real-name details when every named image is one of their
     * uploads; the user's status becomes "02" (under review).
     */
    static JsonObject realNameAuth(State state, JsonObject request, String... images) {
        JsonObject user = current(state);
        if (user == null) {
            return fail("1002", "请先登录");
        }
        for (String image : images) {
            if (upload(state, State.string(request, image)) == null) {
                return fail("1008", "图片不存在");
            }
        }
        JsonObject record = request.deepCopy();
        record.addProperty("accountNo", state.loggedIn);
        state.records("realNameAuths").add(record);
        user.addProperty("status", "02");
        return ok(null);
    }

    /** The branches of the bank in the city whose names contain the keyword. */
    static JsonObject bankBranches(State state, JsonObject request) {
        JsonArray result = new JsonArray();
        String keyword = State.string(request, "keyword");
        for (JsonObject branch : state.records("bankBranches")) {
            if (State.string(branch, "bankId").equals(State.string(request, "bankId"))
                    && State.string(branch, "provinceId").equals(State.string(request, "provinceId"))
                    && State.string(branch, "cityId").equals(State.string(request, "cityId"))
                    && (keyword == null || State.string(branch, "name").contains(keyword))) {
                result.add(branch.deepCopy());
            }
        }
        return ok(result);
    }
}
