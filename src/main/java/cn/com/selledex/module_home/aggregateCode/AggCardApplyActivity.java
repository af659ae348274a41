package cn.com.selledex.module_home.aggregateCode;

import app.base.BaseActivity;

public class AggCardApplyActivity extends BaseActivity {
}
