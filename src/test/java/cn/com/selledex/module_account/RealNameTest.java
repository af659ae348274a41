/*
 * Covers real-name verification. In the automatic flow, ID photos from the camera or the album are
 * read on the server into the name, ID number and validity fields. The form and photos are then
 * uploaded, and FaceAuthActivity is started for a result. RealNameAutoActivity sets infoUploaded
 * when the upload is done, and it finishes with RESULT_OK only when the face check or the
 * hand-filled screen returns RESULT_OK. The hand-filled flow takes typed details, two dates and
 * four photos and submits them for review. A bank branch picker lists branches by bank and city,
 * filters them by search and returns the chosen one.
 */
package cn.com.selledex.module_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import cn.com.selledex.module_account.activity.FaceAuthActivity;
import cn.com.selledex.module_account.activity.RealNameAutoActivity;
import cn.com.selledex.module_account.activity.RealNameHumanActivity;
import cn.com.selledex.module_account.activity.SelectBankBranchActivity;

import app.account.listener.PhotoSourceItemListener;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

public class RealNameTest extends AccountTest {

    /**
     * The front side comes in through the camera path and the back side through the album path, so
     * both photo routes reach recognition.
     */
    @Test
    public void idPhotosAreReadIntoTheFormThenSentAndTheFaceCheckReturnsOk() throws IOException {
        loginAs("13871234567", "zy123456");
        RealNameAutoActivity auto = Robolectric.buildActivity(RealNameAutoActivity.class).setup().get();
        auto.frontImageView.performClick();
        // Clicking the image view opens a photo source dialog, and the "拍照" entry in it starts the
        // camera for a result.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        IntentForResult camera = shadowOf(auto).getNextStartedActivityForResult();
        // Bytes are written to the file that PhotoSourceItemListener.photoFile returns for this
        // activity before the result is delivered, so the result handler finds a photo file to
        // read.
        try (FileOutputStream photo = new FileOutputStream(PhotoSourceItemListener.photoFile(auto))) {
            photo.write(new byte[] {4, 5, 6});
        }
        shadowOf(auto).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Recognition replies asynchronously, and a filled ID number field shows that the front
        // side has been read.
        waitFor(() -> auto.binding.idNumberInput.length() > 0);
        assertEquals("张伟", auto.binding.nameInput.getText().toString());
        assertEquals("420106198805123410", auto.binding.idNumberInput.getText().toString());
        pickFromAlbum(auto, auto.backImageView);
        waitFor(() -> auto.binding.validityInput.length() > 0);
        // Reading the back side fills the validity field as two dotted dates joined by a dash.
        assertEquals("2016.05.12-2036.05.12", auto.binding.validityInput.getText().toString());

        // Camera permission is granted before the submit click, and the flow that follows ends in
        // starting the face check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        auto.binding.actionView.performClick();
        // infoUploaded turns true once the form has been sent, which is the point where the face
        // check is started.
        waitFor(() -> auto.infoUploaded);
        JsonObject sent = server.records("realNameAuths").get(0);
        // The validity is sent without the dots: 2016.05.12-2036.05.12 becomes 20160512-20360512.
        assertEquals("20160512-20360512", sent.get("dateStr").getAsString());
        // frontImage must equal the imageId the server returned for the first upload, so the photo
        // upload has to finish before the form is sent.
        assertEquals(server.records("uploads").get(0).get("imageId"), sent.get("frontImage"));
        IntentForResult face = shadowOf(auto).getNextStartedActivityForResult();
        assertEquals(FaceAuthActivity.class.getName(), face.intent.getComponent().getClassName());
        // The face check is started for a result with request code 1005, which the test asserts
        // exactly.
        assertEquals(1005, face.requestCode);

        FaceAuthActivity faceAuth = Robolectric.buildActivity(FaceAuthActivity.class, face.intent).setup().get();
        // FaceAuthActivity sets RESULT_OK as soon as it is set up, with no further action in this
        // test.
        assertEquals(Activity.RESULT_OK, shadowOf(faceAuth).getResultCode());
        // The face check's RESULT_OK is passed back to the auto screen here, which then finishes
        // with RESULT_OK of its own.
        shadowOf(auto).receiveResult(face.intent, Activity.RESULT_OK, null);
        assertTrue(auto.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auto).getResultCode());
    }

    /**
     * Same flow for the second account, this time with both sides from the album. The photos read
     * as a different person, and the validity is sent as 20150101-20350101.
     */
    @Test
    public void unverifiedAccountsIdPhotosAreReadAndSentOnToTheFaceCheck() {
        loginAs("18602805566", "wang8899");
        RealNameAutoActivity auto = Robolectric.buildActivity(RealNameAutoActivity.class).setup().get();
        pickFromAlbum(auto, auto.frontImageView);
        waitFor(() -> auto.binding.idNumberInput.length() > 0);
        assertEquals("王强", auto.binding.nameInput.getText().toString());
        assertEquals("510104199001011234", auto.binding.idNumberInput.getText().toString());
        pickFromAlbum(auto, auto.backImageView);
        waitFor(() -> auto.binding.validityInput.length() > 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        auto.binding.actionView.performClick();
        waitFor(() -> auto.infoUploaded);
        assertEquals("20150101-20350101", server.records("realNameAuths").get(0).get("dateStr").getAsString());
        assertEquals(FaceAuthActivity.class.getName(), shadowOf(auto).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * No login is needed to reach the hand-filled screen. A cancelled result keeps the auto screen
     * open, and only RESULT_OK finishes it and passes RESULT_OK on.
     */
    @Test
    public void autoCheckOpensTheCheckByHandAndTakesItsResult() {
        RealNameAutoActivity auto = Robolectric.buildActivity(RealNameAutoActivity.class).setup().get();
        auto.binding.titleView.performClick();
        IntentForResult human = shadowOf(auto).getNextStartedActivityForResult();
        assertEquals(RealNameHumanActivity.class.getName(), human.intent.getComponent().getClassName());
        shadowOf(auto).receiveResult(human.intent, Activity.RESULT_CANCELED, null);
        assertFalse(auto.isFinishing());
        shadowOf(auto).receiveResult(human.intent, Activity.RESULT_OK, null);
        assertTrue(auto.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auto).getResultCode());
    }

    /**
     * The checks run in a fixed order: front photo, back photo, name, ID number present, ID format
     * (10 digits fail), validity, and only then the images themselves.
     */
    @Test
    public void idPhotoSubmitChecksPhotosThenFieldsThenTheServer() {
        loginAs("13871234567", "zy123456");
        RealNameAutoActivity auto = Robolectric.buildActivity(RealNameAutoActivity.class).setup().get();
        assertEquals("身份证人像照为空", toastAfterClick(auto.binding.actionView));
        // A tag on the image view is what counts as a chosen photo. With IMG8 and IMG9 the
        // presence checks pass, but the final toast reports the image as not found.
        auto.frontImageView.setTag("IMG8");
        assertEquals("身份证国徽照为空", toastAfterClick(auto.binding.actionView));
        auto.backImageView.setTag("IMG9");
        assertEquals("姓名为空", toastAfterClick(auto.binding.actionView));
        type(auto.binding.nameInput, "张伟");
        assertEquals("身份证号码为空", toastAfterClick(auto.binding.actionView));
        type(auto.binding.idNumberInput, "4201061988");
        assertEquals("身份证格式不正确", toastAfterClick(auto.binding.actionView));
        type(auto.binding.idNumberInput, "420106198805123410");
        assertEquals("身份证有效期为空", toastAfterClick(auto.binding.actionView));
        type(auto.binding.validityInput, "2016.05.12-2036.05.12");
        assertEquals("图片不存在", toastAfterClick(auto.binding.actionView));
    }

    /**
     * The start date comes from the date dialog's positive button and the end date from its
     * neutral button. All four photos are picked before the submit.
     */
    @Test
    public void handFilledDetailsWithFourPhotosAreSentForReview() {
        loginAs("18602805566", "wang8899");
        RealNameHumanActivity human = Robolectric.buildActivity(RealNameHumanActivity.class).setup().get();
        type(human.binding.nameInput, "王强");
        type(human.binding.idNumberInput, "510104199001011234");
        human.binding.startDateText.performClick();
        DatePickerDialog start = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so updateDate(2020, 2, 5) is 5 March 2020, written as
        // 20200305.
        start.updateDate(2020, 2, 5);
        start.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so any work queued by the dialog click runs before the field text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20200305", human.binding.startDateText.getText().toString());
        // The neutral button of the end-date dialog chooses long term: the field reads 长期 and
        // isLongTerm is set.
        human.binding.endDateText.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("长期", human.binding.endDateText.getText().toString());
        assertTrue(human.isLongTerm);
        pickFromAlbum(human, human.binding.frontImage);
        pickFromAlbum(human, human.binding.backImage);
        pickFromAlbum(human, human.binding.handheldImage);
        pickFromAlbum(human, human.binding.handheldTwoImage);

        assertEquals("实名信息提交成功！", toastAfterClick(human.binding.submitView));
        assertTrue(human.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(human).getResultCode());
        // A long-term end is sent as that word, joined to the start date: 20200305-长期.
        assertEquals("20200305-长期", server.records("realNameAuths").get(0).get("dateStr").getAsString());
        // After the submit the server holds status 02 for this user.
        assertEquals("02", server.user("18602805566").get("status").getAsString());
    }

    /**
     * Completeness is checked before the ID number. With only three of the four image tags the
     * form still counts as incomplete, and only with the fourth is the 14-digit ID number
     * rejected.
     */
    @Test
    public void handFilledSubmitChecksCompletenessThenTheIdNumber() {
        RealNameHumanActivity human = Robolectric.buildActivity(RealNameHumanActivity.class).setup().get();
        assertEquals("请完整填写实名信息", toastAfterClick(human.binding.submitView));
        type(human.binding.nameInput, "王强");
        type(human.binding.idNumberInput, "51010419900101");
        // Typing into the date texts fills them directly without opening the dialogs, which is
        // enough for the completeness check.
        type(human.binding.startDateText, "20200305");
        type(human.binding.endDateText, "长期");
        human.binding.frontImage.setTag("IMG1");
        human.binding.backImage.setTag("IMG2");
        human.binding.handheldImage.setTag("IMG3");
        assertEquals("请完整填写实名信息", toastAfterClick(human.binding.submitView));
        human.binding.handheldTwoImage.setTag("IMG4");
        assertEquals("请输入正确的身份证号", toastAfterClick(human.binding.submitView));
    }

    /**
     * The list is loaded from the bankId, provinceId and cityId extras. For bank 102 in this city
     * two branches come back, and searching 汉口 leaves one.
     */
    @Test
    public void bankBranchesOfTheCityAreListedSearchedAndTheChosenOneReturned() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectBankBranchActivity.class)
                .putExtra("bankId", "102").putExtra("provinceId", "420000").putExtra("cityId", "420100");
        SelectBankBranchActivity select = Robolectric.buildActivity(SelectBankBranchActivity.class, start).setup().get();
        waitFor(() -> select.binding.listView.getChildCount() == 2);
        type(select.binding.searchField, "汉口");
        // onEditorAction runs the search, as the keyboard's action key would, using the typed
        // text.
        select.binding.searchField.onEditorAction(0);
        waitFor(() -> select.binding.listView.getChildCount() == 1);

        // Tapping a row finishes the screen with that branch's bankCode and bankName as result
        // extras.
        select.binding.listView.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("102521000024", result.getStringExtra("bankCode"));
        assertEquals("中国工商银行武汉汉口支行", result.getStringExtra("bankName"));
    }
}
