package cn.com.selledex.module_mine.activity;

import app.base.BaseActivity;

public class MyTaskActivity extends BaseActivity {
}
