package cn.com.selledex.zhanye;

import app.base.BaseActivity;

public class MainActivity extends BaseActivity {
}
