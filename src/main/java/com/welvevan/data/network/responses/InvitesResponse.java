/*
 * Extends BaseResponse with the count from invites_left, which is 0 when the key is missing.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class InvitesResponse extends BaseResponse {

    @SerializedName("invites_left")
    private int invitesLeft;

    public int getInvitesLeft() {
        return invitesLeft;
    }

    public void setInvitesLeft(int invitesLeft) {
        this.invitesLeft = invitesLeft;
    }
}
