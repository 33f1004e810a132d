/*
 * Asks the app-state API whether a newer app version exists by sending the fixed version string
 * 1.9.17 and comparing it with the latest version in the response. A non-OK response becomes an
 * ApiException thrown inside map, which RxJava delivers as an error on the stream. Otherwise the
 * result carries whether the latest version is higher and the force-update flag exactly as the
 * server sent it.
 */
package com.welvevan.domain;

import android.text.TextUtils;

import app.api.AppStateApi;

import com.welvevan.data.network.requests.VersionCheckRequest;

import errors.ApiException;

import dagger.Lazy;

import io.reactivex.Observable;

/**
 * Fetch version information
 */
public class CheckVersionUseCase extends UseCase<CheckVersionUseCase.VersionCheckResult, Void> {

    private final Lazy<AppStateApi> stateService;

    public CheckVersionUseCase(Lazy<AppStateApi> stateService) {
        this.stateService = stateService;
    }

    @Override
    public Observable<VersionCheckResult> execute(Void params) {
        return stateService.get()
                .checkVersion(new VersionCheckRequest("1.9.17"))
                .map(response -> {
                    if (!response.isOk()) {
                        throw new ApiException(response);
                    }
                    // Both strings go through getVersion, so 1.9.17 scores 1009017 and a latest of
                    // 1.10.0 scores 1010000, which counts as newer. A latest that cannot be parsed
                    // scores 0 and is never newer.
                    boolean isNewVersion = getVersion("1.9.17") < getVersion(response.getLatest());
                    return new VersionCheckResult(isNewVersion, response.isForceUpdate());
                });
    }

    private int getVersion(String versionData) {
        if (TextUtils.isEmpty(versionData)) {
            return 0;
        }

        String[] pieces = versionData.split("\\.");
        int[] numbers = convertArray(pieces);
        if (numbers.length < 3) return 0;
        return (numbers[0] * 1000000) + (numbers[1] * 1000) + numbers[2];
    }

    private int[] convertArray(String[] input) {
        try {
            int[] res = new int[input.length];
            for (int i = 0; i < input.length; i++) {
                res[i] = Integer.parseInt(input[i]);
            }
            return res;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return new int[]{};
    }

    public static class VersionCheckResult {

        private final boolean forceUpdate;
        private final boolean newVersion;

        public VersionCheckResult(boolean newVersion, boolean forceUpdate) {
            this.newVersion = newVersion;
            this.forceUpdate = forceUpdate;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public boolean isNewVersion() {
            return newVersion;
        }
    }
}
