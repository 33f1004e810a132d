/*
 * Runs the contacts screen: users and phone contacts appear in a RecyclerView with a sticky index,
 * a toolbar search view filters them, and the screen shows the contacts-permission state and the
 * california toggle. The injected UserListPresenter decides what to load and where to navigate,
 * and calls back through the UserListView methods here, which push data into UsersAdapter, show
 * dialogs or start activities. Registrations come in pairs that must stay matched: the local
 * contact-sync receiver lives from onViewCreated to onDestroy, and the list-click subscription and
 * the california broadcast receiver live from onResume to onPause. A permission request goes
 * through goToSettingsClicked, then through either the system prompt (onRequestPermissionsResult)
 * or the app settings screen (onActivityResult).
 */
package com.welvevan.presentation.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;

import com.welvevan.R;
import com.welvevan.common.AppConstants;
import com.welvevan.data.models.ContactPosition;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.ToggleState;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.BannerResponse;
import com.welvevan.di.modules.UserListModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.domain.receivers.ViewRefreshReceiver;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.activities.PickachuActivity;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.presentation.adapters.animators.ItemAddAnimatorListener;
import com.welvevan.presentation.adapters.delegates.ComponentHolder;
import com.welvevan.presentation.adapters.delegates.users.UserRowField;
import com.welvevan.presentation.components.images.ImageUrl;
import com.welvevan.presentation.components.PullingBusHelper;
import com.welvevan.presentation.fragments.common.BaseListFragment;
import com.welvevan.presentation.presenters.UserListPresenter;
import com.welvevan.transcard.ui.activity.TranscardCodeActivity;
import com.welvevan.utils.PermissionUtils;
import com.welvevan.utils.SearchViewUtils;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.widets.simpletooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;


import br.com.stickyindex.layout.IndexLayoutManager;
import br.com.stickyindex.listener.IndexScrollListener;
import views.MainView;
import views.UserListView;

import io.reactivex.disposables.Disposable;

/**
 * Contact list screen. Shows users and contacts, the contacts-permission state, search and the
 * california toggle. It is the view for UserListPresenter, which drives loading and navigation.
 */
public class UserListFragment extends BaseListFragment implements UserListView, views.RefreshableView,
        SearchView.OnQueryTextListener {

    private static final String TAG = UserListFragment.class.getSimpleName();


    /**
     * Row view at adapter position 2, looked up again on each resume; it anchors the contact
     * tooltip and is null when that row is not laid out.
     */
    View firstItemView;

    /**
     * Null until resolveDependencies has run; almost every view callback forwards to it.
     */
    @Inject
    UserListPresenter presenter;
    /**
     * Created anew in onViewCreated after any earlier instance is disposed, and disposed again in
     * onDestroy.
     */
    UsersAdapter adapter;
    LinearLayoutManager layoutManager;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_contacts_settings)
    Button btnContactsSettings;
    @BindView(R.id.view_no_access)
    FrameLayout viewNoAccess;
    @BindView(R.id.asar_ume)
    ImageView asarUme;

    /**
     * Holds the sticky-index wiring for the list and is rebuilt with each new view.
     */
    ViewHolder viewHolder;

    /**
     * True while the toolbar search is open; onPrepareOptionsMenu reads it to hide the invite and
     * california items.
     */
    boolean isSearchViewOpened = false;

    private ViewRefreshReceiver contactPermissionReceiver;

    /**
     * These menu items and action-view children are assigned in onCreateOptionsMenu and stay null
     * until the menu exists, which is why updateCaliforniaBinocular checks the two views first.
     */
    private MenuItem california;
    private MenuItem invite;
    private TextView txtTimer;
    private ImageView californiaImageView;
    /**
     * Kept in a field so that the tooltip's own primary-button listener can dismiss it.
     */
    SimpleTooltip contactToolTip;
    /**
     * Subscription to list clicks, made in onResume and disposed in onPause, so only one is active
     * per resume.
     */
    private Disposable userItemClickEventDisposable;
    /**
     * Limits the permission-needed dialog to one showing per fragment instance.
     */
    boolean isNeedContactPermissionShown = false;
    /**
     * Animated icon for the TurnsOff state, loaded in onViewCreated and started or stopped by
     * updateCaliforniaBinocular.
     */
    private AnimationDrawable animationDrawable;

    @Override
    public int getFabButtonIcon() { return 0; }

    @Override
    public View.OnClickListener getFabButtonAction() { return null;}

    @Override
    public UserListPresenter getPresenter() {return presenter;}

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // The subcomponent receives a UserListModule built on this fragment and then fills the
        // @Inject presenter field.
        getDataComponent()
                .plus(new UserListModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The resource is cast to AnimationDrawable, so it must be an animation list or this line
        // throws ClassCastException.
        animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(getContext(), R.drawable.binoculars_animation);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        layoutManager = new LinearLayoutManager(getContext());
        // Disposes the adapter left over from an earlier view before it is replaced.
        if (adapter != null) {
            adapter.dispose();
        }
        adapter = new UsersAdapter(getContext(), layoutManager);
        if (contactPermissionReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(contactPermissionReceiver);
        }
        contactPermissionReceiver = new ViewRefreshReceiver(this);
        // The receiver is registered once per view creation and unregistered in onDestroy. If the
        // view is created again without a destroy, the earlier registration is removed first.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(contactPermissionReceiver, new IntentFilter(AppConstants.BROADCAST_ACTION_CONTACT_SYNC));
        // The holder binds its own references to the list and the index container, then sets the
        // layout manager before the adapter, because the index wiring in setAdapter uses the list
        // as already configured.
        viewHolder = new ViewHolder(view);
        viewHolder.initViews(layoutManager);
        viewHolder.setAdapter(adapter);

        recyclerView.setItemAnimator(new ItemAddAnimatorListener(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll events are forwarded only when an onScrollListener has been set.
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });

        btnContactsSettings.setOnClickListener(v -> goToSettingsClicked());

        // Before the presenter sees an avatar click, the adapter maps it to the users that have a
        // new avatar.
        adapter.getAvatarClickEvents()
                .subscribe(o -> presenter.onAvatarClicked(adapter.getUsersWithNewAvatar((UserViewModel)o)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Position 2 is the third row; findViewByPosition returns null when that row is not
        // currently laid out, for example when the list has fewer than three rows.
        firstItemView = layoutManager.findViewByPosition(2);
        if (adapter != null) {
            adapter.setVisibleToUser(true);
            // The no-access panel shows only when the contacts permission is missing and the list
            // has 0 or 1 items; with 2 or more items it stays hidden.
            viewNoAccess.setVisibility(!haveAccessToContact() && adapter.getItemCount() <= 1 ? View.VISIBLE : View.GONE);
        }
        // Paired with unregisterCaliforniaReceiver in onPause.
        registerCaliforniaReceiver();
        // Clicks are routed by type: a UserViewModel goes to onUserItemClicked, a ContactPosition
        // goes to onContactInviteClicked, and any other object is ignored.
        userItemClickEventDisposable = adapter.getListClickEvents().subscribe(o -> {
            if (o instanceof UserViewModel)
                presenter.onUserItemClicked((UserViewModel) o);
            else if (o instanceof ContactPosition)
                presenter.onContactInviteClicked((ContactPosition) o);
        });
        // With access, the presenter is told on every resume that users are shown; without access,
        // the permission dialog appears once, and only when the list already holds more than one
        // item.
        if(haveAccessToContact()){
            presenter.onUsersShown();
        } else {
            if (!isNeedContactPermissionShown && adapter.getItemCount() > 1) {
                isNeedContactPermissionShown = true;
                showContactPermissionNeedDialog();
            }
        }
    }

    @Override
    public void onReadContactsPermitted() {
        viewNoAccess.setVisibility(View.GONE);
        // When the fragment is not resumed, the next onResume calls onUsersShown itself, so the
        // presenter is called once either way.
        if (isResumed()) {
            presenter.onUsersShown();
        }
    }

    @Override
    public boolean haveAccessToContact(){
        // requireContext throws if the fragment is not attached to a context.
        return !PermissionUtils.isNeedsContactsPermission(requireContext());
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_contacts_fragment, menu);

        MenuItem actionSearch = menu.findItem(R.id.action_search_contacts);
        invite = menu.findItem(R.id.action_invite_contact);

        california = menu.findItem(R.id.action_california);
        View californiaView = california.getActionView();

        // The california item uses a custom action view, so clicks must be caught on that view;
        // onOptionsItemSelected also handles the item id.
        californiaView.setOnClickListener(v -> presenter.toggleCalifornia());

        californiaImageView = californiaView.findViewById(R.id.imageView);
        txtTimer = californiaView.findViewById(R.id.txtTimer);

        // Applies the current state now that txtTimer and californiaImageView exist.
        updateCaliforniaBinocular();

        final SearchView searchView = (SearchView) actionSearch.getActionView();
        if (searchView != null) {
            SearchViewUtils.removePlaceholderIcon(searchView);
            // An unlimited maximum width lets the expanded search fill the whole toolbar.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setQueryHint(getResources().getString(R.string.text_search_hint));
            searchView.clearFocus();
            searchView.setOnQueryTextListener(this);
            ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_search_clear);
            // Expanding is allowed unchanged; collapsing also resets the search flag through
            // onSearchViewClosed.
            actionSearch.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(final MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(final MenuItem item) {
                    onSearchViewClosed();
                    return true;
                }
            });

            // A transparent search plate lets the toolbar background show through.
            final View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }

        presenter.getCaliforniaActionView(californiaView);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs after onCreateOptionsMenu and again after each invalidateOptionsMenu, so invite and
        // california stay hidden while searching and return once onSearchViewClosed clears the
        // flag.
        if (isSearchViewOpened) {
            invite.setVisible(false);
            california.setVisible(false);
        } else {
            invite.setVisible(true);
            california.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_invite_contact:
                presenter.onInviteFriends();
                return true;
            case R.id.action_search_contacts:
                invite.setVisible(false);
                california.setVisible(false);
                // The flag keeps both items hidden if the menu is prepared again while the search
                // is open.
                isSearchViewOpened = true;
                // Reveals the activity's toolbar from the first action button and allows for the
                // overflow button; circleReveal computes the center.
                circleReveal(getActivity().findViewById(R.id.toolbar), 1, true, true);
                return true;
            case R.id.action_california:
                presenter.toggleCalifornia();
                return true;
            // Ids not handled here fall through to the base class.
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    void onSearchViewClosed() {
        isSearchViewOpened = false;
        // Rebuilding the menu triggers onPrepareOptionsMenu, which shows the hidden items again.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public boolean onQueryTextSubmit(final String s) {
        adapter.search(s);
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String s) {
        // Filtering runs on every text change as well as on submit; returning true keeps the
        // SearchView from taking its default action.
        adapter.search(s);
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the adapter and the contact-sync receiver registered in onViewCreated.
        adapter.dispose();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(contactPermissionReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Disposing here stops the next onResume from adding a second click handler.
        if (userItemClickEventDisposable != null && !userItemClickEventDisposable.isDisposed()) {
            userItemClickEventDisposable.dispose();
        }
        // Must match the registration in onResume, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterCaliforniaReceiver();
        super.onPause();
        if (adapter != null)
            adapter.setVisibleToUser(false);
    }

    @Override
    public void refreshData() {
        presenter.refreshData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppConstants.REQUEST_READ_CONTACTS) {
            // An empty results array, as a cancelled request produces, counts as a denial and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.readContactsPermitted();
            } else {
                Toast.makeText(getContext(), R.string.permission_contacts_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showEnterPin() {
        // The dialog is shown only while the fragment is resumed, so the child fragment
        // transaction is not committed after the state has been saved.
        if (!isResumed()) {
            return;
        }

        final String tag = null;
        final EnterPinCodeDialogFragment dialogFragment = EnterPinCodeDialogFragment.newInstance(null);

        dialogFragment.show(getChildFragmentManager(), tag);
    }

    @Override
    public void showSetPin() {
        if (!isResumed()) {
            return;
        }

        final String tag = null;
        final SetPinCodeDialogFragment dialogFragment = SetPinCodeDialogFragment.newInstance(null);

        dialogFragment.show(getChildFragmentManager(), tag);
    }

    @Override
    public void setUserInvited(final String number) {
        adapter.setContactInvited(number);
    }

    @Override
    public void setAdapterContacts(final List<PhoneContact> contactGroups) {
        adapter.setContacts(contactGroups);
    }

    @Override
    public void setAdapterUsers(final List<UserViewModel> usersList) {
        adapter.setUsers(usersList);
    }

    @Override
    public void updateUsers(final List<UserViewModel> usersList) {
        adapter.updateUsers(usersList);
    }

    @Override
    public void refreshAdapter() {
        // Both values are -1 when nothing is laid out, and the count is then 0. Otherwise the count
        // includes the last visible row. For example, rows 3 to 7 give a count of 5.
        final int start = layoutManager.findFirstVisibleItemPosition();
        final int end = layoutManager.findLastVisibleItemPosition();
        final int count = start == RecyclerView.NO_POSITION ? 0 : end - start + 1;
        // The payload names only the STATUS and CALIFORNIA row fields, so the adapter can refresh
        // those parts of the visible rows instead of rebinding them fully.
        adapter.notifyItemRangeChanged(start, count, new ComponentHolder(new UserRowField[]{UserRowField.STATUS, UserRowField.CALIFORNIA}));

    }

    /**
     * The host activity must implement MainView, or the cast below throws ClassCastException.
     */
    @Override
    public void playAnimation(ContactPosition id) {
        ((MainView)getActivity()).playAnimation(id);
    }

    /**
     * Wraps the list and the sticky-index container; ButterKnife fills its two fields through the
     * generated binding class.
     */
    static class ViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.relative)
        RelativeLayout relativeLayout;

        IndexScrollListener scrollListener;

        IndexLayoutManager stickyIndex;

        ViewHolder(final View view) {
            // Binds recyclerView and relativeLayout by id and throws if either view is missing.
            ButterKnife.bind(this, view);
        }

        void initViews(final RecyclerView.LayoutManager layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        }

        public void setAdapter(final RecyclerView.Adapter<?> adapter) {
            recyclerView.setAdapter(adapter);
            // The index listener follows the list's scrolling, the index layout draws into
            // relativeLayout and is registered to hear each scroll, and layout changes redraw it
            // with zero offsets.
            scrollListener = new IndexScrollListener();
            scrollListener.setOnScrollListener(recyclerView);
            stickyIndex = new IndexLayoutManager(relativeLayout);
            stickyIndex.setIndexList(recyclerView);
            scrollListener.register(stickyIndex);
            recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                stickyIndex.update(recyclerView, 0, 0));
        }
    }

    private void circleReveal(View view, int position, final boolean containsOverflow, boolean isShow) {
        // Reveal center sits at the given action button of the toolbar
        int width = view.getWidth();
        // Moves back from the right edge to the middle of the given button. For example, with
        // width 1080, a button width of 144 and an overflow width of 108, position 1 subtracts 144
        // - 72 = 72 and the overflow subtracts 108, which leaves cx = 900.
        if (position > 0) {
            width -= (position * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material)
                    - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2));
        }
        if (containsOverflow) {
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }
        int cx = width;
        int cy = view.getHeight() / 2;

        Animator anim;
        // The radius equals cx, so a show grows the circle until it reaches the left edge at 0,
        // and a hide shrinks it from there to nothing.
        if (isShow)
            anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, (float) width);
        else
            anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, (float) width, 0);

        anim.setDuration((long) 220);


        // Only a hide leaves the view invisible at the end; after a show the view stays visible.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isShow) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });


        // The view must be visible before a show starts, or the reveal cannot be seen.
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        }

        anim.start();
    }

    private void goToSettingsClicked() {
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // refusal with do-not-ask-again, so both cases open the settings dialog, whose result
        // comes back in onActivityResult. When it is true and access is still missing, the system
        // prompt is shown again, and its answer arrives in onRequestPermissionsResult.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            DialogUtils.showDialogOpenSettingsForEnablePermissions(UserListFragment.this, getContext(), getString(R.string.permission_contacts_rationale_title),
                    getString(R.string.permission_contacts_rationale_body), AppConstants.REQUEST_SETTINGS_READ_CONTACTS);
        } else if (!haveAccessToContact()) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, AppConstants.REQUEST_READ_CONTACTS);
        }
    }

    private void showContactPermissionNeedDialog() {
        final ContactPermissionNeedDialog dialog = ContactPermissionNeedDialog.getInstance(getContext());
        // The settings button closes this dialog first and then starts the same flow as the
        // no-access panel's button.
        dialog.goToSettings.setOnClickListener(v -> {
            dialog.dismiss();
            goToSettingsClicked();
        });
        dialog.show();
    }

    @Override
    public void showContactToolTip() {
        // A modal, dimmed tooltip anchored below the third row; a touch outside closes it, a touch
        // inside does not.
        contactToolTip = new SimpleTooltip.SimpleTooltipBuilder(getContext())
                .anchorView(firstItemView)
                .arrowColor(ContextCompat.getColor(getContext(), R.color.white))
                .contentView(R.layout.tooltip_contact)
                .setOnPrimaryButtonClickListener((view) -> {
                    AnalyticsEvents.tipsEvent(AnalyticsEvents.TOOLTIP_CONTACT);
                    contactToolTip.dismiss();
                })
                .gravity(Gravity.BOTTOM)
                .animated(false)
                .transparentOverlay(false)
                .overlayWindowBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_transparent_75))
                .highlightShape(1)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .build();
        // The tooltip is built on every call but shown only when onResume found firstItemView.
        if (firstItemView != null) {
            contactToolTip.show();
        }
    }

    @Override
    public void showInviteLimitDialog() {
        // Both dialog choices go to the presenter: onDoNotShowAgain hides the dialog, and onInvite
        // starts the invite flow.
        DialogUtils.showInviteLimitDialog(getActivity(), new DialogUtils.InviteListener() {
            @Override
            public void onDoNotShowAgain() {
                presenter.hideInviteDialog();
            }

            @Override
            public void onInvite() {
                presenter.onInviteFriends();
            }
        });
    }

    @Override
    public void showToastInvalidNumber() {
        Toast.makeText(getContext(), getString(R.string.invite_invalid_phone_number), Toast.LENGTH_LONG).show();
    }

    @Override
    public void initAsarUmePromo(BannerResponse response) {
        // Visibility follows isEnabled, but the image is loaded either way.
        asarUme.setVisibility(response.isEnabled() ? View.VISIBLE : View.GONE);
        // Glide caches both the source and the transformed image on disk and fades the image in.
        Glide.with(getContext())
                .load(new ImageUrl(response.getImageUrl()))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(GenericTransitionOptions.with(android.R.anim.fade_in))

                .into(asarUme);
        // A click notifies the presenter, logs the analytics event, then opens the banner's action
        // URL in whichever app handles ACTION_VIEW.
        asarUme.setOnClickListener(v -> {
            presenter.onPromoClicked();
            AnalyticsEvents.promoAsarUmeOpenEvents();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response.getActionUrl()));
            startActivity(intent);
        });
    }

    @Override
    public void navigateToTranscard(final String code) {
        // TranscardCodeActivity builds its own intent from the code through its companion object.
        startActivity(TranscardCodeActivity.Companion.newIntent(requireContext(), code));
        requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void navigateToUserChat(final UserViewModel userModel) {
        final Intent intent = new Intent(getContext(), ConversationDetailActivity.class);
        // This extra key must match the key read on the receiving side.
        intent.putExtra("USER_MODEL_EXTRA", userModel);
        startActivity(intent);

        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void navigateToPickachuActivity(ArrayList<UserViewModel> users){
        Intent intent = new Intent(getContext(), PickachuActivity.class);
        // putParcelableArrayListExtra requires UserViewModel to be Parcelable; the list travels
        // under EXTRA_USERS.
        intent.putParcelableArrayListExtra("EXTRA_USERS", users);
        startActivity(intent);
    }

    @Override
    public void inviteFriends() {
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_subject));
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text));
        // The plain-text share is wrapped in a chooser so the user picks the sending app, and
        // FLAG_ACTIVITY_NEW_TASK starts it in a new task.
        final Intent shareChooser = Intent.createChooser(sendIntent, getString(R.string.invite_friends));
        shareChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(shareChooser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings screen is handled; resultCode is not read, because the
        // current permission state decides the outcome.
        switch (requestCode) {
            case AppConstants.REQUEST_SETTINGS_READ_CONTACTS: {
                // If the permission is still missing, the system prompt asks again; if it was
                // granted in settings, the screen updates as it does after a runtime grant.
                if (PermissionUtils.isNeedsContactsPermission(getContext())) {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, AppConstants.REQUEST_READ_CONTACTS);
                } else {
                    onReadContactsPermitted();
                }
                break;
            }
        }
    }

    @Override
    public void onAddFinished() {
    }

    /**
     * Registers on the host activity for the three california actions and is skipped when
     * detached, matching the guard in unregisterCaliforniaReceiver.
     */
    private void registerCaliforniaReceiver() {
        if (getActivity() != null) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction("com.welvevan.ACTION_CALIFORNIA_TIME_LEFT");
            filter.addAction("com.welvevan.ACTION_CALIFORNIA_OFF");
            filter.addAction("com.welvevan.ACTION_CALIFORNIA_UPDATE");
            getActivity().registerReceiver(californiaReceiver, filter);
        }
    }

    private void unregisterCaliforniaReceiver() {
        if (getActivity() != null) {
            getActivity().unregisterReceiver(californiaReceiver);
        }
    }

    @Override
    public void showPullingDialog(){
        PullingDialogFragment.newInstance(PullingBusHelper.getPullingCalifornia(requireContext())).show(getChildFragmentManager(), null);
    }

    @Override
    public void updateCaliforniaState(final ToggleState state) {
        // TurnsOff starts the countdown text at 15 minutes, shown as 15:00, until TIME_LEFT
        // broadcasts replace it.
        if (state == ToggleState.TurnsOff) {
            showTurnsOffTime(TimeUnit.MINUTES.toMillis(15));
        }
        updateCaliforniaBinocular();
        // Every row is rebound because rows show the california state.
        adapter.notifyDataSetChanged();
    }

    void updateCaliforniaBinocular() {
        // Both views exist only after onCreateOptionsMenu, so a call made earlier changes nothing.
        if (txtTimer != null && californiaImageView != null) {
            switch (presenter.getCaliforniaState()) {
                case TurnedOn:
                    txtTimer.setVisibility(View.GONE);
                    californiaImageView.setImageResource(R.drawable.binoculars_on);
                    animationDrawable.stop();
                    break;
                // Only TurnsOff shows the timer and runs the animated icon; TurnedOn and TurnedOff
                // show a fixed icon and stop the animation.
                case TurnsOff:
                    txtTimer.setVisibility(View.VISIBLE);
                    californiaImageView.setImageDrawable(animationDrawable);
                    animationDrawable.start();
                    break;
                case TurnedOff:
                    txtTimer.setVisibility(View.GONE);
                    californiaImageView.setImageResource(R.drawable.binoculars_off);
                    animationDrawable.stop();
                    break;
            }
        }
    }

    void showTurnsOffTime(final long millis) {
        // Formats whole minutes, then the seconds left over. For example, 125000 ms gives 2
        // minutes and 125 - 120 = 5 seconds, printed as 02:05, and 15 minutes prints 15:00.
        final String s = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
        if (txtTimer != null){
            txtTimer.setText(s);
        }
    }

    /**
     * Handles the three california broadcasts registered in onResume and does nothing for a null
     * intent or action, or once isAttached is false.
     */
    BroadcastReceiver californiaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null && intent.getAction() != null && isAttached) {
                switch (intent.getAction()) {
                    case "com.welvevan.ACTION_CALIFORNIA_UPDATE":
                        adapter.notifyDataSetChanged();
                        break;
                    case "com.welvevan.ACTION_CALIFORNIA_TIME_LEFT":
                        // A missing EXTRA_MILLIS reads as 0 and prints 00:00.
                        final long millis = intent.getLongExtra("EXTRA_MILLIS", 0);
                        showTurnsOffTime(millis);
                        break;
                    // Turning off updates the toolbar icon as well as the rows, while UPDATE only
                    // rebinds the rows.
                    case "com.welvevan.ACTION_CALIFORNIA_OFF":
                        updateCaliforniaBinocular();
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    };
}
