package com.welvevan.domain.services;

import com.welvevan.domain.commands.ExecuteCommandInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the command use case of a CommandsService.
 */
public final class CommandsServiceMembersInjector implements MembersInjector<CommandsService> {
  private final Provider<ExecuteCommandInteractor> executeCommandsInteractorProvider;

  public CommandsServiceMembersInjector(Provider<ExecuteCommandInteractor> executeCommandsInteractorProvider) {
    this.executeCommandsInteractorProvider = executeCommandsInteractorProvider;
  }

  @Override
  public void injectMembers(CommandsService instance) {
    injectExecuteCommandsInteractor(instance, executeCommandsInteractorProvider.get());
  }

  public static void injectExecuteCommandsInteractor(CommandsService instance,
      ExecuteCommandInteractor executeCommandsInteractor) {
    instance.executeCommandsInteractor = executeCommandsInteractor;
  }
}
