/*
 * Fills PlayerActivity's course field from the launching intent. inject looks up ARouter's
 * SerializationService, casts the target and parses the "course" string extra into a
 * CourseResponse.CourseInfo. Without that service it only logs an error and leaves the field as it
 * was.
 */
package cn.com.selledex.module_study.activity;

import android.util.Log;

import cn.com.selledex.module_study.http.response.CourseResponse;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayerActivity substitute = (PlayerActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the parser is given the
      // nested CourseInfo type rather than a raw Object.
      substitute.course = serializationService.parseObject(substitute.getIntent().getStringExtra("course"), new TypeWrapper<CourseResponse.CourseInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'course' in class 'PlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
