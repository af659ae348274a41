/*
 * Adds no members; all of its behaviour comes from BaseActivity.
 */
package cn.com.selledex.module_home.statistics;

import app.base.BaseActivity;

public class AgentDataSummaryActivity extends BaseActivity {
}
