/*
 * Declares no members, so it behaves exactly as BaseActivity does.
 */
package cn.com.selledex.module_home.queryTransaction;

import app.base.BaseActivity;

public class SettlementQueryActivity extends BaseActivity {
}
