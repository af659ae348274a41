/*
 * Declares no members, so it behaves exactly as BaseActivity does.
 */
package cn.com.selledex.module_home.merchant;

import app.base.BaseActivity;

public class MerchantDetailsActivity extends BaseActivity {
}
