/*
 * Requests a fresh auth token for this device and fetches app update info, getting the JwtService
 * from its Lazy wrapper on each call.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.data.models.VersionInfo;
import com.welvevan.data.network.requests.RefreshTokenRequest;
import com.welvevan.data.network.responses.AuthTokenResponse;

import dagger.Lazy;

import api.JwtService;

import errors.ApiException;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Token and app-version calls through a Lazy JwtService.
 */
public class JwtDatastore {

  private final AppSession client;
  private final Lazy<JwtService> jwtService;

  public JwtDatastore(AppSession client, Lazy<JwtService> jwtService) {
    this.client = client;
    this.jwtService = jwtService;
  }

  public Observable<AuthTokenResponse> reissueToken() {
    // The request carries the session's device id and null as its second argument; a response that
    // is not ok becomes an ApiException error instead of an emission.
    RefreshTokenRequest request = new RefreshTokenRequest(client.getDeviceId(), null);
    return jwtService.get()
        .reissueToken(request)
        .flatMap(response -> response.isOk() ? Observable.just(response) : Observable.error(new ApiException(response)));
  }

  public Single<VersionInfo> updateAppInfo() {
    return jwtService.get().getUpdateAppInfo().map(VersionInfo::new);
  }

}
