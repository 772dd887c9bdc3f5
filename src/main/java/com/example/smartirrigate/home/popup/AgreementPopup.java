/*
 * Shows a centered popup whose text comes from a string resource, with the two bracketed document
 * titles turned into blue clickable spans. It reports the user's choice to an OnSelectListener as
 * an integer code. Cancel sends 0 and confirm sends 1, and both then dismiss the popup. Tapping
 * the protocol title sends 2 and the privacy title sends 3, and the popup stays open for both.
 */
package com.example.smartirrigate.home.popup;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.res.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AgreementPopup extends CenterPopupView {

    /**
     * Both titles are located by exact text match inside the agreement_tips string, so they must
     * appear there verbatim.
     */
    private final String protocol = "《用户使用协议》";
    private final String privacy = "《隐私政策》";

    private final OnSelectListener listener;

    public AgreementPopup(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreement_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView agreementContent = findViewById(R.id.agreement_content);
        TextView cancelButton = findViewById(R.id.btn_agreement_cancel);
        TextView confirmButton = findViewById(R.id.btn_agreement_confirm);

        String content = getResources().getString(R.string.agreement_tips);
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);

        SpanClickableSpan protocolSpan = new SpanClickableSpan(
                ContextCompat.getColor(getContext(), R.color.color_blue),
                (widget, checked) -> listener.onSelect(2)
        );

        SpanClickableSpan privacySpan = new SpanClickableSpan(
                ContextCompat.getColor(getContext(), R.color.color_blue),
                (widget, checked) -> listener.onSelect(3)
        );

        // The span covers the title from its first occurrence to its end, including both brackets.
        spannable.setSpan(protocolSpan, content.indexOf(protocol),
                content.indexOf(protocol) + protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(privacySpan, content.indexOf(privacy),
                content.indexOf(privacy) + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementContent.setText(spannable);
        // Without LinkMovementMethod the TextView does not dispatch touches to the clickable
        // spans, so the titles would not react to taps.
        agreementContent.setMovementMethod(LinkMovementMethod.getInstance());

        cancelButton.setOnClickListener(view -> {
            listener.onSelect(0);
            dismiss();
        });
        confirmButton.setOnClickListener(view -> {
            listener.onSelect(1);
            dismiss();
        });
    }
}
