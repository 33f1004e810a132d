package com.ixrevan.sns.presentation.screen.preview.photo.mrtd

import android.view.View

// Posted to the view; hands control back to the owning fragment once it runs.
class ViewPostRunnable(private val view: View, private val owner: MrtdPreviewFragment) : Runnable {

    /**
     * The view is never read here; only the owner is passed to onViewPosted.
     */
    override fun run() = MrtdPreviewFragment.onViewPosted(owner)
}
