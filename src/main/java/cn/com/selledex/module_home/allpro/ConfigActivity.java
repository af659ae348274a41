/*
 * An activity that declares nothing and only inherits BaseActivity's behaviour.
 */
package cn.com.selledex.module_home.allpro;

import app.base.BaseActivity;

public class ConfigActivity extends BaseActivity {
}
