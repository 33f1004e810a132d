/*
 * Declares the injection entry points around CountDownService. Each plus method takes a module and
 * returns the matching component or injector, and inject fills a CountDownService.
 */
package com.welvevan.di.components;

import com.welvevan.di.modules.SplashScreenModule;
import com.welvevan.di.modules.RegisterSmsModule;
import com.welvevan.di.modules.RegisterVerifyByCallModule;
import com.welvevan.di.modules.RegistrationVerifyModule;
import com.welvevan.di.modules.PhoneRegistrationModule;
import com.welvevan.di.modules.RegisterModule;
import com.welvevan.domain.services.CountDownService;

public interface CountDownServiceComponent {

    /**
     * The six plus overloads differ only by parameter type, so the argument's static type decides
     * which component comes back.
     */
    RegisterVerifyComponent plus(RegistrationVerifyModule module);

    SplashScreenActivityInjector plus(SplashScreenModule module);

    RegisterVerifyByCallActivityComponent plus(RegisterVerifyByCallModule module);

    RegisterActivityInjector plus(RegisterModule module);

    InjectedActivityInjector plus(PhoneRegistrationModule module);

    RegisterSmsComponent plus(RegisterSmsModule module);

    void inject(CountDownService service);
}
