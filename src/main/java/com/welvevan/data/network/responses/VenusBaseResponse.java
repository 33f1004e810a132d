package com.welvevan.data.network.responses;

/**
 * The base of the processing ("Venus") service's answers; success is the HTTP status, a refusal
 * comes as an error status with {"code", "message"} (see errors.ApiException).
 */
public class VenusBaseResponse {
}
