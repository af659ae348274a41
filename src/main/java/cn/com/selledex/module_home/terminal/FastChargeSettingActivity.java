package cn.com.selledex.module_home.terminal;

import app.base.BaseActivity;

public class FastChargeSettingActivity extends BaseActivity {
}
