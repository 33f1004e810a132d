/*
 * Keeps the server's record of the contacts and camera permissions in step with the device. Both
 * runtime permissions are checked and compared with the values cached in the session's provider.
 * They are sent through UserRepository.sendPermissions only when a value differs or the input is
 * true, and the sent values are cached once the send completes.
 */
package com.welvevan.domain.users;

import android.Manifest;
import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.PermissionsRequest;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.PermissionUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class UpdatePermissionsUseCase extends UseCase<Void, Boolean> {

    private final Context context;
    private final AppSession client;
    private final UserRepository userRepository;

    public UpdatePermissionsUseCase(Context context, AppSession client, UserRepository userRepository) {
        this.context = context;
        this.client = client;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Void> execute(Boolean data) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(Boolean data) {
        // Both permissions are checked when executeCompletable is called, not at subscription, so
        // the Completable carries a snapshot; subscribing later sends the values from call time.
        boolean contactsPermitted = PermissionUtils.isPermissionGranted(context, Manifest.permission.READ_CONTACTS);
        boolean cameraPermitted = PermissionUtils.isPermissionGranted(context, Manifest.permission.CAMERA);
        // Nothing to send unless forced or the stored permission state is outdated
        if (!data && client.getProvider().isContactsPermitted() == contactsPermitted &&
                client.getProvider().isCameraPermitted() == cameraPermitted) {
            // Reached only when data is false and both cached flags match the device. For example,
            // with contacts cached true and camera cached false while the device grants both, the
            // camera values differ, so the request is sent. data is unboxed in the check, so a
            // null Boolean throws NullPointerException.
            return Completable.complete();
        }
        return userRepository.sendPermissions(new PermissionsRequest(contactsPermitted,
                cameraPermitted)).doOnComplete(() -> {
            // The cache is written only after sendPermissions completes. If the send fails, the
            // old values stay, so a later call with false finds them outdated and sends again.
            client.getProvider().setContactsPermitted(contactsPermitted);
            client.getProvider().setCameraPermitted(cameraPermitted);
        });
    }
}
