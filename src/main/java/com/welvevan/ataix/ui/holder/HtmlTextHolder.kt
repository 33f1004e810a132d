/*
 * Binds a Question to a checkbox whose label is HTML-rendered text with clickable links, and keeps
 * the question's value in step with the check state as "true" or "false".
 */
package com.welvevan.ataix.ui.holder

import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import com.welvevan.ataix.databinding.CheckboxItemBinding
import app.data.Question

class HtmlTextHolder(private val binding: CheckboxItemBinding) : BindableHolder(binding.root) {

    private val context = binding.root.context

    override fun bind(item: Question) {
        binding.title.tag=item.fieldName
        val htmlText = Html.fromHtml(item.title)
        // The HTML's URL spans are collected before Linkify runs, because Linkify.addLinks drops
        // existing URL spans; they are put back afterwards at their original offsets.
        val htmlLinks = htmlText.getSpans(0, htmlText.length, URLSpan::class.java)
        binding.title.text = htmlText
        binding.title.movementMethod = LinkMovementMethod.getInstance()

        // The old listener is removed before isChecked is set, so restoring this row's state is
        // not written into the previously bound item.
        binding.title.setOnCheckedChangeListener(null)
        binding.title.isChecked = item.value == "true"
        binding.title.setOnCheckedChangeListener { buttonView, isChecked ->
            item.value = isChecked.toString()
        }
        Linkify.addLinks(binding.title, Linkify.ALL)
        (binding.title.text as? Spannable)?.let { linked ->
            htmlLinks.forEach {
                linked.setSpan(it, htmlText.getSpanStart(it), htmlText.getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
