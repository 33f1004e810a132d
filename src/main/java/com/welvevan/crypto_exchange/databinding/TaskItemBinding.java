/*
 * Binds the item_task_for_prizes row: a LinearLayout with name, achievement and cashback texts, a
 * divider and a taskFinished container. Both inflate overloads attach the view by hand when asked
 * and then call bind. bind resolves each child by id and builds the binding only when all are
 * present; otherwise it throws with the missing view's resource name.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class TaskItemBinding {

	/**
	 * root and rootView end up as the same LinearLayout, because bind passes the cast root view
	 * for both.
	 */
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final TextView achievement;

	@NonNull
	public final TextView avansCashback;

	@NonNull
	public final View divider;

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final LinearLayout taskFinished;

	@NonNull
	public final TextView txtName;

	@NonNull
	public final TextView txtNameFinished;

	private TaskItemBinding(@NonNull LinearLayout root,
	                        @NonNull TextView achievement,
	                        @NonNull TextView avansCashback,
	                        @NonNull View divider,
	                        @NonNull LinearLayout rootView,
	                        @NonNull LinearLayout taskFinished,
	                        @NonNull TextView txtName,
	                        @NonNull TextView txtNameFinished) {
		this.root = root;
		this.achievement = achievement;
		this.avansCashback = avansCashback;
		this.divider = divider;
		this.rootView = rootView;
		this.taskFinished = taskFinished;
		this.txtName = txtName;
		this.txtNameFinished = txtNameFinished;
	}

	@NonNull
	public LinearLayout getRootLayout() {
		return root;
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is false here so the inflated root is returned. It is added to parent
		// below, so parent must not be null when attachToParent is true.
		View root = inflater.inflate(LayoutIds.item_task_for_prizes, parent, false);

		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static TaskItemBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing view
		int id;
		// The first failed lookup breaks out of the labeled block with id naming that view. Checks
		// run in the order achievement, avans_cashback, divider, task_finished, txt_name,
		// txt_name_finished. So with both divider and txt_name missing, the error names divider.
		missingId: {
			id = ViewIds.achievement;
			TextView achievement = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (achievement == null) {
				break missingId;
			}

			id = ViewIds.avans_cashback;
			TextView avansCashback = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (avansCashback == null) {
				break missingId;
			}

			id = ViewIds.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			// The root cast happens between lookups, so a root that is not a LinearLayout throws
			// ClassCastException only after the first three children were found.
			LinearLayout rootLayout = (LinearLayout) rootView;

			id = ViewIds.task_finished;
			LinearLayout taskFinished = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (taskFinished == null) {
				break missingId;
			}

			id = ViewIds.txt_name;
			TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (txtName == null) {
				break missingId;
			}

			id = ViewIds.txt_name_finished;
			TextView txtNameFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (txtNameFinished == null) {
				break missingId;
			}

			return new TaskItemBinding((LinearLayout) rootView, achievement, avansCashback, divider,
					rootLayout, taskFinished, txtName, txtNameFinished);
		}
		// Reached only by break. id still holds the failed lookup's id, which is converted to its
		// resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
