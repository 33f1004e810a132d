package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CardDetailsView;

/**
 * Supplies the CardDetailsView from its module; each get calls provideView again.
 */
public final class MyCardViewFactory implements Provider<CardDetailsView> {
    private final MyCardModule module;

    public MyCardViewFactory(MyCardModule module) {
        this.module = module;
    }

    @Override
    public CardDetailsView get() {
        return proxyProvideView(module);
    }

    public static MyCardViewFactory create(MyCardModule module) {
        return new MyCardViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null.
     */
    public static CardDetailsView proxyProvideView(MyCardModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
