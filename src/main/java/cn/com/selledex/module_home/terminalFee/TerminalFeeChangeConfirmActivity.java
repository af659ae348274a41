package cn.com.selledex.module_home.terminalFee;

import app.base.BaseActivity;

public class TerminalFeeChangeConfirmActivity extends BaseActivity {
}
