/*
 * Shows the first-launch guide as a horizontal list of three images, one item each. Taps on an
 * image go to a GuideItemClickListener holding this screen.
 */
package cn.com.selledex.zhanye;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.main.ui.GuideItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;

/**
 * The pages shown on the first launch; a tap on a page leaves for the main screen.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        RecyclerView pages = findViewById(R.id.rv_guide);
        // Horizontal and not reversed, so the pages run left to right starting from guide_1.
        pages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The items are drawable resource ids, in display order.
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_guide,
                Arrays.asList(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)) {
            @Override
            protected void convert(BaseViewHolder helper, Integer image) {
                ((ImageView) helper.getView(R.id.iv_guide)).setImageResource(image);
                // Registers the image for child clicks; without this, BaseQuickAdapter never calls
                // the child-click listener set below.
                helper.addOnClickListener(R.id.iv_guide);
            }
        };
        adapter.setOnItemChildClickListener(new GuideItemClickListener(this));
        pages.setAdapter(adapter);
    }
}
