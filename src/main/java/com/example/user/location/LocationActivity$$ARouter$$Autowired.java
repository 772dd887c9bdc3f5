/*
 * Fills a LocationActivity's record field from the Serializable intent extra keyed "record", cast
 * to OperateRecord. inject must receive a LocationActivity, and it looks up the router's
 * serialization service on each call.
 */
package com.example.user.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.res.adapters.user.records.OperateRecord;

public class LocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationActivity substitute = (LocationActivity)target;
    substitute.record = (OperateRecord) substitute.getIntent().getSerializableExtra("record");
  }
}
