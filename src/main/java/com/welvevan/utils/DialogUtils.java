/*
 * Builds the app's themed AlertDialogs: confirmations, info boxes, permission rationale and
 * settings prompts, gender pickers, invite limits, block and report prompts, and update notices.
 * Methods that return an AlertDialog.Builder leave create() and show() to the caller, who can
 * still add buttons or options. Methods named show... build, create and display the dialog at
 * once. Many overloads only fill in defaults and delegate to one fuller variant, where a null
 * listener adds no extra callback. Results reach callers through the small listener interfaces
 * declared at the top or through DialogInterface.OnClickListener.
 */
package com.welvevan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvevan.R;
import com.welvevan.data.models.Gender;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.components.ConversationAction;
import com.welvevan.presentation.fragments.ChooserDialogFragment;

public class DialogUtils {

    /**
     * Receives the zero-based index of the tapped row in the contact-us list, which matches the
     * order of the string array that fills it.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Callbacks from the invite-limit dialog. When the checkbox is ticked, onDoNotShowAgain comes
     * before onInvite on the same tap.
     */
    public interface InviteListener {
        void onInvite();
        void onDoNotShowAgain();
    }

    public interface GenderSelectListener {
        void onGenderSelected(Gender gender);
    }

    public interface GenderChangeListener {
        void onGenderChanged(Gender gender);
    }

    /**
     * clearConversation carries the dialog's checkbox state, or false where the dialog has no
     * checkbox.
     */
    public interface ReportListener {
        void onReport(boolean clearConversation);
    }

    /**
     * Builds a confirmation with the platform OK and Cancel labels. The caller's listeners run on
     * those buttons, and a null listener lets the button just close the dialog.
     */
    public static AlertDialog.Builder generateConfirmDialog(Context context, @StringRes int message, DialogInterface.OnClickListener positiveListener,
                                                 DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AppThemeAlertDialog);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(android.R.string.ok, positiveListener);
        alertDialog.setNegativeButton(android.R.string.cancel, negativeListener);
        return alertDialog;
    }

    /**
     * Same as the resource-id variant, but takes already resolved text, such as a formatted
     * message.
     */
    public static AlertDialog.Builder generateConfirmDialog(Context context, String message, DialogInterface.OnClickListener positiveListener,
                                                 DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AppThemeAlertDialog);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(android.R.string.ok, positiveListener);
        alertDialog.setNegativeButton(android.R.string.cancel, negativeListener);
        return alertDialog;
    }

    /**
     * Like generateConfirmDialog, but the caller chooses both button labels as string resources.
     */
    public static AlertDialog.Builder generateDialog(Context context, String message, @StringRes int positiveText,
                                                     @StringRes int negativeText,
                                                     DialogInterface.OnClickListener positiveListener,
                                                     DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AppThemeAlertDialog);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(positiveText, positiveListener);
        alertDialog.setNegativeButton(negativeText, negativeListener);
        return alertDialog;
    }


    /**
     * Not cancelable, so back or an outside touch won't close it; the user has to press OK, which
     * runs listener.
     */
    public static AlertDialog.Builder generateInfoDialog(Context context, @StringRes int message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.ok, listener);
    }

    public static AlertDialog.Builder generateInfoDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.ok, listener);
    }

    /**
     * Unlike the other two overloads, this one stays cancelable, and its OK button only dismisses.
     */
    public static AlertDialog.Builder generateInfoDialog(Context context, @StringRes int message) {
        return new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
    }

    /**
     * Maps each confirmable ConversationAction to its question text; any other action falls
     * through the switch to -1.
     */
    private static int retrieveDialogTextForAction(ConversationAction action) {
        switch (action) {
            case CLEAR_HISTORY:
                return R.string.text_clear_history_question;
            case DELETE_CHAT:
                return R.string.text_delete_chat_question;
            case LEAVE_GROUP:
                return R.string.text_leave_group_question;
            case DELETE_GROUP:
                return R.string.text_delete_group_question;
            case DELETE_AND_LEAVE_GROUP:
                return R.string.text_delete_and_leave_group_question;
        }
        return -1;
    }

    /**
     * Resolves the question for action and wraps it in an OK/Cancel confirmation, so LEAVE_GROUP
     * yields the leave-group question.
     */
    public static AlertDialog.Builder generateDialogForConversationAction(Context context, ConversationAction action,
                                                               DialogInterface.OnClickListener positiveListener,
                                                               DialogInterface.OnClickListener negativeListener) {
        int resource = retrieveDialogTextForAction(action);
        return generateConfirmDialog(context, resource, positiveListener, negativeListener);
    }

    /**
     * Not cancelable; the OK button has no listener and only closes the dialog.
     */
    public static AlertDialog.Builder generateNewCallAttemptErrorDialog(Context context) {
        String message = String.format(context.getString(R.string.attemp_new_call_error_message));
        return new AlertDialog.Builder(context, R.style.AppThemeAlertDialog).setMessage(message).setCancelable(false).setPositiveButton(R.string.ok, null);
    }

    /**
     * Not cancelable, so the user has to choose continue or cancel, each going to the caller's
     * listener.
     */
    public static AlertDialog.Builder generateRecoveryPinDialog(Context context,
                                                                DialogInterface.OnClickListener continueListener,
                                                                DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setCancelable(false)
                .setMessage(R.string.recovery_pin_text)
                .setPositiveButton(R.string.continue_text, continueListener)
                .setNegativeButton(R.string.cancel, cancelListener);
    }

    /**
     * Cancel just dismisses, so only the positive button reaches the caller.
     */
    public static AlertDialog.Builder generateClearHistoryConfirmationDialog(Context context, DialogInterface.OnClickListener positiveListener) {
        return generateConfirmDialog(context , R.string.text_clear_history_question, positiveListener, (dialog, which) -> dialog.dismiss());
    }

    /**
     * Shown at once. The update button opens the app's store page through IntentUtils and then
     * dismisses, while OK simply closes.
     */
    public static void showUnsupportedChatDialog(Context context) {
        new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setMessage(R.string.chat_unsupported)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    IntentUtils.startOpenAppInPlayMarketIntent(context);
                    dialog.dismiss();
                })
                .setNegativeButton(context.getString(android.R.string.ok), null)
                .create().show();
    }

    /**
     * context must be an Activity, because its layout inflater is used. The list rows come from
     * R.array.contact_options_register, one row per string in item_contact_us_option.
     */
    public static AlertDialog generateContactUsRegisterDialog(Context context, DialogUtils.ItemClickListener itemClickListener) {
        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.layout_contact_us, null);
        ListView listView = view.findViewById(R.id.listView);
        String[] options = context.getResources().getStringArray(R.array.contact_options_register);
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.item_contact_us_option, options);
        listView.setAdapter(arrayAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setTitle(R.string.contact_us)
                .setMessage(R.string.write_convenient_way)
                .setView(view);
        // The dialog is created before the row listener is set, so the lambda can capture it and
        // dismiss it after reporting the tapped position.
        AlertDialog dialog = builder.create();
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            itemClickListener.onItemClick(position);
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Same flow as generateContactUsRegisterDialog, but filled from R.array.contact_options;
     * context must again be an Activity.
     */
    public static AlertDialog generateContactUsDialog(Context context, DialogUtils.ItemClickListener itemClickListener) {
        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.layout_contact_us, null);
        ListView listView = view.findViewById(R.id.listView);
        String[] options = context.getResources().getStringArray(R.array.contact_options);
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.item_contact_us_option, options);
        listView.setAdapter(arrayAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setTitle(R.string.contact_us)
                .setMessage(R.string.write_convenient_way)
                .setView(view);
        AlertDialog dialog = builder.create();
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            itemClickListener.onItemClick(position);
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Shorthand with no extra callbacks: OK requests the permissions, and Cancel just closes.
     */
    public static void showRequestPermissionRationale(Activity activity, @StringRes int message, String[] permissions,
                                                      int requestCode) {
        showRequestPermissionRationale(activity, message, permissions, requestCode, null, null);
    }

    /**
     * Shows why permissions are needed. On OK it calls ActivityCompat.requestPermissions, so the
     * result arrives in the activity's onRequestPermissionsResult with requestCode.
     * positiveListener runs only after that request has started, and negativeListener is passed to
     * Cancel unchanged.
     */
    public static void showRequestPermissionRationale(Activity activity, @StringRes int message, String[] permissions,
                                                      int requestCode, DialogInterface.OnClickListener positiveListener,
                                                      DialogInterface.OnClickListener negativeListener) {
        // The rationale is dismissed before the request starts, so it isn't left open behind the
        // system permission prompt.
        generateConfirmDialog(activity, message, (dialog, which) -> {
            dialog.dismiss();
            ActivityCompat.requestPermissions(activity, permissions, requestCode);

            if (positiveListener != null) {
                positiveListener.onClick(dialog, which);
            }
        }, negativeListener).create().show();
    }

    /**
     * Fragment shorthand with no extra callbacks, delegating to the full fragment variant.
     */
    public static void showRequestPermissionRationale(Fragment fragment, @StringRes int message, String[] permissions,
                                                      int requestCode) {
        showRequestPermissionRationale(fragment, message, permissions, requestCode, null, null);
    }

    /**
     * Fragment variant. The request goes through fragment.requestPermissions, so the result is
     * delivered to that fragment's callback, and the dialog is built on the fragment's context.
     */
    public static void showRequestPermissionRationale(Fragment fragment, @StringRes int message, String[] permissions,
                                                      int requestCode, DialogInterface.OnClickListener positiveListener,
                                                      DialogInterface.OnClickListener negativeListener) {
        generateConfirmDialog(fragment.getContext(), message, (dialog, which) -> {
            dialog.dismiss();
            fragment.requestPermissions(permissions, requestCode);

            if (positiveListener != null) {
                positiveListener.onClick(dialog, which);
            }
        }, negativeListener).create().show();
    }

    /**
     * With a targetFragment, the chooser is linked to it under request code 1 so results can go
     * back to that fragment; without one, no target is set. The chooser is added to
     * fragmentManager under the tag "dialog".
     */
    public static void showDialogChooser(Context context, FragmentManager fragmentManager, Fragment targetFragment,
                                         ChooserDialogFragment.ChooserType type) {
        ChooserDialogFragment chooserDialogFragment = ChooserDialogFragment.newInstance(context, type);
        if (targetFragment != null) {
            chooserDialogFragment.setTargetFragment(targetFragment, 1);
        }
        chooserDialogFragment.show(fragmentManager, "dialog");
    }

    /**
     * Sets only the title and message; the show... overloads add the go-to-settings and not-now
     * buttons.
     */
    public static AlertDialog.Builder getDialogOpenSettingsForEnablePermissions(Context context, String title, String message) {
        return  new AlertDialog.Builder(context , R.style.AppThemeAlertDialog)
                .setTitle(title)
                .setMessage(message);
    }

    /**
     * Tapping an item passes its index as which to listener, and the list dialog closes.
     */
    public static AlertDialog.Builder getDialogWithChooser(Context context, String[] items,
                                                           DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setItems(items, listener);
    }

    /**
     * Resolves the title and message resource ids to strings and delegates to the String variant.
     */
    public static void showDialogOpenSettingsForEnablePermissions(Activity activity, int title, int message, int requestCode,
                                                                  DialogInterface.OnClickListener positiveListener,
                                                                  DialogInterface.OnClickListener negativeListener) {
        showDialogOpenSettingsForEnablePermissions(
                activity,
                activity.getString(title),
                activity.getString(message),
                requestCode,
                positiveListener,
                negativeListener
        );
    }

    /**
     * Resource-id shorthand with no extra callbacks.
     */
    public static void showDialogOpenSettingsForEnablePermissions(Activity activity, int title, int message,
                                                                  int requestCode) {
        showDialogOpenSettingsForEnablePermissions(
                activity,
                title,
                message,
                requestCode,
                null,
                null
        );
    }

    /**
     * The full activity variant that the other activity overloads funnel into. Go-to-settings
     * dismisses, calls IntentUtils.openSettingsIntent with requestCode, then runs positiveListener
     * if there is one. Not-now runs negativeListener, or just closes when it is null.
     */
    public static void showDialogOpenSettingsForEnablePermissions(Activity activity, String title, String message,
                                                                  int requestCode, DialogInterface.OnClickListener positiveListener,
                                                                  DialogInterface.OnClickListener negativeListener) {
        getDialogOpenSettingsForEnablePermissions(activity, title, message)
                .setPositiveButton(activity.getString(R.string.go_to_settings), (dialogInterface, i) -> {
                    // Dismissed before the settings intent starts, so the prompt is not still
                    // showing when the user comes back.
                    dialogInterface.dismiss();
                    IntentUtils.openSettingsIntent(activity, requestCode);

                    if (positiveListener != null) {
                        positiveListener.onClick(dialogInterface, i);
                    }
                })
                .setNegativeButton(R.string.not_now, negativeListener)
                .create()
                .show();
    }

    /**
     * String shorthand with no extra callbacks.
     */
    public static void showDialogOpenSettingsForEnablePermissions(Activity activity, String title, String message,
                                                                  int requestCode) {
        showDialogOpenSettingsForEnablePermissions(
                activity,
                title,
                message,
                requestCode,
                null,
                null
        );
    }

    /**
     * Not-now shows a short toast using the errorResources string id instead of calling back to
     * the caller.
     */
    public static void showDialogOpenSettingsForEnablePermissions(Activity activity, String title, String message,
                                                                  int requestCode, int errorResources) {
        showDialogOpenSettingsForEnablePermissions(activity, title, message, requestCode,
                null,
                (dialog, which) -> Toast.makeText(activity, errorResources, Toast.LENGTH_SHORT).show());
    }


    /**
     * Fragment variant. context supplies the texts and theme, while fragment and context both go
     * to IntentUtils.openSettingsIntent together with requestCode.
     */
    public static void showDialogOpenSettingsForEnablePermissions(Fragment fragment, Context context, String title, String message,
                                                                  int requestCode, DialogInterface.OnClickListener positiveListener,
                                                                  DialogInterface.OnClickListener negativeListener) {
        getDialogOpenSettingsForEnablePermissions(context, title, message)
                .setPositiveButton(context.getString(R.string.go_to_settings), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    IntentUtils.openSettingsIntent(fragment, context, requestCode);

                    if (positiveListener != null) {
                        positiveListener.onClick(dialogInterface, i);
                    }
                })
                .setNegativeButton(R.string.not_now, negativeListener)
                .create()
                .show();
    }

    /**
     * Fragment shorthand with no extra callbacks.
     */
    public static void showDialogOpenSettingsForEnablePermissions(Fragment fragment, Context context, String title, String message,
                                                                  int requestCode) {
        showDialogOpenSettingsForEnablePermissions(
                fragment,
                context,
                title,
                message,
                requestCode,
                null,
                null
        );
    }

    /**
     * Not cancelable, so the choice is made through done. Male is preselected, so pressing done
     * without a change reports MALE.
     */
    public static void showGenderDialog(Context context, GenderSelectListener genderSelectListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setTitle(R.string.select_gender)
                .setMessage(R.string.why_need_gender)
                .setCancelable(false);

        View dialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_genders, null);
        ((RadioButton) dialogContent.findViewById(R.id.male)).setChecked(true);
        alertDialogBuilder.setView(dialogContent);

        RadioGroup radioGroupGenders = dialogContent.findViewById(R.id.genders);
        // Reads the checked radio id when done is pressed; an id other than male or female reports
        // nothing but still dismisses.
        alertDialogBuilder.setPositiveButton(R.string.done, (dialog, which) -> {
                    int checkedId = radioGroupGenders.getCheckedRadioButtonId();
                    if (checkedId == R.id.male) {
                        genderSelectListener.onGenderSelected(Gender.MALE);
                    } else if (checkedId == R.id.female) {
                        genderSelectListener.onGenderSelected(Gender.FEMALE);
                    }
                    dialog.dismiss();
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * currentGender must not be null, since equalsIgnoreCase is called on it. Male is preselected
     * when it matches the localized male label ignoring case, and female for any other value.
     * Cancel only closes.
     */
    public static void showGenderSettingsDialog(Activity activity, String currentGender, GenderChangeListener genderChangeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppThemeAlertDialog)
                .setTitle(R.string.gender)
                .setMessage(R.string.why_need_gender)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogContent = inflater.inflate(R.layout.dialog_genders, null);
        builder.setView(dialogContent);

        if (currentGender.equalsIgnoreCase(activity.getString(R.string.male))) {
            ((RadioButton)dialogContent.findViewById(R.id.male)).setChecked(true);
        } else {
            ((RadioButton)dialogContent.findViewById(R.id.female)).setChecked(true);
        }

        Dialog alertDialog = builder.create();
        RadioGroup radioGroupGenders = dialogContent.findViewById(R.id.genders);
        // The dialog has no done button. The listener is set after the preselection above, so the
        // initial check doesn't fire it, and the first tap on the other button reports the new
        // gender and closes the dialog. Tapping the button that is already checked changes nothing
        // and leaves the dialog open.
        radioGroupGenders.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.male) {
                genderChangeListener.onGenderChanged(Gender.MALE);
            } else if (checkedId == R.id.female) {
                genderChangeListener.onGenderChanged(Gender.FEMALE);
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Not cancelable. Both buttons honour the do-not-show checkbox before closing, and only OK
     * calls onInvite.
     */
    public static void showInviteLimitDialog(Activity activity, InviteListener inviteListener) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.AppThemeAlertDialog)
                .setTitle(R.string.invite_limit_title)
                .setMessage(R.string.invite_limit_text)
                .setCancelable(false);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogContent = inflater.inflate(R.layout.dialog_invite_limit, null);
        dialog.setView(dialogContent);

        CheckBox checkBox = dialogContent.findViewById(R.id.checkbox_not_show);
        dialog.setNegativeButton(R.string.cancel, (dialog1, which) -> {
            if (checkBox.isChecked()) {
                inviteListener.onDoNotShowAgain();
            }
            dialog1.dismiss();
        });
        // onDoNotShowAgain runs before onInvite, so the caller can record the preference before
        // inviting.
        dialog.setPositiveButton(android.R.string.ok, (dialog12, which) -> {
            if (checkBox.isChecked()) {
                inviteListener.onDoNotShowAgain();
            }
            inviteListener.onInvite();
            dialog12.dismiss();
        });
        dialog.create().show();
    }

    /**
     * Inserts the user's full name or id, from ChatUtils.getFullNameOrId, into the message format.
     * The block button gets listener, and Cancel only closes.
     */
    public static void showBlockUserDialog(Context context, UserViewModel user, DialogInterface.OnClickListener listener) {
        String message = String.format(context.getString(R.string.block_user_dialog_message),
                ChatUtils.getFullNameOrId(user));
        new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.block_user, listener)
                .create().show();
    }

    /**
     * Shown at once; only the unblock button reaches listener.
     */
    public static void showUnblockUserDialog(Context context, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setMessage(R.string.unblock_user_dialog_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.unblock_user, listener)
                .create().show();
    }

    /**
     * Plain report prompt with no checkbox, so onReport always receives false.
     */
    public static void showReportMessageDialog(Context context, ReportListener reportListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setMessage(R.string.report_message_dialog_message);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.report, (dialog, which) -> {
            reportListener.onReport(false);
        });
        builder.create().show();
    }

    /**
     * The checkbox in dialog_report_message is read when report is pressed and passed on as
     * clearConversation.
     */
    public static void showReportMessageDialogP2P(Context context, ReportListener reportListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setMessage(R.string.report_message_dialog_message);

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogContent = inflater.inflate(R.layout.dialog_report_message, null);

        CheckBox checkBox = dialogContent.findViewById(R.id.checkbox);

        builder.setView(dialogContent);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.report, (dialog, which) -> reportListener.onReport(checkBox.isChecked()));
        builder.create().show();
    }

    /**
     * Same flow as the P2P message prompt, but with the user-report text and the dialog_report
     * layout.
     */
    public static void showReportUserDialog(Context context, ReportListener reportListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setMessage(R.string.report_user_dialog_message);

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogContent = inflater.inflate(R.layout.dialog_report, null);

        CheckBox checkBox = dialogContent.findViewById(R.id.checkbox);

        builder.setView(dialogContent);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.report, (dialog, which) -> reportListener.onReport(checkBox.isChecked()));
        builder.create().show();
    }

    /**
     * Not cancelable, and cancel finishes the calling activity.
     */
    public static void showForceUpdateDialog(final Activity activity) {
        final Dialog alertDialog = new AlertDialog.Builder(activity, R.style.AppThemeAlertDialog)
                .setCancelable(false)
                .setMessage(R.string.force_update_new_version_message)
                .setPositiveButton(R.string.update, null)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    activity.finish();
                })
                .create();
        // The update button is wired after showing so that pressing it does not close the dialog
        alertDialog.setOnShowListener(dialog ->
                ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)
                        .setOnClickListener(view -> {
                            // Nothing dismisses the dialog here, so it stays open after the store
                            // intent is started.
                            IntentUtils.startOpenAppInPlayMarketIntent(activity);
                        }));
        alertDialog.show();
    }

    /**
     * Not cancelable, so the user has to pick retry or cancel, each handled by the caller's
     * listener.
     */
    public static void showRetryRequestDialog(Context context, String message,
                                              DialogInterface.OnClickListener retryClickListener,
                                              DialogInterface.OnClickListener cancelClickListener) {
        new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, retryClickListener)
                .setNegativeButton(R.string.cancel, cancelClickListener)
                .create()
                .show();
    }

    /**
     * Not cancelable; OK has no listener and only closes it.
     */
    public static void showConnectionProblemDialog(Context context) {
        new AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
                .setMessage(R.string.internet_connection_problem)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show();
    }
}
