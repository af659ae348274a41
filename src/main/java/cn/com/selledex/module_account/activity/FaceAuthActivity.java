/*
 * Ends as soon as it is created, always with RESULT_OK, so a caller's onActivityResult sees a
 * passed check.
 */
package cn.com.selledex.module_account.activity;

import android.os.Bundle;

import app.base.BaseActivity;

/** Stand-in for the face check (a camera and a vendor SDK): it passes and returns RESULT_OK. */
public class FaceAuthActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is set before finish so that it is the result delivered to the caller.
        setResult(RESULT_OK);
        finish();
    }
}
