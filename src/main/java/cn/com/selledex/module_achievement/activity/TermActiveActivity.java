package cn.com.selledex.module_achievement.activity;

import app.base.BaseActivity;

public class TermActiveActivity extends BaseActivity {
}
