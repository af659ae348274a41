/*
 * Applies a choice from the collection-method picker on the confirm screen. The picked row is
 * looked up in the activity's query result and stored as its selected type, and the type's
 * description is written into the clicked view.
 */
package app.home.snfreeze;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.terminalCommunication.SetCommunicationConfirmActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class CommunicationConfirmOptionListener implements OnOptionsSelectListener {

    public final SetCommunicationConfirmActivity activity;
    public final View view;

    public CommunicationConfirmOptionListener(SetCommunicationConfirmActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 is a row index into the same list the picker was filled from, so it maps
        // straight back to an item.
        activity.selectedType = activity.queryResult.getCommunicationList().get(options1);
        ((TextView) view).setText(activity.selectedType.getCommunicationDesc());
    }
}
