/*
 * Extends the default RecyclerView item animator so that, once the base add-finished handling has
 * run, the held UserListView is told through its own onAddFinished.
 */
package com.welvevan.presentation.adapters.animators;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import views.UserListView;

public class ItemAddAnimatorListener extends DefaultItemAnimator {

    UserListView view;

    public ItemAddAnimatorListener(UserListView view) {
        this.view = view;
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder holder) {
        super.onAddFinished(holder);
        view.onAddFinished();
    }
}
