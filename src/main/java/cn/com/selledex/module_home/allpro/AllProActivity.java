/*
 * Builds, for each group in MenuConfig.homeMenuGroups, a title view followed by a vertical list of
 * that group's entries, all stacked in llGroups. Each row shows the entry title and an action text
 * chosen from HomeMenuToggleListener.indexOf. A negative index gives 添加, and any other index gives
 * 移除. Row taps go to AllProItemClickListener and action taps go to HomeMenuToggleListener. The
 * groups are read only once here, so later changes to MenuConfig appear only when the screen is
 * recreated.
 */
package cn.com.selledex.module_home.allpro;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.zhanye.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.base.core.main.menu.MenuGroup;
import app.home.ui2.AllProItemClickListener;
import app.home.ui2.HomeMenuToggleListener;
import app.main.ui.MenuConfig;
import app.main.ui.menu.MenuItem;

/** Every menu group with its entries: a tap opens one, 添加 / 移除 sets whether the home grid shows it. */
public class AllProActivity extends BaseActivity {

    public LinearLayout llGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_pro);
        setTitle("全部", 0, "", "", "");
        llGroups = findViewById(R.id.ll_groups);
        for (MenuGroup group : MenuConfig.homeMenuGroups) {
            TextView title = new TextView(this);
            title.setText(group.title);
            llGroups.addView(title);
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is given group.items directly rather than a copy.
            BaseQuickAdapter<MenuItem, BaseViewHolder> adapter = new BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.item_terminal, group.items) {
                @Override
                protected void convert(BaseViewHolder helper, MenuItem item) {
                    // addOnClickListener sends taps on the action text to the child click listener
                    // instead of the row listener.
                    helper.setText(R.id.tv_name, item.title)
                            .setText(R.id.tv_action, HomeMenuToggleListener.indexOf(item) < 0 ? "添加" : "移除")
                            .addOnClickListener(R.id.tv_action);
                }
            };
            adapter.setOnItemClickListener(new AllProItemClickListener(this));
            adapter.setOnItemChildClickListener(new HomeMenuToggleListener());
            list.setAdapter(adapter);
            llGroups.addView(list);
        }
    }
}
