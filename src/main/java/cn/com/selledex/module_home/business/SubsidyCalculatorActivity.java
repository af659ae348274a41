package cn.com.selledex.module_home.business;

import app.base.BaseActivity;

/**
 * Declares an empty activity that adds nothing to BaseActivity.
 */
public class SubsidyCalculatorActivity extends BaseActivity {
}
