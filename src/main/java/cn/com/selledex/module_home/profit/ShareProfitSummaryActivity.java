/*
 * Adds no members; all of its behaviour comes from BaseActivity.
 */
package cn.com.selledex.module_home.profit;

import app.base.BaseActivity;

public class ShareProfitSummaryActivity extends BaseActivity {
}
