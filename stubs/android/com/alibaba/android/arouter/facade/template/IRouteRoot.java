/* Stand-in for ARouter API 1.5 (com.alibaba.android.arouter): only the members this app calls. */
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
