package com.ixrevan.sns.presentation.screen.questionnary.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantQuestionnaire;
import com.ixrevan.sns.core.data.source.applicant.remote.FieldConfig;
import com.ixrevan.sns.core.data.source.applicant.remote.Questionnaire;
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSection;
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSummary;
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireValue;
import com.ixrevan.sns.core.presentation.form.HostViewModel;
import com.ixrevan.sns.core.presentation.form.model.CountriesData;
import com.ixrevan.sns.core.presentation.form.model.FormItem;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The questionnaire's pages, the conditions its items carry and the answers it is prefilled with. */
public class QuestionnaireFormTest {

    private static FieldConfig field(String id, String type, String name, Boolean required, String condition) {
        return new FieldConfig(id, null, name, type, required, null, null, condition, null, null, null);
    }

    @Test
    public void hiddenItemsBreakPagesAndItemsKeepTheirConditions() {
        Questionnaire questionnaire = new Questionnaire("tax", "Tax residence", null, List.of(
                new Questionnaire.Item("s1", "personal", "Personal", null, null, List.of(
                        field("occupation", "text", "occupation", true, "age > 18"),
                        field("unknown", "signature", "unknown", false, null))),
                new Questionnaire.Item("s2", "break", null, true, null, null),
                new Questionnaire.Item("s3", "files", "Files", null, "s1.occupation == 'other'", List.of(
                        field("proofs", "multiFileAttachments", null, true, null)))));
        Map<String, QuestionnaireSection> sections = new HashMap<>();
        sections.put("s1", new QuestionnaireSection(new HashMap<>(Map.of("occupation", new QuestionnaireValue("engineer", null)))));
        Map<String, QuestionnaireSection> otherSections = new HashMap<>();
        otherSections.put("s1", new QuestionnaireSection(new HashMap<>(Map.of("occupation", new QuestionnaireValue("pilot", null)))));
        QuestionnaireSummary answered = new QuestionnaireSummary(List.of(
                new ApplicantQuestionnaire("other", otherSections), new ApplicantQuestionnaire("tax", sections)));

        List<HostViewModel.Page> pages = QuestionnaireFormBuilderKt.buildPages(questionnaire,
                new CountriesData(new CountriesData.Data(null, null, null, null)), answered,
                Map.of("sns_quiestionnaire_action_addFile", "Add file"));

        assertEquals(2, pages.size());
        List<FormItem> first = pages.get(0).getItems();
        assertEquals(2, first.size()); // the section and its text field; the unknown type is left out
        assertTrue(first.get(0) instanceof FormItem.Section);
        FormItem.Text occupation = (FormItem.Text) first.get(1);
        assertEquals("engineer", occupation.getValue());
        assertEquals("age > 18", occupation.getCondition());
        List<FormItem> second = pages.get(1).getItems();
        assertEquals(1, pages.get(1).getIndex());
        assertEquals("s1.occupation == 'other'", second.get(0).getCondition());
        FormItem.MultiFileAttachments proofs = (FormItem.MultiFileAttachments) second.get(1);
        assertEquals("min_value:1", proofs.getItem().getValidation());
        assertEquals("Add file", proofs.getFileChooseText());
    }

    @Test
    public void clearedAnswersAreRemoved() {
        ApplicantQuestionnaire answers = new ApplicantQuestionnaire("tax", new HashMap<>());
        QuestionnaireValuesKt.setStringValue(answers, "s1", "occupation", "engineer");
        QuestionnaireValuesKt.setListValues(answers, "s1", "countries", List.of("KAZ", "UZB"));
        assertNull(QuestionnaireValuesKt.getListValues(answers, "s1", "occupation"));

        QuestionnaireValuesKt.setStringValue(answers, "s1", "occupation", null);
        QuestionnaireValuesKt.setListValues(answers, "s1", "countries", List.of());
        assertTrue(answers.getSections().get("s1").getItems().isEmpty());
    }
}
