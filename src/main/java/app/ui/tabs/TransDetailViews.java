/*
 * Plain holder for the transaction detail views, handed over whole so code can switch the query
 * with the two buttons, show the total and fill the list.
 */
package app.ui.tabs;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The transaction detail views: two query buttons, the total and the rows.
 */
public final class TransDetailViews {
    public final LinearLayout rootLayout;
    public final RadioGroup radioGroup;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final TextView totalView;
    public final RecyclerView listView;

    /**
     * Stores each argument as given; firstRadio and secondRadio share a type, so the caller's
     * order decides which is which.
     */
    public TransDetailViews(LinearLayout rootLayout, RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio,
            TextView totalView, RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.totalView = totalView;
        this.listView = listView;
    }
}
