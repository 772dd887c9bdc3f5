/*
 * Lets the user pick Chinese or English. The session value "Language" holds a Locale as JSON, and
 * an empty value means simplified Chinese. A new choice is saved, ActivityManager is asked to
 * translate and recreate, the app fields are reinitialised, the socket manager is cleared, and
 * this screen finishes.
 */
package com.example.user.language;

import android.content.res.Configuration;
import android.view.View;
import android.widget.RadioButton;

import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityLanguageBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.IrrApplication;
import com.google.gson.Gson;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.manager.ActivityManager;
import com.ralneno.toolkit.utils.StatusBarUtils;

import java.util.Locale;

/**
 * 描述: 多语言切换
 */
public class LanguageActivity extends BaseActivity {
    private ActivityLanguageBinding binding;


    @Override
    public void recreate() {
        super.recreate();
    }

    @Override
    public View getContentView() {
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).init();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.switch_the_language));
        String language = SessionUtil.getSession("Language");
        // An empty session value falls back to SIMPLIFIED_CHINESE; any other value is parsed by
        // Gson.
        Locale locale = language.isEmpty() ? Locale.SIMPLIFIED_CHINESE : new Gson().fromJson(language, Locale.class);
        // Any locale other than simplified Chinese selects the second radio button, so this relies
        // on Chinese being the group's first child.
        int index = locale.equals(Locale.SIMPLIFIED_CHINESE) ? 0 : 1;
        ((RadioButton) binding.rgLanguages.getChildAt(index)).setChecked(true);
        binding.rgLanguages.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than rb_chinese gives Locale.ENGLISH.
            Locale newLocale = checkedId == com.example.res.R.id.rb_chinese ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
            SessionUtil.saveData(newLocale, "Language");
            ActivityManager.getAppInstance().translateLanguageAndRecreate(newLocale);
            IrrApplication.initFields(mContext);
            IrrApplication.setSocketManager(null);
            finish();
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sets the title again so the string is read under the new configuration.
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.switch_the_language));
    }

}
