/*
 * Keeps one EditGroupNameView and builds group-rename use cases that run on fixed RxJava
 * schedulers with a lazily created GroupService.
 */
package com.welvevan.di.modules;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.group.UpdateGroupNameUseCase;

import app.api.GroupService;
import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import views.EditGroupNameView;

public class EditGroupNameModule {

    private final EditGroupNameView view;

    public EditGroupNameModule(EditGroupNameView view) {
        this.view = view;
    }

    EditGroupNameView provideEditGroupNameScreenView() {
        return view;
    }

    UpdateGroupNameUseCase provideEditGroupNameInteractor(Lazy<GroupService> groupService,
                                                          ConversationRepository repository) {
        // Passes the IO scheduler first and the Android main-thread scheduler second, since the
        // constructor is positional and swapping them would change which threads the use case
        // uses.
        return new UpdateGroupNameUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), groupService, repository);
    }
}
