/*
 * Shows notifications for one provider type read from the launching intent. Three provider types
 * are handed to the injected presenter, which looks up a conversation by a fixed number string;
 * every other type gets a ConversationListFragment. When the presenter finds the conversation, it
 * calls back navigateToConversation, which opens the detail screen and finishes this activity. The
 * presenter is injected in resolveDependencies and is used by initFragment from onViewReady.
 */
package com.welvevan.presentation.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.NotificationsModule;
import com.welvevan.presentation.fragments.ConversationListFragment;
import com.welvevan.presentation.models.ProviderType;
import com.welvevan.presentation.presenters.OpenConversationPresenter;
import com.welvevan.utils.DrawableUtils;

import javax.inject.Inject;

import views.NotificationsView;

public class NotificationsActivity extends BaseActivity implements NotificationsView {

    @Inject
    OpenConversationPresenter presenter;

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * For the three direct types no fragment is added, so the container stays empty until the
     * presenter calls back.
     */
    private void initFragment(final ProviderType providerType) {
        if (providerType == ProviderType.ATAIX_EXCHANGE) {
            presenter.findAndOpenConversation("+70000000002");
        } else if (providerType == ProviderType.TYPI_SUPPORT) {
            presenter.findAndOpenConversation("+70000000009");
        } else if (providerType == ProviderType.TYPI_PAY) {
            presenter.findAndOpenConversation("+70000000001");
        } else {
            // Every other provider type gets a list fragment, added to the back stack under no
            // name.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment, ConversationListFragment.newInstance(providerType));
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * The title falls back to the notifications string when the extra is null or empty, while the
     * subtitle extra is passed on even when null.
     */
    private void initToolbar(Intent intent) {
        String title = intent.getStringExtra("EXTRA_TITLE");
        String subtitle = intent.getStringExtra("EXTRA_SUBTITLE");

        setSupportActionBar(toolbar);

        if (title != null && !title.isEmpty()) {
            setTitle(title);
        } else {
            setTitle(R.string.notifications);
        }

        toolbar.setSubtitle(subtitle);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            //show back button
            actionBar.setCustomView(null);
            actionBar.setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationIcon(R.drawable.ic_toolbar_back_grey);

            // Recolours the overflow icon grey to match the grey back arrow, and skips this when
            // the toolbar has no overflow icon.
            Drawable overflow = toolbar.getOverflowIcon();
            if (overflow != null) {
                toolbar.setOverflowIcon(DrawableUtils.changeDrawableColor(getResources(), overflow, R.color.grey_900));
            }
        }
    }

    /**
     * Sends the user model as an extra, slides in from the right, and finishes so that back from
     * the detail screen does not return here.
     */
    @Override
    public void navigateToConversation(UserViewModel userViewModel) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", userViewModel);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        this.finish();
    }

    /**
     * super may only pop the fragment entry added in initFragment, so the explicit finish closes
     * the screen in that case too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow closes the screen; any other item returns false and is left
        // unhandled.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // The notification type string picks the provider, which decides between a direct
        // conversation and a list.
        String activityType = intent.getStringExtra("EXTRA_NOTIFICATION_TYPE");
        ProviderType providerType = ProviderType.find(activityType);

        initFragment(providerType);
        initToolbar(intent);
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();

        // Builds a subcomponent with this activity as the view and injects presenter, which
        // initFragment relies on.
        TypiApplication.get(this).getDataComponent()
                .plus(new NotificationsModule(this))
                .inject(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_notification;
    }
}
