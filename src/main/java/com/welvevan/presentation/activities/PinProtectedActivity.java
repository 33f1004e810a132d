/*
 * Lets subclasses tie a SessionPresenter, returned by getActivityPresenter, to their lifecycle.
 * The presenter is told of a pause before super.onPause runs and of a resume after super.onResume.
 * showEnterPin opens a PIN dialog whose second callback returns to MainActivity.
 */
package com.welvevan.presentation.activities;

import android.content.Intent;

import com.welvevan.presentation.fragments.EnterPinCodeDialogFragment;
import com.welvevan.presentation.presenters.SessionPresenter;

import views.EnterPinView;

public abstract class PinProtectedActivity extends BaseActivity implements EnterPinView{

    @Override
    protected void onPause() {
        getActivityPresenter().onActivityPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getActivityPresenter().onActivityResume();
    }

    @Override
    public void showEnterPin() {
        EnterPinCodeDialogFragment.newInstance(
                ()-> getActivityPresenter().onSessionStarted(),
                ()-> {
                    Intent intentb = new Intent(this, MainActivity.class);
                    // CLEAR_TOP closes any activities above an existing MainActivity in the task,
                    // and finish removes this one as well.
                    intentb.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentb);
                    finish();
                }
        ).show(getSupportFragmentManager(), null);
    }

    public abstract SessionPresenter getActivityPresenter();

}
