/*
 * Provider for the InvestorFriendsView held by an InvestorFriendsModule. get delegates to the
 * static proxy, which reads the module on each call and throws a NullPointerException, via
 * checkNotNull, when that view is null.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.InvestorFriendsView;

public final class InvestorFriendsModuleProvideViewFactory implements Provider<InvestorFriendsView> {

    /**
     * The module is the single source of the view; the factory keeps no copy.
     */
    private final InvestorFriendsModule module;

    public InvestorFriendsModuleProvideViewFactory(InvestorFriendsModule module) {
        this.module = module;
    }

    @Override
    public InvestorFriendsView get() {
        return proxyProvideView(module);
    }

    public static InvestorFriendsModuleProvideViewFactory create(InvestorFriendsModule module) {
        return new InvestorFriendsModuleProvideViewFactory(module);
    }

    public static InvestorFriendsView proxyProvideView(InvestorFriendsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
