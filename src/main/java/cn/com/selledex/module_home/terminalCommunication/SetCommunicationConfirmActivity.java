package cn.com.selledex.module_home.terminalCommunication;

import app.base.BaseActivity;

public class SetCommunicationConfirmActivity extends BaseActivity {
}
