/*
 * Declares a single operation that loads portfolio groups for a user id.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.PortfolioGroups;

import io.reactivex.Single;

public interface QuestionnaireRepository {

    Single<PortfolioGroups> getQuestionnaire(String uid);
    
}
