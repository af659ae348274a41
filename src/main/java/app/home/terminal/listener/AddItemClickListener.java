package app.home.terminal.listener;

import android.view.View;

import app.home.databinding.SerialRangeRow;

import cn.com.selledex.module_home.terminal.TransferPosNextActivity;

public final class AddItemClickListener implements View.OnClickListener {

    public final TransferPosNextActivity activity;

    public AddItemClickListener(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TransferPosNextActivity t = activity;
        SerialRangeRow item = SerialRangeRow.inflate(t.getLayoutInflater());
        // Only rows added here get a visible delete button, and each button removes its own row.
        item.deleteButton.setVisibility(View.VISIBLE);
        item.deleteButton.setOnClickListener(new RemoveItemClickListener(t, item));
        // The view and snSections are changed together so the list always matches the rows on
        // screen.
        t.binding.snRangeContainer.addView(item.rootView);
        t.snSections.add(item);
    }

}
