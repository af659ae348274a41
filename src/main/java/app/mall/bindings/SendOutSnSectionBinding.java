/*
 * Inflates one SN range row with a start input, an end input and a remove icon, and checks that
 * each exists. SendOutAddSectionClick creates rows through inflate, and SendOutSubmitClick later
 * reads both inputs of every row kept in the activity's list.
 */
package app.mall.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.selledex.zhanye.R;

public final class SendOutSnSectionBinding {
    public final ImageView removeIcon;
    public final EditText snEndInput;
    public final EditText snStartInput;
    public final LinearLayout rootView;

    /**
     * The end input comes before the start input in the arguments.
     */
    public SendOutSnSectionBinding(LinearLayout rootView, EditText snEndInput, EditText snStartInput, ImageView removeIcon) {
        this.rootView = rootView;
        this.snEndInput = snEndInput;
        this.snStartInput = snStartInput;
        this.removeIcon = removeIcon;
    }

    public static SendOutSnSectionBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's own layout parameters are not applied here; the caller
        // attaches rootView to a container later.
        View inflate = layoutInflater.inflate(R.layout.layout_send_out_sn_section, null, false);

        // id always holds the view being sought, so the exception below names the first missing
        // one; if et_sn_start is absent, id is R.id.et_sn_start when the chain falls through.
        int id = R.id.et_sn_end;
        EditText snEndInput = (EditText) inflate.findViewById(R.id.et_sn_end);
        if (snEndInput != null) {

            id = R.id.et_sn_start;
            EditText snStartInput = (EditText) inflate.findViewById(R.id.et_sn_start);
            if (snStartInput != null) {

                id = R.id.iv_remove;
                ImageView removeIcon = (ImageView) inflate.findViewById(R.id.iv_remove);
                if (removeIcon != null) {
                    return new SendOutSnSectionBinding((LinearLayout) inflate, snEndInput, snStartInput, removeIcon);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
