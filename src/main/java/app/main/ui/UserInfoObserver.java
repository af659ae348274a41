/*
 * Keeps the customer-service SDK's user profile in step with the observed login user. A null user
 * logs the SDK out. Any other user is turned into a JSON array of entries and passed, with the
 * user id, to Unicorn.setUserInfo.
 */
package app.main.ui;

import androidx.lifecycle.Observer;

import cn.com.selledex.lib_db.entity.User;

import app.util.JsonUtils;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import org.json.JSONArray;

public final class UserInfoObserver implements Observer<User> {
    /**
     * Shared instance; the observer holds no fields, so the same object can observe several
     * sources.
     */
    public static final UserInfoObserver INSTANCE = new UserInfoObserver();

    @Override
    public final void onChanged(User user) {
        if (user == null) {
            Unicorn.logout();
        } else {
            String realName = user.getRealName();
            String mobile = user.getAccountMobile();
            // The array is built fresh on each change, so nothing from a previous user carries
            // over; only the name and mobile come from the user, and the other four entries carry
            // empty values.
            JSONArray jsonarray = new JSONArray();
            jsonarray.put(JsonUtils.buildEntry("real_name", realName, false, -1, null, null));
            jsonarray.put(JsonUtils.buildEntry("mobile_phone", mobile, false, -1, null, null));
            jsonarray.put(JsonUtils.buildEntry("email", "", false, -1, null, null));
            jsonarray.put(JsonUtils.buildEntry("real_name_auth", "", false, 0, "\u5b9e\u540d\u8ba4\u8bc1", null));
            jsonarray.put(JsonUtils.buildEntry("bound_bank_card", "", false, 1, "\u7ed1\u5b9a\u94f6\u884c\u5361", null));
            jsonarray.put(JsonUtils.buildEntry("recent_order", "", false, 2, "\u6700\u8fd1\u8ba2\u5355", null));
            String data = jsonarray.toString();
            String userId = user.getUserId();
            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = userId;
            userInfo.data = data;
            Unicorn.setUserInfo(userInfo);
        }
    }
}
