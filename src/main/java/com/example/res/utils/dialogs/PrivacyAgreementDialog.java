/*
 * Asks the user to accept the privacy agreement and reports the choice through a callback. If the
 * stored privacy flag is already "true", the dialog is skipped and acceptance is reported at once.
 * Otherwise the dialog saves that flag only on agree, so a user who declines sees the dialog again
 * on the next init.
 */
package com.example.res.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.example.res.R;
import com.example.res.common.base.SessionUtil;

public class PrivacyAgreementDialog {
    private static final String PRIVACY_AGREED = "privacy_agreed";
    private final Context context;

    public PrivacyAgreementDialog(Context context) {
        this.context = context;
    }

    public void init(OnAgreeListener listener) {
        if ("true".equals(SessionUtil.getSession(PRIVACY_AGREED))) {
            listener.onAgree(true);
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.utils_dialog_privacy);
        // The dialog is not cancelable, so back presses and outside taps cannot close it without
        // the listener hearing a choice.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnPrivacyAgree).setOnClickListener(v -> {
            SessionUtil.saveData("true", PRIVACY_AGREED);
            dialog.dismiss();
            listener.onAgree(true);
        });
        dialog.findViewById(R.id.btnPrivacyDecline).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAgree(false);
        });
        dialog.show();
    }

    public interface OnAgreeListener {
        void onAgree(boolean agree);
    }
}
