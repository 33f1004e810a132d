package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.data.models.VersionInfo;
import com.welvevan.data.network.requests.RefreshTokenRequest;
import com.welvevan.data.network.responses.AuthTokenResponse;

import ki.Lazy;

import api.JwtApi;

import errors.ApiException;

import vj.Observable;
import vj.Single;

/**
 * Token and app-version calls through a Lazy JwtApi.
 */
public class JwtDatastore {

  private final AppSession client;
  private final Lazy<JwtApi> jwtService;

  public JwtDatastore(AppSession client, Lazy<JwtApi> jwtService) {
    this.client = client;
    this.jwtService = jwtService;
  }

  public Observable<AuthTokenResponse> reissueToken() {
    // Only the device id is sent; the second field is always null.
    RefreshTokenRequest request = new RefreshTokenRequest(client.getDeviceId(), null);
    return jwtService.get()
        .reissueToken(request)
        .H(response -> response.isOk() ? Observable.X(response) : Observable.E(new ApiException(response)));
  }

  public Single<VersionInfo> updateAppInfo() {
    // Converts the raw response into VersionInfo.
    return jwtService.get().getUpdateAppInfo().p(VersionInfo::new);
  }

}
