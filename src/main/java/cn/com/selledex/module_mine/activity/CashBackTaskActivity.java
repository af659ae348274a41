/*
 * Shows progress on a cash-back task. onCreate binds the views, collects the child views of
 * ll_levels and sends QueryCashbackTask, whose reply CashBackTaskCallback handles with this
 * activity. levels and levelViews hold the data and the views for the months, and amountFormat
 * prints amounts, for example 3.0 as "3" and 2.56 as "2.6". showFailDialog shows a fixed message
 * that the task has failed.
 */
package cn.com.selledex.module_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.com.selledex.module_mine.http.response.CashbackTaskProgressResponse;
import cn.com.selledex.zhanye.R;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.mine.api.MineApi;
import app.mine.databinding.CashBackTaskBinding;
import app.mine.handler.CashBackTaskCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** One view per month of the cash-back task; the month in progress shows its amount. */
public class CashBackTaskActivity extends BaseActivity {

    public CashBackTaskBinding views;
    public List<CashbackTaskProgressResponse.LevelInfo> levels;
    public final List<View> levelViews = new ArrayList<>();
    /** Amounts in 万 with at most one decimal. */
    public final DecimalFormat amountFormat = new DecimalFormat("0.#");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_back_task);
        views = new CashBackTaskBinding(findViewById(R.id.root));
        ViewGroup levelList = findViewById(R.id.ll_levels);
        // The child views are collected in layout order before the request is sent, so they are in
        // place whenever the reply arrives.
        for (int i = 0; i < levelList.getChildCount(); i++) {
            levelViews.add(levelList.getChildAt(i));
        }
        requestWithLoading(ApiClient.create(MineApi.class).getCashbackProgress(RequestHelper.create("QueryCashbackTask")),
                new CashBackTaskCallback(this));
    }

    /**
     * The view argument is not read; the dialog text never changes.
     */
    public void showFailDialog(View view) {
        showTipDialog("很遗憾，有月份交易未达标，本次返现任务已失败");
    }
}
