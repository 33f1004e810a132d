/*
 * Forwards token reissue and app version lookups to the JWT datastore unchanged. It adds no
 * caching, error mapping or threading, and both streams are returned exactly as the datastore
 * builds them.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.VersionInfo;
import com.welvevan.data.network.responses.AuthTokenResponse;
import com.welvevan.data.repositories.datastore.JwtDatastore;

public class AppRepositoryImpl implements AppRepository {

    private final JwtDatastore networkStore;

    public AppRepositoryImpl(JwtDatastore networkStore) {
        this.networkStore = networkStore;
    }

    @Override
    public io.reactivex.Observable<AuthTokenResponse> reissueToken() {
        return networkStore.reissueToken();
    }

    @Override
    public io.reactivex.Single<VersionInfo> updateAppInfo() {
        return networkStore.updateAppInfo();
    }

}
