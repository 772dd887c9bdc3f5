/*
 * Fills an OperateRecordActivity's pumpInfo field from the Serializable intent extra keyed
 * "PumpName", cast to PumpInfoEntity. inject must receive an OperateRecordActivity, and it looks
 * up the router's serialization service on each call.
 */
package com.example.user.operate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;

public class OperateRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OperateRecordActivity substitute = (OperateRecordActivity)target;
    substitute.pumpInfo = (PumpInfoEntity) substitute.getIntent().getSerializableExtra("PumpName");
  }
}
