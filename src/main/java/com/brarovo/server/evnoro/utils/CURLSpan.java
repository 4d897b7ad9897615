/*
 * Link span that opens its URL in the in-app web page under a fixed title, instead of using the
 * default URLSpan handling.
 */
package com.brarovo.server.evnoro.utils;

import android.text.style.URLSpan;
import android.view.View;

import com.brarovo.server.evnoro.function.webview.JGNewsWebActivity;

public class CURLSpan extends URLSpan {
    public CURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        JGNewsWebActivity.launch(widget.getContext(), "隐私协议", this.getURL());
    }
}
