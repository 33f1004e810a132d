package com.ixrevan.sns.core.presentation.base.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.core.data.model.Document

/**
 * The status screen's list of document steps; a tap on a step with a document goes to [callback].
 */
class SNSDocumentListAdapter(
    private val callback: Callback
) : RecyclerView.Adapter<SNSDocumentListAdapter.ViewHolder>() {

    interface Callback {
        fun onDocumentSelected(document: Document)
    }

    var items: List<SNSDocumentItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.title
        holder.textView.setOnClickListener { item.document?.let(callback::onDocumentSelected) }
    }

    override fun getItemCount(): Int = items.size
}
