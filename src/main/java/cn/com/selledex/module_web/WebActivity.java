package cn.com.selledex.module_web;

import app.base.BaseActivity;

public class WebActivity extends BaseActivity {
}
