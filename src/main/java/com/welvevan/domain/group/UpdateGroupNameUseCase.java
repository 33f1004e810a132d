package com.welvevan.domain.group;

import com.welvevan.data.entities.Chat;
import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.ObservableUseCase;

import app.api.GroupService;

import g4.b_2;

import ki.a_2;

import vj.o_2;
import vj.t_2;

/**
 * Renames a group on the server and mirrors the new name into the local chat.
 */
public class UpdateGroupNameUseCase extends ObservableUseCase<BaseResponse, UpdateGroupNameUseCase.Params> {
    private a_2<GroupService> service;
    private ConversationRepository repository;

    public UpdateGroupNameUseCase(t_2 subscribeScheduler, t_2 observeScheduler, a_2<GroupService> service,
            ConversationRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.service = service;
        this.repository = repository;
    }

    /**
     * If no local chat exists for the id, nothing is saved and no error is raised.
     */
    private void updateGroupName(Params params) {
        b_2<Chat> opt = repository.findOne(params.id);
        if (opt.d()) {
            Chat item = opt.c();
            item.setName(params.name);
            repository.save(item);
        }
    }

    @Override
    public o_2<BaseResponse> buildUseCaseObservable(Params params) {
        GroupRequest requestModel = new GroupRequest();
        requestModel.setGroupName(params.name);

        return service.get().updateGroupProfile(params.id, requestModel)
                .Y(response -> {
                    // The response is passed on unchanged whether or not it is ok. Local storage
                    // changes only on success.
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
