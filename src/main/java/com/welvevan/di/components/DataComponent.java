/*
 * Declares the app-wide object graph in three groups of methods. The inject overloads fill the
 * fields of objects the Android system creates on its own: the Application, services and broadcast
 * receivers, none of which can receive dependencies through a constructor. The no-argument
 * accessors expose shared bindings to code and child graphs outside this interface: the API
 * clients, the AppSession and the five repositories. The plus overloads each take a module that
 * wraps one screen's or service's view and return a child injector whose own inject call fills
 * that screen with the view and the bindings above it.
 */
package com.welvevan.di.components;

import android.app.Application;

import app.api.AppStateApi;
import network.api.ApiService;
import app.api.CryptoWalletApi;
import app.api.ObterelAccountApi;
import app.api.DepositoryApi;
import app.api.WalletApi;
import app.App;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.CallsDetailsModule;
import com.welvevan.di.modules.AddGroupMemberModule;
import com.welvevan.di.modules.BlackListModule;
import com.welvevan.di.modules.CallListModule;
import com.welvevan.di.modules.ProfilePhotoModule;
import com.welvevan.di.modules.CashbackHistoryModule;
import com.welvevan.di.modules.ComposeUsersListScreenViewModule;
import com.welvevan.di.modules.ConversationDetailModule;
import com.welvevan.di.modules.ConversationListModule;
import com.welvevan.di.modules.CreateGroupNameModule;
import com.welvevan.di.modules.CryptoExchangeModule;
import com.welvevan.di.modules.CryptoSettingsModule;
import com.welvevan.di.modules.DemoCryptoWalletsModule;
import com.welvevan.di.modules.DemoObterelModule;
import com.welvevan.di.modules.DemoInvestmentModule;
import com.welvevan.di.modules.DemoTicketModule;
import com.welvevan.di.modules.EditGroupNameModule;
import com.welvevan.di.modules.EditProfileNameModule;
import com.welvevan.di.modules.FCMListenerServiceModule;
import com.welvevan.di.modules.FinikCarduserModule;
import com.welvevan.di.modules.FinikFragmentModule;
import com.welvevan.di.modules.UserPhotoModule;
import com.welvevan.di.modules.GroupDetailScreenViewModule;
import com.welvevan.di.modules.HistoryKzModule;
import com.welvevan.di.modules.IncomingCallModule;
import com.welvevan.di.modules.InstructionModule;
import com.welvevan.di.modules.IntroModule;
import com.welvevan.di.modules.InvestorFriendsModule;
import com.welvevan.di.modules.LoanRequestModule;
import com.welvevan.di.modules.MonthCashbacksModule;
import com.welvevan.di.modules.MyCardModule;
import com.welvevan.di.modules.MyInstanceIdListenerModule;
import com.welvevan.di.modules.NotificationsModule;
import com.welvevan.di.modules.GetLocationModule;
import com.welvevan.di.modules.PaymentViewModule;
import com.welvevan.di.modules.PhotoReactedUserListModule;
import com.welvevan.di.modules.PhotoViewedUserListModule;
import com.welvevan.di.modules.PhotoViewsModule;
import com.welvevan.di.modules.PhotoZoomViewedUserListModule;
import com.welvevan.di.modules.ProfileFragmentModule;
import com.welvevan.di.modules.QuestionnaireItemsModule;
import com.welvevan.di.modules.RecoveryPinDialogFragmentModule;
import com.welvevan.di.modules.SelectContactModule;
import com.welvevan.di.modules.SendModule;
import com.welvevan.di.modules.SendMoneyModule;
import com.welvevan.di.modules.SetPinCodeModule;
import com.welvevan.di.modules.SettingsModule;
import com.welvevan.di.modules.ShowQrModule;
import com.welvevan.di.modules.CreateGroupUsersModule;
import com.welvevan.di.modules.StockExchangeModule;
import com.welvevan.di.modules.StockSettingsModule;
import com.welvevan.di.modules.TransfersModule;
import com.welvevan.di.modules.UpdateAppModule;
import com.welvevan.di.modules.UpridPassportDataModule;
import com.welvevan.di.modules.UserDetailActivityModule;
import com.welvevan.di.modules.UserDetailPhotoFragmentMainModule;
import com.welvevan.di.modules.UserDetailPhotoFragmentModule;
import com.welvevan.di.modules.UserListModule;
import com.welvevan.domain.receivers.LocaleChangedReceiver;
import com.welvevan.di.modules.BusTicketHistoryModule;
import com.welvevan.di.modules.SamsungPayInstructionModule;
import com.welvevan.di.modules.FinanceModule;
import com.welvevan.di.modules.FinikModule;
import com.welvevan.di.modules.FinikSuccessModule;
import com.welvevan.di.modules.GooglePayInstructionModule;
import com.welvevan.di.modules.InvestmentModule;
import com.welvevan.di.modules.LimitsAndTariffsKzModule;
import com.welvevan.di.modules.CashoutFinishedModule;
import com.welvevan.di.modules.PinFragmentModule;
import com.welvevan.di.modules.WithdrawKzModule;
import com.welvevan.di.modules.ZoomViewPlayerModule;
import com.welvevan.di.modules.PickachuModule;
import com.welvevan.di.modules.AudioCallModule;
import com.welvevan.di.modules.GameTasksFinanceModule;
import com.welvevan.di.modules.CashbackUpInstructionModule;
import com.welvevan.di.modules.MainModule;
import com.welvevan.di.modules.DialogStatusModule;
import com.welvevan.di.modules.GameTasksChatModule;
import com.welvevan.di.modules.CardDataBottomSheetModule;
import com.welvevan.di.modules.TopInvestorsModule;
import com.welvevan.di.modules.PullingDialogModule;
import com.welvevan.di.modules.TransactionHistoryFragmentModule;
import com.welvevan.di.modules.TransactionHistoryActivityModule;
import com.welvevan.di.modules.GoogleSamsungPayInstructionModule;
import com.welvevan.di.modules.EnterOtpModule;
import com.welvevan.di.modules.ScanQrModule;
import com.welvevan.domain.receivers.SMSBroadcastReceiver;
import com.welvevan.domain.receivers.TimeZoneChangedReceiver;
import com.welvevan.domain.receivers.TypiCallReceiver;
import com.welvevan.domain.services.CaliforniaStateService;
import com.welvevan.domain.services.CallEventsService;
import com.welvevan.domain.services.CallService;
import com.welvevan.domain.services.CommandsService;
import com.welvevan.domain.services.IncomingCallService;
import com.welvevan.domain.services.LogoutService;
import com.welvevan.domain.services.PermissionsChangedService;
import com.welvevan.domain.services.TypiConnectionService;
import com.welvevan.domain.services.UnreadCountService;
import com.welvevan.domain.services.VeniceService;
import com.welvevan.domain.services.download.DownloadFileService;
import com.welvevan.domain.services.upload.UploadFileService;

public interface DataComponent {


    /**
     * Java chooses among the inject overloads by the argument's static type, so each parameter
     * type may occur only once. Dagger's members injection fills only the fields declared on that
     * type and its superclasses, so a subclass passed here gets none of its own injected fields.
     */
    void inject(Application client);

    /**
     * The service's injected fields stay null until this call returns, so it has to run before the
     * service first reads any of them.
     */
    void inject(TypiConnectionService service);

    void inject(CallEventsService service);

    void inject(CaliforniaStateService service);

    /**
     * A manifest-declared receiver gets a new instance for each broadcast, so each instance needs
     * its own inject call before it touches its fields; values set on an earlier instance do not
     * carry over.
     */
    void inject(TypiCallReceiver receiver);

    void inject(VeniceService service);

    void inject(UnreadCountService service);

    void inject(PermissionsChangedService service);

    void inject(DownloadFileService service);

    void inject(UploadFileService service);

    void inject(LogoutService service);

    void inject(CommandsService service);

    void inject(CallService service);

    void inject(IncomingCallService service);

    /**
     * The locale, time-zone and SMS receivers follow the same rule as the receiver above: call
     * inject on each new instance before reading its fields.
     */
    void inject(LocaleChangedReceiver receiver);

    void inject(TimeZoneChangedReceiver receiver);

    void inject(SMSBroadcastReceiver receiver);

    /**
     * From here on, each accessor takes no argument and returns the graph's binding for its return
     * type. The graph matches by type, not by method name, so the names below need not describe
     * what they return, and renaming one changes nothing in the lookup.
     */
    App appProvider();

    /**
     * The method name and the ApiService return type do not line up; the type alone decides what
     * comes back.
     */
    ApiService apiAtaixService();

    /**
     * Returns WalletApi, while the next accessor returns CryptoWalletApi. These are two separate
     * bindings, so picking the wrong accessor gives a different client.
     */
    WalletApi apiCryptoExchangeService();

    CryptoWalletApi apiCryptoService();

    /**
     * DepositoryApi is the type that PapyrusExchangeServiceFactory builds through ServiceModule
     * from an OkHttpClient and a Gson.
     */
    DepositoryApi apiStockExchangeService();

    /**
     * ObterelAccountApi is the type that PapyrusServiceFactory builds through ServiceModule from
     * the same kinds of inputs.
     */
    ObterelAccountApi apiObterelService();

    /**
     * Returns the AppSession binding, written with its full name because no import for it appears
     * above.
     */
    com.welvevan.AppSession typiClient();

    AppStateApi apiStateService();

    /**
     * The five repository accessors let code outside the graph, and child graphs, reach the data
     * stores through the graph instead of constructing them.
     */
    UserRepository userRepository();

    MessageRepository messageRepository();

    /**
     * Returns BanRepository; the method name differs from the type, but only the type matters for
     * lookup.
     */
    BanRepository bannedRepository();

    ContactRepository contactRepository();

    ConversationRepository conversationRepository();


    /**
     * Each plus overload takes a module that carries one screen's view and returns a child
     * injector that sees that view and every binding of this graph. Resolution is by module type,
     * so each module class appears in at most one plus, and a second overload with the same
     * parameter type would not compile.
     */
    DemoInvestmentFragmentInjector plus(DemoInvestmentModule module);
    SelectContactActivityInjector plus(SelectContactModule module);
    AddGroupMemberActivityInjector plus(AddGroupMemberModule module);
    DemoTicketActivityInjector plus(DemoTicketModule module);
    LoanRequestActivityInjector plus(LoanRequestModule module);
    SendActivityInjector plus(SendModule module);
    EditGroupNameActivityInjector plus(EditGroupNameModule module);
    MainActivityInjector plus(MainModule module);
    AudioCallActivityInjector plus(AudioCallModule module);
    EditProfileNameActivityInjector plus(EditProfileNameModule module);
    MonthCashbacksFragmentInjector plus(MonthCashbacksModule module);
    SendMoneyActivityInjector plus(SendMoneyModule module);
    EnterOtpDialogFragmentInjector plus(EnterOtpModule module);
    MyCardActivityInjector plus(MyCardModule module);
    SetPinCodeDialogFragmentInjector plus(SetPinCodeModule module);
    BlackListActivityInjector plus(BlackListModule module);
    /**
     * The returned injector's name need not echo the module's: PinFragmentModule maps to
     * EnterPinCodeDialogFragmentInjector, and PaymentViewModule, FinikModule, DialogStatusModule
     * and FinanceModule likewise map to differently named injectors. The signature alone fixes
     * each pairing.
     */
    EnterPinCodeDialogFragmentInjector plus(PinFragmentModule module);
    SettingsActivityInjector plus(SettingsModule module);
    BusTicketHistoryFragmentInjector plus(BusTicketHistoryModule module);
    FinikCarduserFragmentInjector plus(FinikCarduserModule module);
    /**
     * Some results are named Component or Subcomponent rather than Injector, as here and for
     * IncomingCallComponent, UserPhotoComponent, WithdrawKzComponent, InstructionComponent,
     * ZoomViewPlayerComponent, IntroComponent and ScanQrSubcomponent. They are obtained the same
     * way.
     */
    MyInstanceIdListenerComponent plus(MyInstanceIdListenerModule module);
    ShowQrActivityInjector plus(ShowQrModule module);
    CallListFragmentInjector plus(CallListModule module);
    FinikFragmentInjector plus(FinikFragmentModule module);
    NotificationsActivityInjector plus(NotificationsModule module);
    CallsDetailsActivityInjector plus(CallsDetailsModule module);
    PhotoReactedUserListFragmentInjector plus(PhotoReactedUserListModule module);
    StockExchangeFragmentInjector plus(StockExchangeModule module);
    CardDataBottomSheetInjector plus(CardDataBottomSheetModule module);
    PhotoViewedUserListFragmentInjector plus(PhotoViewedUserListModule module);
    StockSettingsActivityInjector plus(StockSettingsModule module);
    CashbackHistoryActivityInjector plus(CashbackHistoryModule module);
    FinikOtherSumFragmentInjector plus(FinikModule module);
    PhotoViewsActivityInjector plus(PhotoViewsModule module);
    TransactionDetailsDialogFragmentInjector plus(PaymentViewModule module);
    CashbackUpInstructionActivityInjector plus(CashbackUpInstructionModule module);
    FinikSuccessFragmentInjector plus(FinikSuccessModule module);
    PhotoZoomViewedUserListFragmentInjector plus(PhotoZoomViewedUserListModule module);
    TransactionHistoryActivityInjector plus(TransactionHistoryActivityModule module);
    FCMListenerServiceInjector plus(FCMListenerServiceModule module);
    ProfileFragmentInjector plus(ProfileFragmentModule module);
    TransactionHistoryFragmentInjector plus(TransactionHistoryFragmentModule module);
    ComposeUsersListActivityInjector plus(ComposeUsersListScreenViewModule module);
    GameTasksChatFragmentInjector plus(GameTasksChatModule module);
    ProfilePhotoActivityInjector plus(ProfilePhotoModule module);
    TransfersActivityInjector plus(TransfersModule module);
    ConversationDetailActivityInjector plus(ConversationDetailModule module);
    GameTasksFinanceFragmentInjector plus(GameTasksFinanceModule module);
    PullingDialogFragmentInjector plus(PullingDialogModule module);
    UpdateAppFragmentInjector plus(UpdateAppModule module);
    ConversationListFragmentInjector plus(ConversationListModule module);
    GetLocationActivityInjector plus(GetLocationModule module);
    QuestionnaireItemsFragmentInjector plus(QuestionnaireItemsModule module);
    UpridPassportDataActivityInjector plus(UpridPassportDataModule module);
    CreateGroupNameActivityInjector plus(CreateGroupNameModule module);
    GooglePayInstructionActivityInjector plus(GooglePayInstructionModule module);
    RecoveryPinDialogFragmentInjector plus(RecoveryPinDialogFragmentModule module);
    UserDetailActivityInjector plus(UserDetailActivityModule module);
    CreateGroupUsersActivityInjector plus(CreateGroupUsersModule module);
    GoogleSamsungPayInstructionActivityInjector plus(GoogleSamsungPayInstructionModule module);
    UserDetailPhotoFragmentInjector plus(UserDetailPhotoFragmentModule module);
    CryptoExchangeFragmentInjector plus(CryptoExchangeModule module);
    GroupDetailActivityInjector plus(GroupDetailScreenViewModule module);
    UserDetailPhotoFragmentMainInjector plus(UserDetailPhotoFragmentMainModule module);
    CryptoSettingsActivityInjector plus(CryptoSettingsModule module);
    HistoryKzActivityInjector plus(HistoryKzModule module);
    UserListFragmentInjector plus(UserListModule module);
    IncomingCallComponent plus(IncomingCallModule module);
    /**
     * UserPhotoModule carries a PositionCountsView, so the UserPhotoComponent it yields supplies
     * that view type to its screen.
     */
    UserPhotoComponent plus(UserPhotoModule module);
    InjectedFragmentInjector plus(DialogStatusModule module);
    WithdrawKzComponent plus(WithdrawKzModule module);
    InstructionComponent plus(InstructionModule module);
    ZoomViewPlayerComponent plus(ZoomViewPlayerModule module);
    IntroComponent plus(IntroModule module);
    InvestmentFragmentInjector plus(InvestmentModule module);
    SamsungPayInstructionActivityInjector plus(SamsungPayInstructionModule module);
    DemoCryptoWalletActivityInjector plus(DemoCryptoWalletsModule module);
    InvestorFriendsActivityInjector plus(InvestorFriendsModule module);
    /**
     * The ScanQrSubcomponent returned here has a single inject method, for ScanQrActivity.
     */
    ScanQrSubcomponent plus(ScanQrModule module);
    DemoObterelActivityInjector plus(DemoObterelModule module);
    FinanceKzFragmentInjector plus(FinanceModule module);
    PickachuActivityInjector plus(PickachuModule module);
    LimitsAndTariffsKzActivityInjector plus(LimitsAndTariffsKzModule module);
    TopInvestorsActivityInjector plus(TopInvestorsModule module);
    /**
     * Modules passed to plus must hold a non-null view. The view factories shown in this package
     * call the module through Preconditions.checkNotNull, which throws a NullPointerException when
     * the child graph resolves a null view.
     */
    CashoutFinishedDialogFragmentInjector plus(CashoutFinishedModule module);
}
