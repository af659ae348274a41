/*
 * Declares no members, so it behaves exactly as BaseActivity does.
 */
package cn.com.selledex.module_home.share;

import app.base.BaseActivity;

public class ShareStyleActivity extends BaseActivity {
}
