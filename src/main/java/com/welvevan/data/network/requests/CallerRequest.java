/*
 * Holds a user and a calling number, which Gson writes as "user" and "calling_num".
 */
package com.welvevan.data.network.requests;

public class CallerRequest {
    String user;

    @com.google.gson.annotations.SerializedName("calling_num")
    String callingNum;

    public CallerRequest(String user, String callingNum){
        this.user = user;
        this.callingNum = callingNum;
    }

}
