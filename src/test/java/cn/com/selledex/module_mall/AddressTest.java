/*
 * Exercises the mall's address list and address edit screens, with a login run before every test.
 * The list screen either returns a tapped address to its caller or, with chooseAddress false, only
 * manages addresses. Edits and deletes are checked against the server's addresses records. The
 * edit screen validates its fields one at a time on save, and its area field opens an options
 * picker that the test reaches through BasePickerView.lastShown.
 */
package cn.com.selledex.module_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.selledex.module_account.AccountTest;
import cn.com.selledex.module_mall.activity.AddressEditActivity;
import cn.com.selledex.module_mall.activity.AddressManagerActivity;
import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddressTest extends AccountTest {

    @Before
    public void logIn() {
        // Runs before each test, so every screen loads the same user's addresses.
        loginAs("13871234567", "zy123456");
    }

    /**
     * Builds and lays out the list screen, then waits for the first load so that rows exist before
     * any tap.
     */
    private static AddressManagerActivity manager(Intent intent) {
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        waitFor(() -> manager.addressList.size() > 0);
        return manager;
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Each row is followed by its swipe menu. Row n is therefore child 2n and its menu is child
     * 2n+1; row 1 is child 2 and its menu is child 3.
     */
    private static ViewGroup row(AddressManagerActivity manager, int position) {
        return (ViewGroup) manager.binding.listView.getChildAt(2 * position);
    }

    @Test
    public void tappingAnAddressReturnsItUnlessOpenedOnlyToManage() {
        AddressManagerActivity choose = manager(intent(AddressManagerActivity.class));
        assertEquals(2, choose.addressList.size());
        // Tapping row 1, the second address, finishes the screen and returns that address in the
        // result.
        row(choose, 1).performClick();
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("A1002", ((AddressInfo) shadowOf(choose).getResultIntent().getSerializableExtra("address")).getId());

        // With chooseAddress false a row tap does not finish the screen, but the edit icon and the
        // add button still open the edit screen.
        AddressManagerActivity manage = manager(intent(AddressManagerActivity.class).putExtra("chooseAddress", false));
        row(manage, 1).performClick();
        assertFalse(manage.isFinishing());
        row(manage, 0).findViewById(R.id.rl_edit).performClick();
        Intent edit = shadowOf(manage).getNextStartedActivity();
        assertEquals(AddressEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("A1001", ((AddressInfo) edit.getSerializableExtra("address")).getId());
        manage.findViewById(R.id.tv_add_address).performClick();
        // The add button starts the edit screen with no address extra.
        assertFalse(shadowOf(manage).getNextStartedActivity().hasExtra("address"));
    }

    @Test
    public void theSwipeMenuDeletesAnAddressAndTheListReloads() {
        AddressManagerActivity manager = manager(intent(AddressManagerActivity.class));
        // Child 3 is row 1's swipe menu, following the layout described at row().
        ViewGroup menu = (ViewGroup) manager.binding.listView.getChildAt(3);
        assertEquals("删除", ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        waitFor(() -> manager.addressList.size() == 1);
        assertEquals("A1001", manager.addressList.get(0).getId());
        // The list shrinks to one entry and the server's store loses the deleted record.
        assertEquals(2, server.records("addresses").size());
    }

    @Test
    public void aNewAddressIsCheckedFieldByFieldAndItsAreaPickedFromTheAreaTree() {
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        // Save checks name, phone presence, phone format, area and detail in that order, and each
        // click stops at the first gap.
        assertEquals("请填写收货人姓名", toastAfterClick(edit.findViewById(R.id.tv_save)));
        type(edit.binding.contactNameInput, "赵敏");
        assertEquals("请填写手机号", toastAfterClick(edit.findViewById(R.id.tv_save)));
        type(edit.binding.contactPhoneInput, "1387");
        // A four-digit number fails the format check.
        assertEquals("手机号不正确", toastAfterClick(edit.findViewById(R.id.tv_save)));
        type(edit.binding.contactPhoneInput, "15927001122");
        assertEquals("请选择所在地区", toastAfterClick(edit.findViewById(R.id.tv_save)));

        edit.binding.hintView.performClick();
        // The picker is shown only after the area tree has loaded, so the test waits on the static
        // lastShown hook.
        waitFor(() -> BasePickerView.lastShown != null);
        OptionsPickerView<?> picker = (OptionsPickerView<?>) BasePickerView.lastShown;
        // Options 0, 0, 1 select the first province, its first city and that city's second county.
        picker.setSelectOptions(0, 0, 1);
        picker.returnData();
        assertEquals("湖北省武汉市洪山区", edit.binding.hintView.getText().toString());
        // The loaded area tree's version is kept on the screen.
        assertEquals("20230601", edit.areaResponse.getVersion());
        // Clearing lastShown lets the next wait detect a freshly shown picker.
        BasePickerView.lastShown = null;
        edit.binding.hintView.performClick();
        waitFor(() -> BasePickerView.lastShown != null);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        assertEquals("请填写详细地址", toastAfterClick(edit.findViewById(R.id.tv_save)));
        type(edit.binding.detailAddressInput, "珞喻路1037号");
        edit.binding.defaultCheckBox.setChecked(true);
        assertEquals("保存成功", toastAfterClick(edit.findViewById(R.id.tv_save)));
        assertTrue(edit.isFinishing());
        // The new address is stored as record 3, after the seeded ones.
        JsonObject saved = server.records("addresses").get(3);
        assertEquals("湖北省", saved.get("proCity").getAsString());
        assertEquals("420111", saved.get("countyId").getAsString());
        // Saving the new address as default leaves record 0 with defaultFlag 0.
        assertEquals("1", saved.get("defaultFlag").getAsString());
        assertEquals("0", server.records("addresses").get(0).get("defaultFlag").getAsString());
    }

    @Test
    public void anAddressIsEditedInPlaceOrDeletedOnceConfirmed() {
        // Builds the extra from the stored JSON, so the edit screen starts with that record's area
        // text.
        AddressInfo stored = new Gson().fromJson(server.records("addresses").get(1), AddressInfo.class);
        Intent intent = intent(AddressEditActivity.class).putExtra("address", stored);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        assertEquals("新疆维吾尔自治区乌鲁木齐市天山区", edit.binding.hintView.getText().toString());
        type(edit.binding.contactNameInput, "王芳芳");
        assertEquals("保存成功", toastAfterClick(edit.findViewById(R.id.tv_save)));
        assertEquals("王芳芳", server.records("addresses").get(1).get("contactName").getAsString());
        // Only the name was retyped, so the county id from the stored record is sent unchanged.
        assertEquals("650102", server.records("addresses").get(1).get("countyId").getAsString());

        // Reuses the same intent for a second screen, so the delete is tested on the same record.
        AddressEditActivity again = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        again.findViewById(R.id.tv_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes only after the delete reply, hence the wait.
        waitFor(again::isFinishing);
        assertEquals(2, server.records("addresses").size());
    }
}
