package com.brarovo.server.evnoro.utils

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.URLSpan
import androidx.annotation.ColorRes
import com.meet.module_base.BaseApp

object PermissionsUtil {
    /**
     * Every link in the HTML is restyled with the given color and underline setting. Other markup
     * keeps the styling from Html.fromHtml.
     */
    fun toClickableHtml(html: String, @ColorRes colorRes: Int, underline: Boolean): CharSequence {
        val spanned = Html.fromHtml(html)
        val ssb = SpannableStringBuilder(spanned)
        ssb.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
            applyLinkStyle(ssb, span, colorRes, underline)
        }
        return ssb
    }

    fun applyLinkStyle(ssb: SpannableStringBuilder, urlSpan: URLSpan, @ColorRes colorRes: Int, underline: Boolean) {
        val start = ssb.getSpanStart(urlSpan)
        val end = ssb.getSpanEnd(urlSpan)
        val flags = ssb.getSpanFlags(urlSpan)
        val url = urlSpan.url
        // The new span replaces the original one and keeps its URL, range and flags. Its color is
        // resolved at draw time and is skipped while BaseApp.getAppContext() is null.
        val span = object : CURLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                BaseApp.getAppContext()?.apply {
                    ds.color = resources.getColor(colorRes)
                    ds.isUnderlineText = underline
                }
            }
        }
        ssb.removeSpan(urlSpan)
        ssb.setSpan(span, start, end, flags)
    }
}
