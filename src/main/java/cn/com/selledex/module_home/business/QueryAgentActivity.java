package cn.com.selledex.module_home.business;

import app.base.BaseActivity;

public class QueryAgentActivity extends BaseActivity {
}
