/*
 * Presenter for changing the password. Its submit checks the fields in order and calls the model
 * only when every check passes.
 */
package com.example.user.modify;

import com.example.res.R;
import com.example.res.adapters.login.model.PasswordChange;
import com.example.res.common.base.SessionUtil;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

public class ChangePwdPresenter extends BasePresenter<ChangePwdInterface.V, ChangePwdModel, ChangePwdInterface.P> {
    public ChangePwdPresenter(ChangePwdInterface.V view) {
        super(view);
    }

    @Override
    public ChangePwdModel getModelInstance() {
        return new ChangePwdModel(this, view);
    }

    @Override
    public ChangePwdInterface.P getContract() {
        return (etOld, etNew, etConfirm) -> {
            String oldPwd = etOld.getText().toString();
            String newPwd = etNew.getText().toString();
            String confirmPwd = etConfirm.getText().toString();
            // Checks run in order: old, new, confirm, then match, and the first failure picks the
            // message. For example, filled fields with new "abc" and confirm "abd" give
            // uc_pwd_differ. Zero means no error, since resource ids are never zero.
            int error = oldPwd.isEmpty() ? R.string.uc_old_pwd : newPwd.isEmpty() ? R.string.uc_new_pwd
                    : confirmPwd.isEmpty() ? R.string.uc_confirm_pwd : !newPwd.equals(confirmPwd) ? R.string.uc_pwd_differ : 0;
            if (error != 0) {
                CustomToast.build(mContext).showMsg(error);
                return;
            }
            // The texts are sent untrimmed, with the username taken from the saved session user.
            model.changePassword(new PasswordChange(SessionUtil.getUser().getUsername(), oldPwd, newPwd, confirmPwd));
        };
    }
}
