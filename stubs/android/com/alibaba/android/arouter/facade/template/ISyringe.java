/* Stand-in for ARouter API 1.5 (com.alibaba.android.arouter): only the members this app calls. */
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
