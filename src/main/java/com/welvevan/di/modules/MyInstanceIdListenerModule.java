package com.welvevan.di.modules;

/**
 * Module of the push-token listener service; the service needs no view, so it holds nothing.
 */
public class MyInstanceIdListenerModule {
}
