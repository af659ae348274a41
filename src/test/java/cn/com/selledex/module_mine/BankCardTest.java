/*
 * Exercises the bank-card screens: the card list, adding a card through bank, area and branch
 * pickers and an SMS code, and changing the default card. Pickers are driven through
 * BasePickerView.lastShown. The branch screen runs as a real activity whose result is handed back
 * by hand, and the SMS countdown is moved on by idling the main looper. The form checks run in a
 * fixed order, so each validation test fills one more field per step.
 */
package cn.com.selledex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_account.activity.SelectBankBranchActivity;
import cn.com.selledex.module_mine.activity.AddBankCardActivity;
import cn.com.selledex.module_mine.activity.EditDefaultCardActivity;
import cn.com.selledex.module_mine.activity.MyBankCardActivity;
import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class BankCardTest extends MineTest {

    /** Picks the options of the picker the tap shows, once it shows. */
    private static void pick(View view, int first, int second) {
        // Keeping the picker shown before the tap lets the wait tell a new picker from one left
        // over by an earlier pick. The chosen options are then set and returned as if confirmed.
        BasePickerView before = BasePickerView.lastShown;
        view.performClick();
        waitFor(() -> BasePickerView.lastShown != before);
        OptionsPickerView picker = (OptionsPickerView) BasePickerView.lastShown;
        picker.setSelectOptions(first, second, 0);
        picker.returnData();
    }

    /**
     * The form is usable only once the bank data has loaded into bankInfo.
     */
    private AddBankCardActivity openAddCard() {
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        waitFor(() -> add.bankInfo != null);
        return add;
    }

    /**
     * Each list row is a single text view holding the bank, the last four digits and, for the
     * default card, its tag.
     */
    private static String row(MyBankCardActivity list, int index) {
        return ((TextView) list.cardList.getChildAt(index)).getText().toString();
    }

    @Test
    public void cardListShowsTheAddedCardBackFromAddingAndACardOpensTheDefaultCardScreen() {
        loginAs("13871234567", "zy123456");
        ActivityController<MyBankCardActivity> controller = Robolectric.buildActivity(MyBankCardActivity.class).setup();
        MyBankCardActivity list = controller.get();
        waitFor(() -> list.cardList.getChildCount() == 2);
        assertEquals("中国工商银行（1234） 默认", row(list, 0));
        assertEquals("中国建设银行（5678）", row(list, 1));
        list.findViewById(R.id.tv_add_card).performClick();
        assertEquals(AddBankCardActivity.class.getName(), started(list));
        // A new card is added on the server side by copying record 1 with a new id and number.
        // Pausing and resuming the list makes it reload. The new row shows the last four digits,
        // so 6217002870099990000 appears as （0000）.
        JsonObject card = server.records("bankCards").get(1).deepCopy();
        card.addProperty("id", 3);
        card.addProperty("cardNo", "6217002870099990000");
        server.records("bankCards").add(card);
        controller.pause().resume();
        waitFor(() -> list.cardList.getChildCount() == 3);
        assertEquals("中国建设银行（0000）", row(list, 2));

        // Tapping a card opens the default-card screen, which shows the current default card with
        // its full number.
        list.cardList.getChildAt(0).performClick();
        EditDefaultCardActivity edit = Robolectric.buildActivity(EditDefaultCardActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("当前默认卡：中国工商银行 6222021202007781234", ((TextView) edit.findViewById(R.id.tv_card)).getText().toString());
    }

    @Test
    public void addsACardOfTheChosenBankAreaAndBranchWithTheReservedPhoneCode() {
        loginAs("13929876543", "lina2023");
        AddBankCardActivity add = openAddCard();
        // The bank and area are picked before the branch. The branch screen is started for result
        // with request code 1, and its own result code and intent are passed back to the form.
        pick(add.views.bankNameText, 0, 0);
        assertEquals("中国工商银行", add.views.bankNameText.getText().toString());
        pick(add.views.areaText, 0, 0);
        assertEquals("湖北省武汉市", add.views.areaText.getText().toString());

        add.views.branchText.performClick();
        IntentForResult select = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(1, select.requestCode);
        SelectBankBranchActivity branches = Robolectric.buildActivity(SelectBankBranchActivity.class, select.intent).setup().get();
        waitFor(() -> branches.binding.listView.getChildCount() == 2);
        branches.binding.listView.getChildAt(0).performClick();
        shadowOf(add).receiveResult(select.intent, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        assertEquals("中国工商银行武汉武昌支行", add.views.branchText.getText().toString());

        type(add.views.cardNoInput, "6222021202009990000");
        type(add.views.reservedPhoneInput, "13929876543");
        // A sent code disables the button until the countdown ends, and idling the main looper for
        // 61 seconds moves past it. The code then typed is the one the server stored.
        assertEquals("发送成功", toastAfterClick(add.views.sendCodeButton));
        assertFalse(add.views.sendCodeButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(add.views.sendCodeButton.isEnabled());
        type(add.views.smsCodeInput, server.records("smsCodes").get(0).get("code").getAsString());
        // A good submit toasts, finishes the screen and stores the card under this user with the
        // branch's bank code and defaultFlag 1. The user's status becomes 00.
        assertEquals("银行卡添加成功", toastAfterClick(add.views.submitButton));
        assertTrue(add.isFinishing());
        JsonObject card = server.records("bankCards").get(2);
        assertEquals("10000002", card.get("userId").getAsString());
        assertEquals("102521000011", card.get("bankCode").getAsString());
        assertEquals("1", card.get("defaultFlag").getAsString());
        assertEquals("00", server.user("13929876543").get("status").getAsString());
    }

    @Test
    public void submitChecksTheFormInOrderThenTheServerChecksCardAndCode() {
        loginAs("13929876543", "lina2023");
        AddBankCardActivity add = openAddCard();
        // Each click shows the first unmet check, in this order: card number, bank, reserved
        // phone, code. Setting bankCode directly skips the pickers. Only after the local checks
        // does the server compare the card number with the bank and then check the code.
        assertEquals("请输入银行卡号", toastAfterClick(add.views.submitButton));
        type(add.views.cardNoInput, "6217002870099990000");
        assertEquals("请选择开户行", toastAfterClick(add.views.submitButton));
        add.bankCode = "102521000011";
        assertEquals("请输入银行卡预留手机号", toastAfterClick(add.views.submitButton));
        type(add.views.reservedPhoneInput, "13929876543");
        assertEquals("请输入预留手机号验证码", toastAfterClick(add.views.submitButton));
        type(add.views.smsCodeInput, "000000");
        assertEquals("卡号与开户行不符", toastAfterClick(add.views.submitButton));
        type(add.views.cardNoInput, "6222021202009990000");
        assertEquals("验证码错误", toastAfterClick(add.views.submitButton));

        // The public account type sets accountType to 01 and adds a real name and an ID number to
        // the checks. An ID of 14 characters is rejected, and the screen stays open.
        add.views.accountTypeGroup.check(R.id.rb_public);
        assertEquals("01", add.accountType);
        assertEquals("请填写真实姓名", toastAfterClick(add.views.submitButton));
        type(add.views.nameInput, "李娜");
        type(add.views.idCardInput, "44030519920317");
        assertEquals("请正确填写身份证号", toastAfterClick(add.views.submitButton));
        assertFalse(add.isFinishing());
    }

    @Test
    public void branchNeedsTheBankThenTheAreaAndAnUnchangedAreaListIsReused() {
        loginAs("13929876543", "lina2023");
        AddBankCardActivity add = openAddCard();
        // The branch field asks for the bank first, then for the area, and each pick sets its id
        // field. Picking another city from the same list keeps the same bankArea object.
        assertEquals("请选择开户行", toastAfterClick(add.views.branchText));
        pick(add.views.bankNameText, 1, 0);
        assertEquals("105", add.bankId);
        assertEquals("请选择省市", toastAfterClick(add.views.branchText));
        pick(add.views.areaText, 1, 0);
        assertEquals("440300", add.cityId);
        Object areas = add.bankArea;
        pick(add.views.areaText, 0, 0);
        assertEquals("420100", add.cityId);
        assertSame(areas, add.bankArea);
    }

    @Test
    public void sendCodeChecksTheReservedPhone() {
        loginAs("13929876543", "lina2023");
        AddBankCardActivity add = openAddCard();
        // Sending a code first checks that the reserved phone is present and well formed. A
        // 7-digit number fails, and the button stays enabled.
        assertEquals("请输入预留手机号", toastAfterClick(add.views.sendCodeButton));
        type(add.views.reservedPhoneInput, "1392987");
        assertEquals("手机号码格式不正确", toastAfterClick(add.views.sendCodeButton));
        assertTrue(add.views.sendCodeButton.isEnabled());
    }

    @Test
    public void editDefaultCardShowsTheBankOfTheNumberTypedAndSendsACode() {
        loginAs("13871234567", "zy123456");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditDefaultCardActivity.class)
                .putExtra("bankCard", server.records("bankCards").get(0).toString());
        EditDefaultCardActivity edit = Robolectric.buildActivity(EditDefaultCardActivity.class, start).setup().get();
        assertEquals("当前默认卡：中国工商银行 6222021202007781234", ((TextView) edit.findViewById(R.id.tv_card)).getText().toString());
        // The bank name is looked up from the typed number, and an unknown number only toasts. The
        // test waits for the toast count to rise rather than for the text, because an older toast
        // could already hold that text.
        type(edit.views.cardNoInput, "6217002870012399");
        waitFor(() -> edit.views.bankNameText.length() > 0);
        assertEquals("中国建设银行", edit.views.bankNameText.getText().toString());
        int shown = ShadowToast.shownToastCount();
        type(edit.views.cardNoInput, "9999002870012399");
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("无法识别的银行卡号", ShadowToast.getTextOfLatestToast());

        type(edit.views.reservedPhoneInput, "13871234567");
        // A sent code turns the button into a countdown showing the seconds left in brackets.
        assertEquals("发送成功", toastAfterClick(edit.views.sendCodeButton));
        assertTrue(edit.views.sendCodeButton.getText().toString().matches("获取验证码（\\d+）"));
    }
}
