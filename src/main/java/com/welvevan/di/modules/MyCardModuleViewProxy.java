package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CardDetailsView;

/**
 * Supplies the CardDetailsView from its module; each get calls provideView again.
 */
public final class MyCardModuleViewProxy implements Provider<CardDetailsView> {
    private final MyCardModule module;

    public MyCardModuleViewProxy(MyCardModule module) {
        this.module = module;
    }

    @Override
    public CardDetailsView get() {
        return proxyProvideView(module);
    }

    public static MyCardModuleViewProxy create(MyCardModule module) {
        return new MyCardModuleViewProxy(module);
    }

    /**
     * Throws with the given message if provideView returns null.
     */
    public static CardDetailsView proxyProvideView(MyCardModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
