/*
 * Applies a choice from the collection-method picker on the communication screen. The picked row
 * is read from the list the picker was built with and stored on the activity as the selected
 * communication. The type's description is then shown in the clicked view.
 */
package app.home.snfreeze;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.CommunicationTypeResponse;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class CommunicationOptionSelectListener implements OnOptionsSelectListener {

    public final SetCommunicationActivity activity;
    /**
     * A raw list holding the same CommunicationType items the picker shows, so picker indices
     * index it directly and the cast on read holds.
     */
    public final List communicationList;
    public final View view;

    public CommunicationOptionSelectListener(SetCommunicationActivity activity, List communicationList, View view) {
        this.activity = activity;
        this.communicationList = communicationList;
        this.view = view;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        CommunicationTypeResponse.CommunicationType selectedType = (CommunicationTypeResponse.CommunicationType) communicationList.get(options1);
        // NotBindQueryCallback reads this when it sends the change for all unbound terminals.
        activity.selectedCommunication = selectedType;
        ((TextView) view).setText(selectedType.getCommunicationDesc());
    }
}
