/*
 * Loads a questionnaire from a bundled asset JSON file chosen by country code. Gson parses it into
 * PortfolioGroups, which is delivered through a deferred Single.
 */
package com.welvevan.data.repositories.datastore;

import android.content.Context;

import com.google.gson.Gson;
import com.welvevan.data.models.PortfolioGroups;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import io.reactivex.Single;

public class QuestionnaireDatastore {
    private final Context context;
    public QuestionnaireDatastore(Context context) {
        this.context = context;
    }

    /**
     * Reads the asset as UTF-8 line by line and joins the lines without separators. This is fine
     * for JSON, where raw line breaks can only be whitespace between tokens. A read error is
     * printed and swallowed, and null is returned if nothing was read.
     */
    private PortfolioGroups readQuestionnaire(String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (builder.length() == 0)
            return null;
        else
            return new Gson().fromJson(builder.toString(), PortfolioGroups.class);
    }

    public Single<PortfolioGroups> getQuestionnaire(String countryCode) {
        // Deferring means the asset is read on each subscribe, not when the method is called. Only
        // KZ and US map to files. Any other code, or a missing or empty file, returns
        // Single.never(), which neither emits nor errors. A null code throws inside defer and
        // reaches subscribers as an error.
        return Single.defer(() -> {
            switch (countryCode) {
                case "KZ":
                    PortfolioGroups questionnaire = readQuestionnaire("typi_questionnaire_kz.json");
                    if (questionnaire != null)
                        return Single.just(questionnaire);
                    else
                        return Single.never();
                case "US":
                    questionnaire = readQuestionnaire("typi_questionnaire_us.json");
                    if (questionnaire != null)
                        return Single.just(questionnaire);
                    else
                        return Single.never();
                default:
                    return Single.never();
            }
        });
    }
}
