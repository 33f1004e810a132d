package views;

/**
 * The screen that QuestionnairePresenter drives, implemented by QuestionnaireItemsFragment.
 */
public interface QuestionnaireItemsView extends BaseView {
}
