/*
 * Wraps one serial-number range row, built either from views the caller supplies or by inflating
 * the row layout through inflate. Each view is stored twice by chained assignment, so both sets of
 * names point to one object.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.com.selledex.zhanye.R;

/**
 * One serial-number range row (item_serial_range). The screens read its views under two names
 * each, set here to the same view.
 */
public final class SerialRangeRow {
    public final LinearLayout rootView, root;
    public final EditText etBegin, etSerialBegin;
    public final EditText etEnd, etSerialEnd;
    public final View btnDelete, deleteButton;

    public SerialRangeRow(LinearLayout rootView, EditText etBegin, EditText etEnd, View btnDelete) {
        this.rootView = this.root = rootView;
        this.etBegin = this.etSerialBegin = etBegin;
        this.etEnd = this.etSerialEnd = etEnd;
        this.btnDelete = this.deleteButton = btnDelete;
    }

    public static SerialRangeRow inflate(LayoutInflater inflater) {
        // The row is inflated with no parent and not attached, so the caller must add root to a
        // container itself. The cast requires the layout's root to be a LinearLayout.
        View view = inflater.inflate(R.layout.item_serial_range, null, false);
        return new SerialRangeRow((LinearLayout) view, view.findViewById(R.id.et_serial_begin),
                view.findViewById(R.id.et_serial_end), view.findViewById(R.id.btn_delete));
    }
}
