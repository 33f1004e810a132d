package com.welvevan.data.repositories;

import com.welvevan.data.models.VersionInfo;
import com.welvevan.data.network.responses.AuthTokenResponse;

/**
 * reissueToken yields a multi-value stream while updateAppInfo yields a single result.
 */
public interface AppRepository {

  vj.o_2<AuthTokenResponse> reissueToken();

  vj.u_2<VersionInfo> updateAppInfo();
}
