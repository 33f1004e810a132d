/*
 * A bottom sheet telling the user that contact permission is needed, built from a fixed layout in
 * its private constructor. After inflating and binding, the close icon is wired to dismiss the
 * sheet; instances come from the package-level getInstance.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;

public class ContactPermissionNeedDialog extends BaseBottomSheet {

    @BindView(R.id.ic_close)
    ImageView closeIv;

    @BindView(R.id.btn_contacts_settings)
    Button goToSettings;

    private io.reactivex.subjects.PublishSubject<Void> actionPublishSubject = io.reactivex.subjects.PublishSubject.create();

    private ContactPermissionNeedDialog(Context context) {
        super(context);

        setContentView(inflateView(context, R.layout.dialog_contact_permission_need));
        ButterKnife.bind(this);

        initializeListeners();
    }

    static ContactPermissionNeedDialog getInstance(Context context) {
        return new ContactPermissionNeedDialog(context);
    }

    private View inflateView(Context context, @LayoutRes int layoutRes) {
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }

    private void initializeListeners() {
        // closeIv comes from an optional lookup, so this line depends on the layout containing
        // ic_close.
        closeIv.setOnClickListener(v -> dismiss());
    }
}
