/*
 * Supplies a new FileNetworkDatastore on each get(), despite the class name. It passes the
 * FileService provider wrapped in DoubleCheck.lazy, so each datastore fetches the service at most
 * once, on first use.
 */
package com.welvevan.data.repositories.datastore;

import app.api.FileService;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class FileServiceDatastoreProvider implements Provider {
  private final Provider<FileService> fileServiceProvider;

  public FileServiceDatastoreProvider(Provider<FileService> fileServiceProvider) {
    this.fileServiceProvider = fileServiceProvider;
  }

  public static FileServiceDatastoreProvider create(Provider<FileService> fileServiceProvider) {
    return new FileServiceDatastoreProvider(fileServiceProvider);
  }

  @Override
  public FileNetworkDatastore get() {
    return new FileNetworkDatastore(DoubleCheck.lazy(fileServiceProvider));
  }
}
