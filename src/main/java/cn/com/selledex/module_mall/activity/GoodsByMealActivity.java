package cn.com.selledex.module_mall.activity;

import app.base.BaseActivity;

public class GoodsByMealActivity extends BaseActivity {
}
