package cn.com.selledex.module_home.terminalCommunication;

import app.base.BaseActivity;

public class SetCommunicationActivity extends BaseActivity {
}
