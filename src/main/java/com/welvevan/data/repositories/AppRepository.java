/*
 * Declares app-level calls: reissuing an auth token as an Observable and fetching version info as
 * a Single.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.VersionInfo;
import com.welvevan.data.network.responses.AuthTokenResponse;

public interface AppRepository {

  io.reactivex.Observable<AuthTokenResponse> reissueToken();

  io.reactivex.Single<VersionInfo> updateAppInfo();
}
