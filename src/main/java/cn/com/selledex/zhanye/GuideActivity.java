package cn.com.selledex.zhanye;

import app.base.BaseActivity;

public class GuideActivity extends BaseActivity {
}
