/*
 * Shows a web page in a WebView screen opened through start, which passes the URL in the "Path"
 * extra. The action bar first shows the agreement title string. It is replaced by the page's own
 * title once the page reports a non-empty one.
 */
package com.example.smartirrigate.agreement;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.res.databinding.ActivityAgreementBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    private static final String PATH = "Path";
    private ActivityAgreementBinding binding;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(PATH, url);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        // The binding created here is used by initView and initData, so both must run after this.
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.shell_agreement_title));

        // A WebViewClient makes links open inside this WebView instead of an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (title != null && !title.isEmpty()) {
                    ActionBarUtil.showLeftViewActionBar(AgreementActivity.this, title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(PATH);
        // With no URL extra the WebView stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
