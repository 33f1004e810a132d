package app.api;

import com.welvevan.data.network.requests.ContactsSyncRequest;
import com.welvevan.data.network.requests.PhoneRequest;
import com.welvevan.data.network.responses.ContactsDiffResponse;
import com.welvevan.data.network.responses.InvitesResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The phonebook sync and invites of the v4 service (REST_URL). */
public interface ContactService {
    @POST("contacts.sync")
    Single<ContactsDiffResponse> sendContacts(@Body ContactsSyncRequest request);

    @POST("contacts.invite")
    Single<InvitesResponse> sendInvite(@Body PhoneRequest request);
}
