/*
 * Turns URLs found in a TextView's current text into clickable spans. LinkParser finds the URLs,
 * and each one gets a ClickableSpan. When tapped, the span either posts message 19 with the url to
 * the BaseView or opens the url through AppJumper, chosen by checkUrl. The rebuilt text then
 * replaces the old text.
 */
package com.ixdevex.uplive.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.LinkParser
import unnamed.Logger6

object TextViewUtils {
    fun setTextviewLinkClickMessageTxt(
        textView: TextView,
        manager: BaseView,
        checkUrl: Boolean,
        urlPattern: LinkParser
    ) {
        try {
            // Only text that is already Spannable is processed; plain String text is left as is
            // and nothing gets linked.
            if (textView.text is Spannable) {
                val urlSpans = urlPattern.findUrlSpans(textView.text.toString())
                // Nothing is replaced when the parser returns null or an empty list.
                if (urlSpans != null && urlSpans.isNotEmpty()) {
                    val spannableString = SpannableStringBuilder(textView.text)
                    for (span in urlSpans) {
                        // The span covers the first indexOf match of the url in the text. A url
                        // not found verbatim gives -1, so setSpan throws and the catch at the end
                        // logs the message.
                        spannableString.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                Logger6.logcv("setTextviewLinkClick onClick url " + span.url)
                                if (checkUrl) {
                                    manager.sendMessage(manager.obtainMessage(19, span.url))
                                } else
                                    AppJumper.openUrl(manager.context, span.url)
                            }
                        }, textView.text.toString().indexOf(span.url), textView.text.toString().indexOf(span.url) + span.url.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    textView.text = spannableString
                }

            }
        } catch (e: Exception) {
            Logger6.logcv("text url click error e =  " + e.message)
        }
    }

}
