/*
 * Base view holder for rows bound to a Question, with a helper that tags a view with a string.
 */
package com.welvevan.ataix.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.Question

abstract class BindableHolder(root: View) : RecyclerView.ViewHolder(root) {

    fun initView(view: View, tag: String) {
        view.tag = tag
    }

    abstract fun bind(item:Question)
}
