/*
 * Shows a web page inside the app, with a title bar and a back button. launch puts the URL and
 * title into the Intent, and onCreate reads them back under the same keys. onCreate loads the URL
 * into the bound WebView and keeps link clicks inside that view. Both the toolbar button and the
 * system back key go through closePage, which finishes the activity.
 */
package com.brarovo.server.evnoro.function.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.lbe.matrix.SystemInfo;

import app.ui.DefaultViewModel;

import app.evnoro.binding.NewsWebBinding;

public class JGNewsWebActivity extends CrpBaseActivity<DefaultViewModel, NewsWebBinding> implements View.OnClickListener {
    /**
     * The extra keys "url" and "title" must match the ones onCreate reads. FLAG_ACTIVITY_CLEAR_TOP
     * removes any activities stacked above an existing instance of this page.
     */
    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, JGNewsWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            // Started from the application context, the page needs a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_news_layout;
    }

    public void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            closePage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemInfo.setLightStatusBar(this, true);
        String url = this.getIntent().getStringExtra("url");
        binding.webView.setWebViewClient(new WebViewClient() {
            // Each link is loaded in this same WebView, and returning true tells the system not to
            // handle the navigation itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
        binding.backButton.setOnClickListener(this);
        String title = this.getIntent().getStringExtra("title");
        // When the title is null or empty, the privacy policy string resource is shown instead.
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        } else {
            binding.titleView.setText(R.string.privacy_policy);
        }
    }
}
