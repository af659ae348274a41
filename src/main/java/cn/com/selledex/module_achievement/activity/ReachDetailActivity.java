package cn.com.selledex.module_achievement.activity;

import app.base.BaseActivity;

public class ReachDetailActivity extends BaseActivity {
}
