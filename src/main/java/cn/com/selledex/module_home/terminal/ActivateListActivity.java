package cn.com.selledex.module_home.terminal;

import app.base.BaseActivity;

public class ActivateListActivity extends BaseActivity {
}
