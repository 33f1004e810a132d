/*
 * Connects the view fields of an InvestorViewHolder to the views of its row layout, and releases
 * them again. The constructor looks each view up by id. Index, icon, name and status must exist,
 * while the other eight may be missing and are then left null. unbind clears every field and may
 * run only once.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.R;

public class InvestorViewHolder_ViewBinding implements Unbinder {
    private InvestorViewHolder target;

    /**
     * Required lookups throw IllegalStateException naming the field when the id is missing or the
     * view has another type; optional lookups return null for a missing id.
     */
    public InvestorViewHolder_ViewBinding(InvestorViewHolder target, View source) {
        this.target = target;

        target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        // From here on the views are optional, so layouts without the profit figure, status
        // animation, call buttons or badges still bind.
        target.profitLoss = Utils.findOptionalViewAsType(source, R.id.profit_loss, "field 'profitLoss'", TextView.class);
        target.californiaStatus = Utils.findOptionalViewAsType(source, R.id.california_status, "field 'californiaStatus'", LottieAnimationView.class);
        target.californiaOff = Utils.findOptionalViewAsType(source, R.id.california_off, "field 'californiaOff'", ImageView.class);
        target.audioCall = Utils.findOptionalViewAsType(source, R.id.audio_call, "field 'audioCall'", ImageView.class);
        target.videoCall = Utils.findOptionalViewAsType(source, R.id.video_call, "field 'videoCall'", ImageView.class);
        target.imgMcDuck = Utils.findOptionalViewAsType(source, R.id.img_mc_duck, "field 'imgMcDuck'", ImageView.class);
        target.imgAtom = Utils.findOptionalViewAsType(source, R.id.img_atom, "field 'imgAtom'", ImageView.class);
        target.imgPapyrus = Utils.findOptionalViewAsType(source, R.id.img_papyrus, "field 'imgPapyrus'", ImageView.class);
    }

    @Override
    public void unbind() {
        InvestorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.index = null;
        target.icon = null;
        target.name = null;
        target.status = null;
        target.profitLoss = null;
        target.californiaStatus = null;
        target.californiaOff = null;
        target.audioCall = null;
        target.videoCall = null;
        target.imgMcDuck = null;
        target.imgAtom = null;
        target.imgPapyrus = null;
    }
}
