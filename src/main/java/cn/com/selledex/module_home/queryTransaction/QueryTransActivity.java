/*
 * Adds no members; all of its behaviour comes from BaseActivity.
 */
package cn.com.selledex.module_home.queryTransaction;

import app.base.BaseActivity;

public class QueryTransActivity extends BaseActivity {
}
