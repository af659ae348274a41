/*
 * Filter form in which both date fields open a time picker, and the submit listener receives this
 * activity so it can read the binding's fields.
 */
package cn.com.selledex.module_home.terminal;

import android.os.Bundle;
import android.view.View;

import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import app.base.BaseActivity;
import app.home.databinding.TerminalBinding;
import app.home.terminal.listener.DateTextSetter;
import app.home.terminal.listener.QueryActivateListSubmitListener;

/** Filters of the terminal activation list: the dates and a terminal number range. */
public class QueryActivateListActivity extends BaseActivity {

    public TerminalBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new TerminalBinding(this, R.layout.activity_query_activate);
        binding.tvBeginDate.setOnClickListener(this::showDatePicker);
        binding.tvEndDate.setOnClickListener(this::showDatePicker);
        binding.tvSubmit.setOnClickListener(new QueryActivateListSubmitListener(this));
    }

    /**
     * Called for both date fields; the clicked view is handed to show so the shared DateTextSetter
     * can learn which field the chosen date belongs to.
     */
    public void showDatePicker(View view) {
        PickerOptions options = new PickerOptions(2);
        options.context = this;
        options.timeSelectListener = DateTextSetter.INSTANCE;
        // A new picker is built on each click, so nothing from an earlier pick carries over.
        new TimePickerView(options).show(view);
    }
}
