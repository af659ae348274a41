package cn.com.selledex.module_home.terminal;

import app.base.BaseActivity;

public class TransferPosActivity extends BaseActivity {
}
