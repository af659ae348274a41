/*
 * Adds no members; all of its behaviour comes from BaseActivity.
 */
package cn.com.selledex.module_home.share;

import app.base.BaseActivity;

public class ShareTGMActivity extends BaseActivity {
}
