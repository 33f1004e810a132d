/*
 * Lists the call log with an all/missed filter, a search box in the menu and a clear-history
 * action, and starts new calls through a presenter. The presenter pushes data in through
 * showCalls, upsertCall and updateUser, and picks screens through the navigate methods. The
 * adapter reports list changes and item taps as event streams, which onResume subscribes to and
 * forwards to the presenter. Placing a call goes through prepareCall or prepareVideoCall. These
 * check permissions and, when any are missing, run a request flow that may pass through the system
 * settings screen before callToUser is invoked.
 */
package com.welvevan.presentation.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.common.AppConstants;
import com.welvevan.R;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.CallListModule;
import com.welvevan.presentation.ComposeAction;
import com.welvevan.presentation.activities.AudioCallActivity;
import com.welvevan.presentation.activities.CallsDetailsActivity;
import com.welvevan.presentation.activities.ComposeUsersListActivity;
import com.welvevan.presentation.adapters.CallsAdapter;
import com.welvevan.presentation.fragments.common.BaseListFragment;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.CallListPresenter;
import com.welvevan.utils.CallPermissionUtils;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.PermissionUtils;
import com.welvevan.utils.SearchViewUtils;

import java.util.List;

import views.CallListView;

public class CallListFragment extends BaseListFragment implements CallListView, SearchView.OnQueryTextListener {
    private CallsAdapter adapter;

    /**
     * Kept from onCreateOptionsMenu so that list-change callbacks can show or hide it; null until
     * the menu is created.
     */
    private MenuItem itemClear;

    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.rgCalls)
    RadioGroup rgCalls;
    @BindView(R.id.listCalls)
    RecyclerView listCalls;

    /**
     * Not assigned in this file; resolveDependencies hands the fragment to the data component's
     * inject call. The fab and click handlers check it for null, and the other callbacks use it
     * directly.
     */
    CallListPresenter presenter;

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getDataComponent()
                .plus(new CallListModule(this))
                .inject(this);
    }

    @Override
    public int getFabButtonIcon() {
        return R.drawable.ic_call_white_24dp;
    }

    /**
     * The floating button opens the user picker for a new call; clicks before injection are
     * ignored.
     */
    @Override
    public View.OnClickListener getFabButtonAction() {
        return v -> {
            if (presenter == null) {
                return;
            }
            presenter.onComposeUserListPickerClicked();
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calls, container, false);
    }

    @OnClick
    void onMakeAudioCallBtnClicked() {
        if (presenter == null) {
            return;
        }
        presenter.onComposeUserListPickerClicked();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed so that the system calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        adapter = new CallsAdapter(getContext(), llm);
        listCalls.setLayoutManager(llm);
        listCalls.setAdapter(adapter);
        // Switches the adapter between all calls and missed calls only; any other checked id
        // leaves the filter as it is.
        rgCalls.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbAll:
                    adapter.setOnlyMissed(false);
                    break;
                case R.id.rbMissed:
                    adapter.setOnlyMissed(true);
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds three subscriptions to disposables: list changes report whether the
        // list is empty, and taps on a row and on its details go to the presenter.
        disposables.add(
                adapter.getCallEvents()
                        .subscribe((callViewModels) -> presenter.onCallsListChanged(callViewModels.size() == 0))
        );
        disposables.add(
                adapter.getCallClickEvents()
                        .subscribe((callViewModel) -> presenter.onCallClicked(callViewModel))
        );
        disposables.add(
                adapter.getCallDetailClickEvents()
                        .subscribe((callViewModel) -> presenter.onCallsDetailsClicked(callViewModel))
        );
    }

    @Override
    public void navigateComposeUserListPicker() {
        Intent intent = ComposeUsersListActivity.newIntent(getContext(), ComposeAction.CALL);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCallsListChanged(boolean isEmpty) {
        // Each view is null-checked because the presenter can report before the menu exists or
        // after the views are unbound; an empty list hides the filter and the clear action and
        // shows the placeholder.
        if (itemClear != null) {
            itemClear.setVisible(!isEmpty);
        }
        if (rgCalls != null) {
            rgCalls.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_calls_fragment, menu);

        itemClear = menu.findItem(R.id.action_clear_history);

        // The menu can be created after the list has already reported, so the clear action's
        // visibility is taken from the adapter's current count; without an adapter it keeps
        // whatever the menu resource gives it.
        if (adapter != null) {
            itemClear.setVisible(adapter.getItemCount() > 0);
        }

        MenuItem searchCall = menu.findItem(R.id.action_search_calls);

        SearchView searchView = (SearchView) searchCall.getActionView();

        if (searchView != null) {
            SearchViewUtils.removePlaceholderIcon(searchView);
            // Lets the expanded search view take the whole toolbar width instead of its default
            // cap.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setQueryHint(getString(R.string.text_search_hint));
            searchView.setOnQueryTextListener(this);
            // Keeps the field from taking focus when the menu is built.
            searchView.clearFocus();

            // These ids belong to the SearchView's own layout; the close icon is replaced and the
            // plate background made transparent.
            ImageView searchCloseButton = searchView.findViewById(R.id.search_close_btn);
            searchCloseButton.setImageResource(R.drawable.ic_search_close);

            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }
    }

    /**
     Handler options that's selected from the overflow menu, or the action bar.
     @param item The menu item that was selected.
     @return boolean Return false to allow normal menu processing to
     proceed, true to consume it here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the clear action is consumed here; other items fall through to the parent.
        if (item.getItemId() == R.id.action_clear_history) {
            presenter.onClearHistoryClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void prepareCall() {
        // Audio and video calls differ only in which permission set is checked and which request
        // code is used. With the permissions present, both go straight to presenter.callToUser;
        // otherwise the answer comes back in onRequestPermissionsResult under that code.
        if (CallPermissionUtils.isAudioCallPermissionsGranted(getContext())) {
            presenter.callToUser();
        } else {
            PermissionUtils.requestPermissions(this, CallPermissionUtils.getAudioCallPermissions(), AppConstants.CODE_PERMISSION_CALL);
        }
    }

    @Override
    public void prepareVideoCall() {
        if (CallPermissionUtils.isVideoCallPermissionsGranted(getContext())) {
            presenter.callToUser();
        } else {
            PermissionUtils.requestPermissions(this, CallPermissionUtils.getVideoCallPermissions(), AppConstants.CODE_PERMISSION_VIDEO_CALL);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting and typing both filter the adapter, so the list narrows on every keystroke;
        // returning true means the SearchView does nothing more with the text.
        adapter.search(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.search(newText);
        return true;
    }

    @Override
    public void onDestroy() {
        // The adapter is disposed at fragment destroy, not when the view is destroyed.
        adapter.dispose();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the settings screen opened after a permission was denied
        switch (requestCode) {
            // The permissions are checked again because the user may or may not have granted them
            // in settings; if granted, the call starts, otherwise a short toast names the missing
            // permission.
            case AppConstants.CODE_SETTINGS_AUDIO_CALL:
                if (CallPermissionUtils.isAudioCallPermissionsGranted(getContext())) {
                    presenter.callToUser();
                } else {
                    Toast.makeText(getContext(), R.string.permission_microphone_not_granted, Toast.LENGTH_SHORT).show();
                }
                break;
            case AppConstants.CODE_SETTINGS_VIDEO_CALL:
                if (CallPermissionUtils.isVideoCallPermissionsGranted(getContext())) {
                    presenter.callToUser();
                } else {
                    Toast.makeText(getContext(), R.string.permission_videocall_not_granted, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // There are three outcomes for each call type. If every permission is granted, the call
        // starts. If one is denied and the system says no rationale should be shown, a dialog can
        // send the user to settings with a CODE_SETTINGS request, which onActivityResult handles,
        // and its passed listener shows the toast. If one is denied otherwise, only the toast is
        // shown.
        switch (requestCode) {
            case AppConstants.CODE_PERMISSION_CALL :
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    presenter.callToUser();
                } else if (!CallPermissionUtils.shouldAudioCallShowRequestPermissionRationale(this)) {
                    DialogUtils.showDialogOpenSettingsForEnablePermissions(this, getContext(),
                            getString(R.string.microphone_permission_rationale_title),
                            getString(R.string.settings_microphone_permission_rationale_body),
                            AppConstants.CODE_SETTINGS_AUDIO_CALL,
                            null,
                            (dialog, which) -> Toast.makeText(getContext(), R.string.permission_microphone_not_granted, Toast.LENGTH_SHORT).show());
                } else {
                    Toast.makeText(getContext(), R.string.permission_microphone_not_granted, Toast.LENGTH_SHORT).show();
                }
                break;
            case AppConstants.CODE_PERMISSION_VIDEO_CALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    presenter.callToUser();
                } else if (!CallPermissionUtils.shouldVideoCallShowRequestPermissionRationale(this)) {
                    DialogUtils.showDialogOpenSettingsForEnablePermissions(this, getContext(),
                            getString(R.string.videocall_permission_rationale_title),
                            getString(R.string.settings_videocall_permission_rationale_body),
                            AppConstants.CODE_SETTINGS_VIDEO_CALL,
                            null,
                            (dialog, which) -> Toast.makeText(getContext(), R.string.permission_videocall_not_granted, Toast.LENGTH_SHORT).show());
                } else {
                    Toast.makeText(getContext(), R.string.permission_videocall_not_granted,
                            Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }

    }

    @Override
    public void showCalls(List<CallLogItem> calls) {
        adapter.initCalls(calls);
    }

    @Override
    public void showClearHistoryConfirmationDialog() {
        // Confirming calls presenter.clearHistory and then closes the dialog.
        DialogUtils.generateClearHistoryConfirmationDialog(getContext(), (dialog, which) -> {
            presenter.clearHistory();
            dialog.dismiss();
        }).show();
    }

    @Override
    public void updateUser(final UserViewModel user) {
        adapter.updateUser(user);
    }

    @Override
    public void showErrorNewCallDialog() {
        DialogUtils.generateNewCallAttemptErrorDialog(getContext()).show();
    }

    @Override
    public void showConnectionProblem() {
        DialogUtils.showConnectionProblemDialog(getContext());
    }

    @Override
    public void upsertCall(CallLogItem call) {
        adapter.upsertCall(call);
    }

    @Override
    public void navigateToCallsDetails(CallLogItem call) {
        startActivity(CallsDetailsActivity.newIntent(getContext(), call.getUserViewModel()));
    }

    @Override
    public void navigateToCall(CallLogItem call, NotificationType notificationType) {
        // The call's UI type and the notification type go with the user into the call screen.
        startActivity(AudioCallActivity.newIntent(getContext(), call.getUserViewModel(), notificationType, call.getCallUIType()));
    }

}
