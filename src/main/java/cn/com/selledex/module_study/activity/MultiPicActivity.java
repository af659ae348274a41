package cn.com.selledex.module_study.activity;

import app.base.BaseActivity;

public class MultiPicActivity extends BaseActivity {
}
