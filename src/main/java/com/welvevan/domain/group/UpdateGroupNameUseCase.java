/*
 * Renames a group on the server and mirrors the new name into the locally stored Chat. Unlike the
 * UseCase subclasses beside it, it builds its stream in buildUseCaseObservable and gives two
 * schedulers to its ObservableUseCase parent. Params holds the group id and the new name.
 */
package com.welvevan.domain.group;

import com.welvevan.data.entities.Chat;
import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.ObservableUseCase;

import app.api.GroupService;

import com.google.common.base.Optional;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class UpdateGroupNameUseCase extends ObservableUseCase<BaseResponse, UpdateGroupNameUseCase.Params> {
    private Lazy<GroupService> service;
    private ConversationRepository repository;

    public UpdateGroupNameUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler, Lazy<GroupService> service,
            ConversationRepository repository) {
        // The subscribe and observe schedulers are handed to the parent unchanged, and this class
        // does not use them directly.
        super(subscribeScheduler, observeScheduler);
        this.service = service;
        this.repository = repository;
    }

    /**
     * When no Chat exists for the id, nothing is saved and no error is raised, so the server
     * response still reaches the caller unchanged.
     */
    private void updateGroupName(Params params) {
        Optional<Chat> opt = repository.findOne(params.id);
        if (opt.isPresent()) {
            Chat item = opt.get();
            item.setName(params.name);
            repository.save(item);
        }
    }

    @Override
    public Observable<BaseResponse> buildUseCaseObservable(Params params) {
        GroupRequest requestModel = new GroupRequest();
        requestModel.setGroupName(params.name);

        return service.get().updateGroupProfile(params.id, requestModel)
                .map(response -> {
                    // The response is emitted whether or not it is ok, and only an ok response
                    // triggers the local rename. Callers must check isOk to tell a rejected rename
                    // from an accepted one.
                    if (response.isOk()) {
                        updateGroupName(params);
                    }
                    return response;
                });
    }

    public static class Params {
        String id;
        String name;

        public Params(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
