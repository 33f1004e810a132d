/*
 * Lists one group of FAQ items in a RecyclerView through QuestionnaireAdapter and forwards each
 * tapped item to the injected presenter. The list, the session client and the layout flag all come
 * in through constructors. The flag switches the adapter to its ping-pong item layout.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.FaqItem;
import com.welvevan.di.modules.QuestionnaireItemsModule;
import com.welvevan.presentation.adapters.QuestionnaireAdapter;
import com.welvevan.presentation.presenters.QuestionnairePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import views.QuestionnaireItemsView;

public class QuestionnaireItemsFragment extends BaseFragment implements QuestionnaireItemsView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    final AppSession client;
    /**
     * Empty when built through the no-argument or client-only constructor; otherwise the caller's
     * list itself is stored.
     */
    private final List<FaqItem> items;
    /**
     * False unless the three-argument constructor sets it.
     */
    private boolean useItemPingPongLayout;

    public QuestionnaireItemsFragment() {
        this((AppSession) null);
    }

    public QuestionnaireItemsFragment(AppSession client) {
        this.client = client;
        items = new ArrayList<>();
    }

    public static QuestionnaireItemsFragment newInstance(List<FaqItem> items, AppSession client, boolean useItemPingPongLayout) {
        return new QuestionnaireItemsFragment(items, client, useItemPingPongLayout);
    }

    @Inject
    QuestionnairePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_questionnaire_items, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives the same list object this fragment holds, together with the client
        // and the layout flag.
        QuestionnaireAdapter adapter = new QuestionnaireAdapter(requireContext(), items, client, useItemPingPongLayout);
        // Clicks go to the presenter that resolveDependencies injects, so injection must have run
        // before any item can be tapped.
        adapter.setOnItemClickListener(faq -> presenter.itemClick(faq));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(requireContext())
                .getDataComponent()
                .plus(new QuestionnaireItemsModule(this))
                .inject(this);
    }

    /**
     * This overload leaves the layout flag false, which has the same effect as passing false to
     * the three-argument version.
     */
    public static QuestionnaireItemsFragment newInstance(List<FaqItem> items, AppSession client) {
        return new QuestionnaireItemsFragment(items, client);
    }

    public QuestionnaireItemsFragment(List<FaqItem> items, AppSession client, boolean useItemPingPongLayout) {
        this.items = items;
        this.useItemPingPongLayout = useItemPingPongLayout;
        this.client = client;
    }

    public QuestionnaireItemsFragment(List<FaqItem> items, AppSession client) {
        this.items = items;
        this.client = client;
    }
}
