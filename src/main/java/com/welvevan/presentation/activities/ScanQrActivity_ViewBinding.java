/*
 * Binds ScanQrActivity's barcode scanner and viewfinder fields and gives the show-QR card a
 * debounced click listener that calls onShowQrClicked. unbind nulls the fields and the listener so
 * the activity can be released. It has no base class binding, so nothing is bound or cleared
 * beyond these.
 */
package com.welvevan.presentation.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.welvevan.R;

public class ScanQrActivity_ViewBinding implements Unbinder {

    private ScanQrActivity target;

    private View cardShowQrView;

    public ScanQrActivity_ViewBinding(ScanQrActivity target) {
        // With no explicit root, ids are looked up in the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ScanQrActivity_ViewBinding(final ScanQrActivity target, View source) {
        this.target = target;

        // Both views must exist with these exact types, or the binding throws naming the field;
        // the activity's scanning code depends on barcodeView being set here.
        target.barcodeView = Utils.findRequiredViewAsType(source, R.ViewIds.zxing_barcode_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.ViewIds.zxing_viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
        cardShowQrView = Utils.findRequiredView(source, R.ViewIds.card_show_qr, "method 'onShowQrClicked'");
        cardShowQrView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onShowQrClicked();
            }
        });
    }

    @Override public void unbind() {
        ScanQrActivity target = this.target;
        // A repeated unbind throws because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barcodeView = null;
        target.viewfinderView = null;

        // Removing the listener breaks the view's reference to the activity held by the anonymous
        // listener.
        cardShowQrView.setOnClickListener(null);
        cardShowQrView = null;
    }
}
