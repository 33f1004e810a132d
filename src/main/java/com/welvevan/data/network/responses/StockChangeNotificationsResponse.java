package com.welvevan.data.network.responses;

/** An acknowledgement: success is the HTTP status; the callers read no field. */
public class StockChangeNotificationsResponse {
}
