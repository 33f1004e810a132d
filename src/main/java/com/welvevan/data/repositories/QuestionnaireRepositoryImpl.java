/*
 * Passes questionnaire requests for a user id to the datastore and returns its Single unchanged,
 * adding no caching or validation.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.PortfolioGroups;
import com.welvevan.data.repositories.datastore.QuestionnaireDatastore;

import io.reactivex.Single;

public class QuestionnaireRepositoryImpl implements QuestionnaireRepository {

    private final QuestionnaireDatastore fileStore;

    public QuestionnaireRepositoryImpl(QuestionnaireDatastore fileStore)
    {
        this.fileStore = fileStore;
    }

    @Override
    public Single<PortfolioGroups> getQuestionnaire(String uid) {
        // A null uid is passed on as given.
        return fileStore.getQuestionnaire(uid);
    }
}
