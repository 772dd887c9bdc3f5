/*
 * Checks a server response for code 500 with a message containing a fixed marker string. On a
 * match it shows a toast, deletes the stored session header, starts the login activity and calls
 * ActivityManager.finishAllActivity; any other response is left alone.
 */
package com.example.res.utils;

import android.content.Context;

import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.utils.router.ActLibs;
import com.example.res.utils.router.ActRouter;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.manager.ActivityManager;

public class TokenUtil {
    public static void verifyToken(BaseEntity<?> entity, Context context) {
        if (entity.getCode() == 500 && entity.getMessage() != null && entity.getMessage().contains("Token失效")) {
            CustomToast.build(context).showMsg(R.string.toast_token_useless);
            SessionUtil.deleteData(SessionUtil.HEADER);
            ActRouter.startAct(ActLibs.LOGIN_ACTIVITY);
            ActivityManager.finishAllActivity();
        }
    }
}
