/*
 * Checks the aggregate-code screens: applying with an area and a shop photo, and moving code
 * ranges to an agent and back. Each submit is first tapped with fields missing, so the validation
 * toasts come in the order the screen checks them. The fields are then filled and submitted. The
 * outcome is read from the server's jhmApplies and jhmCodes records.
 */
package cn.com.selledex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.com.selledex.module_home.aggregateCode.AggCardApplyActivity;
import cn.com.selledex.module_home.aggregateCode.AggCardTransferActivity;

import org.junit.Test;

import java.io.ByteArrayInputStream;

public class AggCardTest extends ScreenTest {

    /**
     * Returns the agentId of the jhmCodes record with the serial. get() throws when no record
     * matches, which fails the test.
     */
    private String owner(String serialNum) {
        return server.records("jhmCodes").stream().filter(c -> serialNum.equals(c.get("serialNum").getAsString()))
                .findFirst().get().get("agentId").getAsString();
    }

    @Test
    public void appliesWithAreaAndShopPhotoThenOffersTheNextSteps() {
        login("13871234567");
        AggCardApplyActivity screen = open(AggCardApplyActivity.class);
        assertEquals("请选择经营省市区", toastAfterClick(screen.binding.tvSubmit));
        // As the area picker leaves the chosen codes.
        screen.binding.tvArea.setTag(new String[] {"420000", "420100", "420106"});
        assertEquals("请上传门头照", toastAfterClick(screen.binding.tvSubmit));

        screen.binding.ivPhoto.performClick();
        chooseInSheet("从相册中取");
        // The album item starts a pick for a result. The intent is kept so the reply can be
        // delivered against it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves these three bytes for the uri, so the screen can read
        // the chosen photo without real media.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // A tag on the photo view marks the photo as taken in. Submitting before that would stop
        // at the photo check again.
        waitFor(() -> screen.binding.ivPhoto.getTag() != null);
        screen.binding.tvSubmit.performClick();
        waitFor(() -> screen.binding.llApplyResult.getVisibility() == View.VISIBLE);
        assertEquals(1, server.records("jhmApplies").size());

        screen.binding.tvNext.performClick();
        chooseInSheet("绑定终端");
        // Choosing the bind step must start the bind terminal screen and finish this one.
        assertEquals("cn.com.selledex.module_home.terminal.BindTerminalActivity", next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void handsCodesOfRangesToTheAgentAndTakesThemBack() {
        login("13871234567");
        // flag 3 and flag 4 below are passed as int extras. Both name the agent through
        // agentUserId, and the title must match the handing-out mode.
        AggCardTransferActivity screen = open(AggCardTransferActivity.class, "agentUserId", "10000002", "flag", 3);
        assertEquals("聚合码划拨", screen.getTitle().toString());
        assertEquals("请输入序列号区间", toastAfterClick(screen.binding.tvSubmit));
        screen.serialRows.get(0).etBegin.setText("JHM8800001");
        screen.serialRows.get(0).etEnd.setText("JHM8800009");
        assertEquals("请输入聚合码数量", toastAfterClick(screen.binding.tvSubmit));
        // Adding a row and then deleting it must leave one range view. The delete therefore
        // removes the view as well as the row.
        screen.binding.tvAdd.performClick();
        screen.serialRows.get(1).btnDelete.performClick();
        assertEquals(1, screen.binding.llSerialRanges.getChildCount());
        screen.binding.etPosNum.setText("2");
        dialogAfterClick(screen.binding.tvSubmit);
        // With count 2, JHM8800002 moves to agent 10000002 while JHM8800003 stays with 10000001,
        // so the count caps how many codes of the range move.
        assertEquals("10000002", owner("JHM8800002"));
        assertEquals("10000001", owner("JHM8800003"));

        AggCardTransferActivity back = open(AggCardTransferActivity.class, "agentUserId", "10000002", "flag", 4);
        back.serialRows.get(0).etBegin.setText("JHM8800100");
        back.serialRows.get(0).etEnd.setText("JHM8800101");
        // Here count 5 exceeds the two serials of the range, and the take-back still returns
        // JHM8800101 to 10000001.
        back.binding.etPosNum.setText("5");
        dialogAfterClick(back.binding.tvSubmit);
        assertEquals("10000001", owner("JHM8800101"));
    }
}
