/*
 * Connects a LinkPreviewLayout to its inflated children. The constructor looks up the title,
 * description, URL and image views by id, stores them in the target's fields, and routes taps on
 * the close icon to onCloseClicked. unbind reverses this once by nulling those fields and removing
 * the click listener, and a second call throws.
 */
package com.welvevan.presentation.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class LinkPreviewLayout_ViewBinding implements Unbinder {
    private LinkPreviewLayout target;

    private View imgCloseView;

    /**
     * The target serves as its own source view, since the layout was inflated into it.
     */
    public LinkPreviewLayout_ViewBinding(LinkPreviewLayout target) {
        this(target, target);
    }

    public LinkPreviewLayout_ViewBinding(final LinkPreviewLayout target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is absent or the view is of
        // another type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
        target.txtUrl = Utils.findRequiredViewAsType(source, R.id.txt_url, "field 'txtUrl'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClicked'");
        imgCloseView = view;
        // The debouncing listener drops a tap that follows too quickly on the previous one, so the
        // close action runs once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LinkPreviewLayout target = this.target;
        // The target reference is cleared right after this check, so any later unbind call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtDescription = null;
        target.txtUrl = null;
        target.imageView = null;

        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
