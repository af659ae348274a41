package cn.com.selledex.zhanye;

import app.base.BaseActivity;

public class SplashActivity extends BaseActivity {
}
