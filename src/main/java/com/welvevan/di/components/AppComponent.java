/*
 * Wires the app's object graph in three nested scopes, and each one must exist before the next is
 * made. AppComponent is created through its Builder from a BaseApplicationModule and caches
 * app-wide objects: the context, the user session, the AppSession client, the call manager and a
 * few providers. plus(NetworkModule) adds SubcomponentImpl, which caches the logging interceptor,
 * OkHttp client, Gson, Retrofit and scheduler. Its plus() adds ScreenComponentImpl, which caches
 * the REST and realtime services, the datastores and the repositories. A plus overload per module
 * then creates a small per-screen class whose inject method builds a new presenter and new use
 * cases on every call, while reusing the cached objects of the outer scopes through the enclosing
 * instances.
 */
package com.welvevan.di.components;

import com.welvevan.di.modules.DemoCryptoWalletsModule;
import com.welvevan.di.modules.DemoCryptoWalletsViewFactory;
import com.welvevan.di.modules.DemoObterelModule;
import com.welvevan.di.modules.DemoObterelModuleProvideViewFactory;
import com.welvevan.presentation.activities.DemoCryptoWalletActivity;
import com.welvevan.presentation.activities.DemoCryptoWalletActivityMembersInjector;
import com.welvevan.presentation.activities.DemoObterelActivity;
import com.welvevan.presentation.activities.DemoObterelActivityMembersInjector;
import com.welvevan.presentation.presenters.CryptoWalletPresenter;
import com.welvevan.presentation.presenters.ObterelPresenter;
import com.welvevan.domain.crypto.GetCryptoStatusUseCase;
import com.welvevan.domain.crypto.SyncCryptoListUseCase;
import com.welvevan.domain.crypto.CreateCryptoWalletUseCase;
import com.welvevan.domain.obterel.CreateObterelUseCase;
import com.welvevan.domain.obterel.SyncObterelListUseCase;
import com.welvevan.di.modules.EditProfileNameModule;
import com.welvevan.di.modules.CreateGroupNameModule;
import com.welvevan.di.modules.CreateGroupUsersModule;
import com.welvevan.di.modules.ComposeUsersListScreenViewModule;
import com.welvevan.di.modules.CryptoExchangeModule;
import com.welvevan.di.modules.StockExchangeModule;
import com.welvevan.di.modules.EditProfileNameViewFactory;
import com.welvevan.di.modules.CreateGroupNameViewFactory;
import com.welvevan.di.modules.CreateGroupUsersViewFactory;
import com.welvevan.di.modules.ComposeUsersListScreenViewFactory;
import com.welvevan.di.modules.CryptoExchangeViewFactory;
import com.welvevan.di.modules.StockExchangeViewFactory;
import com.welvevan.presentation.activities.EditProfileNameActivity;
import com.welvevan.presentation.activities.EditProfileNameActivityMembersInjector;
import com.welvevan.presentation.activities.CreateGroupNameActivity;
import com.welvevan.presentation.activities.CreateGroupNameActivityMembersInjector;
import com.welvevan.presentation.activities.CreateGroupUsersActivity;
import com.welvevan.presentation.activities.CreateGroupUsersActivityMembersInjector;
import com.welvevan.presentation.activities.ComposeUsersListActivity;
import com.welvevan.presentation.activities.ComposeUsersListActivityMembersInjector;
import com.welvevan.presentation.fragments.CryptoExchangeFragment;
import com.welvevan.presentation.fragments.CryptoExchangeFragmentMembersInjector;
import com.welvevan.presentation.fragments.StockExchangeFragment;
import com.welvevan.presentation.fragments.StockExchangeFragmentMembersInjector;
import com.welvevan.presentation.presenters.ProfileEditPresenter;
import com.welvevan.presentation.presenters.CreateGroupPresenter;
import com.welvevan.presentation.presenters.CreateGroupUsersPresenter;
import com.welvevan.presentation.presenters.ComposePresenter;
import com.welvevan.presentation.presenters.GameStatePresenter;
import com.welvevan.presentation.presenters.GamePresenter;
import com.welvevan.domain.users.UpdateCurrentUserNickname;
import com.welvevan.domain.group.CreateGroupUseCase;
import com.welvevan.domain.obterel.GetObterelStatusUseCase;
import com.welvevan.domain.users.GetObterelGameStateUseCase;
import com.welvevan.di.modules.CryptoSettingsViewFactory;
import com.welvevan.di.modules.SendViewFactory;
import com.welvevan.di.modules.InvestmentViewFactory;
import com.welvevan.di.modules.UserListViewFactory;
import com.welvevan.di.modules.QuestionnaireItemsModule;
import com.welvevan.di.modules.QuestionnaireItemsViewFactory;
import com.welvevan.di.modules.UserDetailPhotoMainViewFactory;
import com.welvevan.di.modules.InvestorFriendsModuleProvideViewFactory;
import com.welvevan.di.modules.PullingDialogViewFactory;
import com.welvevan.di.modules.GoogleSamsungPayInstructionViewFactory;
import com.welvevan.di.modules.SelectContactViewFactory;
import com.welvevan.di.modules.BusTicketHistoryViewFactory;
import com.welvevan.di.modules.TransactionHistoryFragmentViewFactory;
import com.welvevan.di.modules.FinikSuccessViewFactory;
import com.welvevan.di.modules.StockSettingsViewFactory;
import com.welvevan.di.modules.CashbackHistoryViewFactory;
import com.welvevan.di.modules.SettingsViewFactory;
import com.welvevan.di.modules.HistoryKzViewFactory;
import com.welvevan.di.modules.ConversationListModule_ProvideViewFactory;
import android.app.Application;
import android.content.Context;
import network.api.ApiService;
import app.api.AvatarService;
import api.CallService;
import app.api.CryptoWalletApi;
import app.api.ObterelAccountApi;
import app.api.GroupService;
import api.JwtService;
import api.MasterCardService;
import app.api.UserActionApi;
import app.App;
import app.DhProvider;
import app.UserSession;
import app.api.AppStateApi;
import app.api.AuthApi;
import app.api.BusService;
import app.api.ChatService;
import app.api.ContactService;
import app.api.DepositoryApi;
import app.api.FileService;
import app.api.FinikService;
import app.api.PhotoApi;
import app.api.UserApi;
import app.api.VenusApi;
import app.api.WalletApi;
import ataix.GetAtaixGiftInteractor;
import com.welvevan.domain.processing.GetSavedCards;
import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.CallManager;
import com.welvevan.TypiApplication;
import com.welvevan.TypiApplicationMembersInjector;
import com.welvevan.TypiSession;
import com.welvevan.XmppServiceStarter;
import com.welvevan.XmppClientFactory;
import com.welvevan.XmppClientMembersInjector;
import com.welvevan.data.providers.bank.BankInfoProvider;
import com.welvevan.data.repositories.AppRepository;
import com.welvevan.data.repositories.AtaixRepository;
import com.welvevan.data.repositories.AtaixRepositoryImpl;
import com.welvevan.data.repositories.AtaixRepositoryImpl_Factory;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.BanRepositoryImpl_Factory;
import com.welvevan.data.repositories.CallHistoryRepositoryFactory;
import com.welvevan.data.repositories.CallHistoryRepository;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.ContactRepositoryImpl_Factory;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.ConversationRepositoryFactory;
import com.welvevan.data.repositories.CryptoExchangeRepositoryImpl_Factory;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.data.repositories.CryptoRepositoryFactory;
import com.welvevan.data.repositories.CryptoRepositoryImpl;
import com.welvevan.data.repositories.DatabaseRepositoryFactory;
import com.welvevan.data.repositories.FileRepository;
import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.data.repositories.FinikRepositoryFactory;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.GamePromoRepositoryImpl_Factory;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.MessageRepositoryFactory;
import com.welvevan.data.repositories.NetworkRepositoryFactory;
import com.welvevan.data.repositories.NetworkStoreRepositoryFactory;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.data.repositories.ObterelRepositoryFactory;
import com.welvevan.data.repositories.ObterelRepositoryImpl;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.data.repositories.QuestionnaireRepository;
import com.welvevan.data.repositories.QuestionnaireRepositoryImpl_Factory;
import com.welvevan.data.repositories.SavedCardRepository;
import com.welvevan.data.repositories.SavedCardRepositoryFactory;
import com.welvevan.data.repositories.SessionRepositoryFactory;
import com.welvevan.data.repositories.StockExchangeRepositoryFactory;
import com.welvevan.data.repositories.TicketHistoryRepository;
import com.welvevan.data.repositories.TicketHistoryRepositoryFactory;
import com.welvevan.data.repositories.TypingEventRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.data.repositories.UserRepositoryImplFactory;
import com.welvevan.data.repositories.datastore.AtaixDatastoreFactory;
import com.welvevan.data.repositories.datastore.AtaixDatastore;
import com.welvevan.data.repositories.datastore.BusDatastoreProvider;
import com.welvevan.data.repositories.datastore.CallDatastoreFactory;
import com.welvevan.data.repositories.datastore.CallHistoryDatastoreFactory;
import com.welvevan.data.repositories.datastore.ChatMessagesDatastoreFactory;
import com.welvevan.data.repositories.datastore.BannedDatabaseDatastoreFactory;
import com.welvevan.data.repositories.datastore.CardDatastoreFactory;
import com.welvevan.data.repositories.datastore.CommandQueueDatastoreFactory;
import com.welvevan.data.repositories.datastore.ContactDatastoreFactory;
import com.welvevan.data.repositories.datastore.ContactNetworkDatastore;
import com.welvevan.data.repositories.datastore.ContactNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.PhoneContactsDatastoreFactory;
import com.welvevan.data.repositories.datastore.GroupChatNetworkDatastore;
import com.welvevan.data.repositories.datastore.CryptoDatastore;
import com.welvevan.data.repositories.datastore.CryptoDatastoreFactory;
import com.welvevan.data.repositories.datastore.CryptoRealmDatastore;
import com.welvevan.data.repositories.datastore.CryptoRealmDatastoreProvider;
import com.welvevan.data.repositories.datastore.DiskMessageDatastoreFactory;
import com.welvevan.data.repositories.datastore.FileServiceDatastoreProvider;
import com.welvevan.data.repositories.datastore.FinikDatastoreProvider;
import com.welvevan.data.repositories.datastore.GroupChatNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.ConversationDataStoreFactory;
import com.welvevan.data.repositories.datastore.JwtDatastoreFactory;
import com.welvevan.data.repositories.datastore.ObterelDatastore;
import com.welvevan.data.repositories.datastore.ObterelDatastoreFactory;
import com.welvevan.data.repositories.datastore.ObterelNetworkDatastore;
import com.welvevan.data.repositories.datastore.ObterelNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.PaymentNetworkDatastoreFactory;
import com.welvevan.data.repositories.datastore.PullingDatastoreProvider;
import com.welvevan.data.repositories.datastore.QuestionnaireDatastoreProvider;
import com.welvevan.data.repositories.datastore.RealtimeMessageDatastoreFactory;
import com.welvevan.data.repositories.datastore.RosterDatastoreFactory;
import com.welvevan.data.repositories.datastore.SavedCardsDatastoreFactory;
import com.welvevan.data.repositories.datastore.UserCacheDatastoreFactory;
import com.welvevan.data.repositories.datastore.UserDatabaseDatastoreProvider;
import com.welvevan.data.repositories.datastore.UserDatastoreProvider;
import com.welvevan.data.repositories.datastore.UserNetworkDatastoreFactory;
import com.welvevan.di.modules.AddGroupMemberModule;
import com.welvevan.di.modules.AddGroupMemberModuleProvideAddGroupMemberScreenViewFactory;
import com.welvevan.di.modules.BaseApplicationModule;
import com.welvevan.di.modules.AppProviderFromBaseApplicationModuleFactory;
import com.welvevan.di.modules.AtaixServiceFactory;
import com.welvevan.di.modules.AtomExchangeServiceFactory;
import com.welvevan.di.modules.AtomServiceFactory;
import com.welvevan.di.modules.AvatarServiceFactory;
import com.welvevan.di.modules.BankInfoFactory;
import com.welvevan.di.modules.BlackListModule;
import com.welvevan.di.modules.BlackListViewFactory;
import com.welvevan.di.modules.BusServiceFactory;
import com.welvevan.di.modules.BusTicketHistoryModule;
import com.welvevan.di.modules.CaliforniaClientFactory;
import com.welvevan.di.modules.CallProviderFactory;
import com.welvevan.di.modules.CallServiceFactory;
import com.welvevan.di.modules.CallsDetailsViewFactory;
import com.welvevan.di.modules.ProfilePhotoViewFactory;
import com.welvevan.di.modules.ProfilePhotoModule;
import com.welvevan.di.modules.ChatServiceFactory;
import com.welvevan.di.modules.ClientFactory;
import com.welvevan.di.modules.ContactServiceFactory;
import com.welvevan.di.modules.SamsungPayInstructionViewFactory;
import com.welvevan.di.modules.SamsungPayInstructionModule;
import com.welvevan.di.modules.ContextFactory;
import com.welvevan.di.modules.CryptoSettingsModule;
import com.welvevan.di.modules.DatabaseRosterStoreFactory;
import com.welvevan.di.modules.DemoTicketModule;
import com.welvevan.di.modules.DemoTicketViewFactory;
import com.welvevan.di.modules.DhProviderFactory;
import com.welvevan.di.modules.EditGroupNameInteractorFactory;
import com.welvevan.di.modules.EditGroupNameModule;
import com.welvevan.di.modules.EditGroupNameViewFactory;
import com.welvevan.di.modules.EnterOtpViewFactory;
import com.welvevan.di.modules.FileServiceFactory;
import com.welvevan.di.modules.FinikCarduserModule;
import com.welvevan.di.modules.FinikCarduserViewFactory;
import com.welvevan.di.modules.FinikFragmentModule;
import com.welvevan.di.modules.FinikFragmentViewFactory;
import com.welvevan.di.modules.FinikViewFactory;
import com.welvevan.di.modules.FinikServiceFactory;
import com.welvevan.di.modules.FinikSuccessModule;
import com.welvevan.di.modules.FirebaseAnalyticsModule;
import com.welvevan.di.modules.FCMListenerServiceModuleProvideViewFactory;
import com.welvevan.di.modules.UserPhotoModule;
import com.welvevan.di.modules.GameTasksChatViewFactory;
import com.welvevan.di.modules.GameTasksFinanceViewFactory;
import com.welvevan.di.modules.GroupDetailScreenViewFactory;
import com.welvevan.di.modules.GroupDetailScreenViewModule;
import com.welvevan.di.modules.GroupServiceFactory;
import com.welvevan.di.modules.GooglePayInstructionViewFactory;
import com.welvevan.di.modules.GooglePayInstructionModule;
import com.welvevan.di.modules.GsonFactory;
import com.welvevan.di.modules.TopInvestorsViewFactory;
import com.welvevan.di.modules.CashbackUpInstructionViewFactory;
import com.welvevan.di.modules.IncomingCallModule;
import com.welvevan.di.modules.IncomingCallViewFactory;
import com.welvevan.di.modules.InstructionModule;
import com.welvevan.di.modules.InstructionViewFactory;
import com.welvevan.di.modules.IntroModule;
import com.welvevan.di.modules.IntroViewFactory;
import com.welvevan.di.modules.InvestmentModule;
import com.welvevan.di.modules.InvestorFriendsModule;
import com.welvevan.di.modules.JwtServiceFactory;
import com.welvevan.di.modules.LimitsAndTariffsKzModule;
import com.welvevan.di.modules.LimitsAndTariffsKzViewFactory;
import com.welvevan.di.modules.LoggingInterceptorFactory;
import com.welvevan.di.modules.CashoutFinishedViewFactory;
import com.welvevan.di.modules.CashoutFinishedModule;
import com.welvevan.di.modules.MasterCardServiceFactory;
import com.welvevan.di.modules.MessageReceiverFactory;
import com.welvevan.di.modules.MessagesServiceFactory;
import com.welvevan.di.modules.MonthCashbacksModule;
import com.welvevan.di.modules.MonthCashbacksModule_ProvideViewFactory;
import com.welvevan.di.modules.MyCardModule;
import com.welvevan.di.modules.NetworkModule;
import com.welvevan.di.modules.NotificationsViewFactory;
import com.welvevan.di.modules.NTPTimeProviderFactory;
import com.welvevan.di.modules.OkHttpClientFactory;
import com.welvevan.di.modules.GetLocationViewFactory;
import com.welvevan.di.modules.GetLocationModule;
import com.welvevan.di.modules.PapyrusExchangeServiceFactory;
import com.welvevan.di.modules.PapyrusServiceFactory;
import com.welvevan.di.modules.PaymentViewFactory;
import com.welvevan.di.modules.PaymentViewModule;
import com.welvevan.di.modules.PhotoReactedUserListModule;
import com.welvevan.di.modules.PhotoReactedUserListViewFactory;
import com.welvevan.di.modules.PhotoViewedUserListModule;
import com.welvevan.di.modules.PhotoViewedUserListViewFactory;
import com.welvevan.di.modules.PhotoViewsModule;
import com.welvevan.di.modules.PhotoViewsModuleProvideViewFactory;
import com.welvevan.di.modules.PhotoZoomViewedUserListModule;
import com.welvevan.di.modules.PinFragmentModule;
import com.welvevan.di.modules.PinFragmentViewFactory;
import com.welvevan.di.modules.ProcessingServiceFactory;
import com.welvevan.di.modules.ProfileServiceFactory;
import com.welvevan.di.modules.MainViewFactory;
import com.welvevan.di.modules.PullingServiceFactory;
import com.welvevan.di.modules.RealtimeModule;
import com.welvevan.di.modules.RealtimeServiceFactory;
import com.welvevan.di.modules.ReconnectionServiceFactory;
import com.welvevan.di.modules.RecoveryPinDialogFragmentModule;
import com.welvevan.di.modules.RecoveryPinDialogFragmentViewFactory;
import com.welvevan.di.modules.RegisterServiceFactory;
import com.welvevan.di.modules.RetrofitFactory;
import com.welvevan.di.modules.RosterServiceFactory;
import com.welvevan.di.modules.SchedulerFactory;
import com.welvevan.di.modules.WithdrawKzModule;
import com.welvevan.di.modules.WithdrawKzViewFactory;
import com.welvevan.di.modules.ZoomViewPlayerModule;
import com.welvevan.di.modules.ZoomViewPlayerViewFactory;
import com.welvevan.di.modules.PhotoZoomViewedUserListViewFactory;
import com.welvevan.di.modules.PickachuModule;
import com.welvevan.di.modules.PickachuViewFactory;
import com.welvevan.di.modules.AudioCallModule;
import com.welvevan.di.modules.AudioCallViewFactory;
import com.welvevan.di.modules.LoanRequestViewFactory;
import com.welvevan.di.modules.GameTasksFinanceModule;
import com.welvevan.di.modules.CashbackUpInstructionModule;
import com.welvevan.di.modules.MainModule;
import com.welvevan.di.modules.CallListViewFactory;
import com.welvevan.di.modules.FinanceViewFactory;
import com.welvevan.di.modules.MyCardViewFactory;
import com.welvevan.di.modules.CallsDetailsModule;
import com.welvevan.di.modules.CallListModule;
import com.welvevan.di.modules.CashbackHistoryModule;
import com.welvevan.di.modules.ConversationListModule;
import com.welvevan.di.modules.FCMListenerServiceModule;
import com.welvevan.di.modules.FinanceModule;
import com.welvevan.di.modules.FinikModule;
import com.welvevan.di.modules.HistoryKzModule;
import com.welvevan.di.modules.LoanRequestModule;
import com.welvevan.di.modules.NotificationsModule;
import com.welvevan.di.modules.UserDetailActivityModule;
import com.welvevan.di.modules.UserDetailPhotoFragmentMainModule;
import com.welvevan.di.modules.PullingDialogModule;
import com.welvevan.di.modules.GoogleSamsungPayInstructionModule;
import com.welvevan.di.modules.MyInstanceIdListenerModule;
import com.welvevan.di.modules.DialogStatusModule;
import com.welvevan.di.modules.GameTasksChatModule;
import com.welvevan.di.modules.CardDataBottomSheetModule;
import com.welvevan.di.modules.CardDataBottomSheetViewFactory;
import com.welvevan.di.modules.SelectContactModule;
import com.welvevan.di.modules.SendModule;
import com.welvevan.di.modules.SendMoneyModule;
import com.welvevan.di.modules.SendMoneyViewFactory;
import com.welvevan.di.modules.ServiceModule;
import com.welvevan.di.modules.SetPinCodeModule;
import com.welvevan.di.modules.SetPinCodeViewFactory;
import com.welvevan.di.modules.SettingsModule;
import com.welvevan.di.modules.DialogStatusViewFactory;
import com.welvevan.di.modules.ShowQrModule;
import com.welvevan.di.modules.ShowQrViewFactory;
import com.welvevan.di.modules.StateServiceFactory;
import com.welvevan.di.modules.StockSettingsModule;
import com.welvevan.di.modules.TooltipFactory;
import com.welvevan.di.modules.TopInvestorsModule;
import com.welvevan.di.modules.TransfersModule;
import com.welvevan.di.modules.TransfersViewFactory;
import com.welvevan.di.modules.CallManagerFactory;
import com.welvevan.di.modules.UpdateAppModule;
import com.welvevan.di.modules.UpdateAppViewFactory;
import com.welvevan.di.modules.UpridPassportDataModule;
import com.welvevan.di.modules.UpridPassportDataViewFactory;
import com.welvevan.di.modules.UserDetailPhotoFragmentModule;
import com.welvevan.di.modules.UserDetailPhotoFragmentViewFactory;
import com.welvevan.di.modules.UserDetailViewFactory;
import com.welvevan.di.modules.UserSessionFactory;
import com.welvevan.di.modules.UserListModule;
import com.welvevan.di.modules.UserPhotoViewFactory;
import com.welvevan.di.modules.UserServiceFactory;
import com.welvevan.di.modules.TypiSessionFactory;
import com.welvevan.di.modules.TransactionHistoryActivityViewFactory;
import com.welvevan.di.modules.ScanQrViewFactory;
import com.welvevan.di.modules.TransactionHistoryFragmentModule;
import com.welvevan.di.modules.TransactionHistoryActivityModule;
import com.welvevan.di.modules.EnterOtpModule;
import com.welvevan.di.modules.ScanQrModule;
import com.welvevan.domain.auth.AuthUseCaseFactory;
import com.welvevan.domain.auth.DeviceInfoUpload;
import com.welvevan.domain.auth.InviteContactUseCase;
import com.welvevan.domain.bus.TicketHistory;
import com.welvevan.domain.call.UserCallEvents;
import com.welvevan.domain.call.CallHistory;
import com.welvevan.domain.call.CallStateChanges;
import com.welvevan.domain.call.SaveCall;
import com.welvevan.domain.call.SaveCallMessage;
import com.welvevan.domain.call.SaveMissedCall;
import com.welvevan.domain.call.UserCallHistory;
import com.welvevan.domain.chat.ClearConversationHistoryUseCase;
import com.welvevan.domain.chat.ConversationNotificationsUseCase;
import com.welvevan.domain.chat.GetConversationMembersUseCase_Factory;
import com.welvevan.domain.chat.GetConversationsUseCase;
import com.welvevan.domain.chat.GetSingleUserConversationInteractor;
import com.welvevan.domain.chat.GetSingleUserConversationInteractorFactory;
import com.welvevan.domain.chat.NotificationPayloadUseCaseFactory;
import com.welvevan.domain.chat.SyncMessageUseCaseFactory;
import com.welvevan.domain.commands.DoNotShowDialogInteractor;
import com.welvevan.domain.commands.ClearHistoryInteractor;
import com.welvevan.domain.commands.ExecuteCommandInteractor;
import com.welvevan.domain.commands.DeleteChatInteractor;
import com.welvevan.domain.commands.InviteInteractor;
import com.welvevan.domain.commands.LeaveAndDeleteGroupInteractor;
import com.welvevan.domain.commands.LeaveGroupInteractor;
import com.welvevan.domain.commands.MadeActionInteractor;
import com.welvevan.domain.commands.ExecuteMadeActionInteractor;
import com.welvevan.domain.commands.ExecuteMadeActionNewInteractor;
import com.welvevan.domain.commands.MadeActionNewInteractor;
import com.welvevan.domain.commands.SawDialogInteractor;
import com.welvevan.domain.commands.SwitchVeniceInteractor;
import com.welvevan.domain.commands.UnbanAndDeleteCommand;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.crypto_exchange.ChangeNotificationsUseCase;
import com.welvevan.domain.crypto_exchange.GetNotificationsStateUseCase;
import com.welvevan.domain.finik.DonateFromTypiUseCase;
import com.welvevan.domain.finik.DonateFromTypiUseCase;
import com.welvevan.domain.finik.DonateFromUserUseCase;
import com.welvevan.domain.finik.FinikStatusUseCase;
import com.welvevan.domain.finik.FinikSuraUseCase;
import com.welvevan.domain.game_chats.GetGameStateUseCase;
import com.welvevan.domain.game_chats.GetGameTasksUseCase;
import com.welvevan.domain.game_chats.ShowGameUseCase;
import com.welvevan.domain.group.AddGroupMemberUseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;
import com.welvevan.domain.group.DeleteGroupAvatarUseCase;
import com.welvevan.domain.group.GetGroupMemberProfilesUseCase;
import com.welvevan.domain.group.GetMembersUseCase;
import com.welvevan.domain.group.LeaveGroupUseCase;
import com.welvevan.domain.group.RemoveGroupMemberUseCase;
import com.welvevan.domain.group.SaveGroupAvatarUseCase;
import com.welvevan.domain.group.UpdateGroupNameUseCase;
import com.welvevan.domain.keyexchange.SetPinUseCase;
import com.welvevan.domain.messages.ChatUnreadCountUseCase;
import com.welvevan.domain.messages.FinanceUnreadCountEventsUseCase;
import com.welvevan.domain.messages.MessageStatusEventsUseCase;
import com.welvevan.domain.messages.TypingEventsUseCase;
import com.welvevan.domain.messages.UnreadCountByExchangeUseCase;
import com.welvevan.domain.processing.ApproveMasterCashout;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.domain.processing.CardDataEvents;
import com.welvevan.domain.processing.CashbackCategories;
import com.welvevan.domain.processing.Cashout;
import com.welvevan.domain.processing.CheckPhoneAndLoadUser;
import com.welvevan.domain.processing.CommissionQuery;
import com.welvevan.domain.processing.ConfirmVenusPin;
import com.welvevan.domain.processing.GameState;
import com.welvevan.domain.processing.GameTasks;
import com.welvevan.domain.processing.LoadVenusProfile;
import com.welvevan.domain.processing.MasterCashout;
import com.welvevan.domain.processing.NoOpCompletable;
import com.welvevan.domain.processing.OnboardingStatusInteractor;
import com.welvevan.domain.processing.ProcessingHistoryInteractor;
import com.welvevan.domain.processing.ShowGame;
import com.welvevan.domain.processing.VenusStatusUpdates;
import com.welvevan.domain.receivers.CallReceiver;
import com.welvevan.domain.receivers.CallReceiverMembersInjector;
import com.welvevan.domain.receivers.TypiNotifications;
import com.welvevan.di.modules.ProfileFragmentModule;
import com.welvevan.di.modules.ProfileFragmentViewFactory;
import com.welvevan.presentation.fragments.ProfileFragment;
import com.welvevan.presentation.fragments.ProfileFragmentMembersInjector;
import com.welvevan.presentation.presenters.ProfilePresenter;
import com.welvevan.di.modules.DemoInvestmentModule;
import com.welvevan.di.modules.DemoInvestmentViewFactory;
import com.welvevan.presentation.fragments.DemoInvestmentFragment;
import com.welvevan.presentation.fragments.DemoInvestmentFragmentMembersInjector;
import com.welvevan.presentation.presenters.ExchangePresenter;
import com.welvevan.domain.investment.PromoListUseCase;
import com.welvevan.domain.users.GetBalanceUseCase;
import ataix.CreateAtaixAccountInteractor;
import ataix.GetAtaixFirstPurchaseInteractor;
import com.welvevan.di.modules.ConversationDetailModule;
import com.welvevan.di.modules.ConversationDetailViewFactory;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.activities.ConversationDetailActivityMembersInjector;
import com.welvevan.presentation.presenters.ChatPresenter;
import com.welvevan.presentation.presenters.ConversationDetailPresenterFactory;
import com.welvevan.domain.messages.MessagesUseCase;
import com.welvevan.domain.messages.SendTypingEventUseCase;
import com.welvevan.domain.messages.SendMessageUseCase;
import com.welvevan.domain.chat.SetMessageReadInteractorFactory;
import com.welvevan.domain.services.TypiConnectionService;
import com.welvevan.domain.services.TypiConnectionServiceInjector;
import com.welvevan.domain.receivers.TypiCallReceiver;
import com.welvevan.domain.receivers.TypiCallReceiverMembersInjector;
import com.welvevan.domain.services.VeniceService;
import com.welvevan.domain.services.VeniceServiceMembersInjector;
import com.welvevan.domain.services.UnreadCountService;
import com.welvevan.domain.services.UnreadCountServiceMembersInjector;
import com.welvevan.domain.services.PermissionsChangedService;
import com.welvevan.domain.services.PermissionsChangedServiceMembersInjector;
import com.welvevan.domain.services.download.DownloadFileService;
import com.welvevan.domain.services.download.DownloadFileServiceMembersInjector;
import com.welvevan.domain.services.upload.UploadFileService;
import com.welvevan.domain.services.upload.UploadFileServiceMembersInjector;
import com.welvevan.domain.services.LogoutService;
import com.welvevan.domain.services.LogoutServiceMembersInjector;
import com.welvevan.domain.services.CommandsService;
import com.welvevan.domain.services.CommandsServiceMembersInjector;
import com.welvevan.domain.services.IncomingCallService;
import com.welvevan.domain.services.IncomingCallServiceInjector;
import com.welvevan.domain.receivers.LocaleChangedReceiver;
import com.welvevan.domain.receivers.LocaleChangedReceiverMembersInjector;
import com.welvevan.domain.receivers.TimeZoneChangedReceiver;
import com.welvevan.domain.receivers.TimeZoneReceiverMembersInjector;
import com.welvevan.domain.receivers.SMSBroadcastReceiver;
import com.welvevan.domain.receivers.SmsReceiverMembersInjector;
import com.welvevan.domain.services.CaliforniaStateService;
import com.welvevan.domain.services.CaliforniaStateServiceInjector;
import com.welvevan.domain.services.CallEventsService;
import com.welvevan.domain.services.CallEventsServiceInjector;
import com.welvevan.domain.services.CallService_MembersInjector;
import com.welvevan.domain.services.DatabaseRosterStore;
import com.welvevan.domain.services.DetectedActivitiesService;
import com.welvevan.domain.services.DetectedActivitiesServiceInjector;
import com.welvevan.domain.services.FCMListenerService;
import com.welvevan.domain.services.MyInstanceIDListenerService;
import com.welvevan.domain.services.MyInstanceIDListenerServiceMembersInjector;
import com.welvevan.domain.services.ReceivedEventsPresenterFactory;
import com.welvevan.domain.services.download.DownloadBackgroundImageService;
import com.welvevan.domain.services.download.DownloadBackgroundImageServiceMembersInjector;
import com.welvevan.domain.users.AddPhotoReactionUseCase;
import com.welvevan.domain.users.AddViewedZoomUseCase;
import com.welvevan.domain.users.GetBannedUsersUseCase;
import com.welvevan.domain.users.BannedUsersUseCase;
import com.welvevan.domain.users.ContactInteractorFactory;
import com.welvevan.domain.users.DeleteAvatarUseCase;
import com.welvevan.domain.users.FilteredFriendListUseCase;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.domain.users.GetInvestorFriendsUseCase;
import com.welvevan.domain.users.GetPhotoReactions;
import com.welvevan.domain.users.GetPhotoViewedUsers;
import com.welvevan.domain.users.GetPhotoZoomViewAnimEvents;
import com.welvevan.domain.users.GetRosterLoadedEvents;
import com.welvevan.domain.users.GetTopInvestors;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.GetUsersPhotosUseCase;
import com.welvevan.domain.users.GetViewedZoomList;
import com.welvevan.domain.users.MatchInvestorFriends;
import com.welvevan.domain.users.PhotoZoomViewedUsersUseCase;
import com.welvevan.domain.users.RegisterPushTokenUseCase;
import com.welvevan.domain.users.ReportUserUseCase;
import com.welvevan.domain.users.SendLocaleUseCase;
import com.welvevan.domain.users.SendLocaleUseCase_Factory;
import com.welvevan.domain.users.SetOldUserAvatarUseCase;
import com.welvevan.domain.users.SetPhotoViewUseCase;
import com.welvevan.domain.users.SetPhotoZoomAnimEvents;
import com.welvevan.domain.users.TagUnknownFriendsUseCase;
import com.welvevan.domain.users.TopInvestorsContactsUseCase;
import com.welvevan.domain.users.UpdateCurrentUserGender;
import com.welvevan.domain.users.UpdatePermissionsUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.domain.users.UserInfoUseCase;
import com.welvevan.presentation.activities.AddGroupMemberActivity;
import com.welvevan.presentation.activities.AddGroupMemberActivity_MembersInjector;
import com.welvevan.presentation.activities.AudioCallActivity;
import com.welvevan.presentation.activities.AudioCallActivityMembersInjector;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.activities.BlackListActivity;
import com.welvevan.presentation.activities.BlackListActivityMembersInjector;
import com.welvevan.presentation.activities.CallsDetailsActivity;
import com.welvevan.presentation.activities.CallsDetailsActivityMembersInjector;
import com.welvevan.presentation.activities.CashbackHistoryActivity;
import com.welvevan.presentation.activities.CashbackUpInstructionActivity;
import com.welvevan.presentation.activities.CashbackUpInstructionActivityMembersInjector;
import com.welvevan.presentation.activities.CryptoSettingsActivity;
import com.welvevan.presentation.activities.CryptoSettingsActivityMembersInjector;
import com.welvevan.presentation.activities.DemoTicketActivity;
import com.welvevan.presentation.activities.DemoTicketActivity_MembersInjector;
import com.welvevan.presentation.activities.EditGroupNameActivity;
import com.welvevan.presentation.activities.EditGroupNameActivity_MembersInjector;
import com.welvevan.presentation.activities.GetLocationActivity;
import com.welvevan.presentation.activities.GetLocationActivity_MembersInjector;
import com.welvevan.presentation.activities.GooglePayInstructionActivity;
import com.welvevan.presentation.activities.GooglePayInstructionActivity_MembersInjector;
import com.welvevan.presentation.activities.GoogleSamsungPayInstructionActivity;
import com.welvevan.presentation.activities.GoogleSamsungPayInstructionActivity_MembersInjector;
import com.welvevan.presentation.activities.GroupDetailActivity;
import com.welvevan.presentation.activities.GroupDetailActivityMembersInjector;
import com.welvevan.presentation.activities.HistoryKzActivity;
import com.welvevan.presentation.activities.IncomingCallActivity;
import com.welvevan.presentation.activities.IncomingCallActivityMembersInjector;
import com.welvevan.presentation.activities.InstructionActivity;
import com.welvevan.presentation.activities.InstructionActivityMembersInjector;
import com.welvevan.presentation.activities.IntroActivity;
import com.welvevan.presentation.activities.IntroActivityMembersInjector;
import com.welvevan.presentation.activities.InvestorFriendsActivity;
import com.welvevan.presentation.activities.InvestorFriendsActivityMembersInjector;
import com.welvevan.presentation.activities.LimitsAndTariffsKzActivity;
import com.welvevan.presentation.activities.LimitsAndTariffsKzActivityMembersInjector;
import com.welvevan.presentation.activities.LoanRequestActivity;
import com.welvevan.presentation.activities.LoanRequestActivity_MembersInjector;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.activities.MainActivityMembersInjector;
import com.welvevan.presentation.activities.MyCardActivity;
import com.welvevan.presentation.activities.MyCardActivityMembersInjector;
import com.welvevan.presentation.activities.NotificationsActivity;
import com.welvevan.presentation.activities.NotificationsActivity_MembersInjector;
import com.welvevan.presentation.activities.PhotoViewsActivity;
import com.welvevan.presentation.activities.PhotoViewsActivityMembersInjector;
import com.welvevan.presentation.activities.PickachuActivity;
import com.welvevan.presentation.activities.PickachuActivityMembersInjector;
import com.welvevan.presentation.activities.ProfilePhotoActivity;
import com.welvevan.presentation.activities.ProfilePhotoActivityMembersInjector;
import com.welvevan.presentation.activities.SamsungPayInstructionActivity;
import com.welvevan.presentation.activities.SamsungPayInstructionActivityMembersInjector;
import com.welvevan.presentation.activities.ScanQrActivity;
import com.welvevan.presentation.activities.ScanQrActivityMembersInjector;
import com.welvevan.presentation.activities.SelectContactActivity;
import com.welvevan.presentation.activities.SelectContactActivityMembersInjector;
import com.welvevan.presentation.activities.SendActivity;
import com.welvevan.presentation.activities.SendActivityMembersInjector;
import com.welvevan.presentation.activities.SendMoneyActivity;
import com.welvevan.presentation.activities.SendMoneyActivityMembersInjector;
import com.welvevan.presentation.activities.SettingsActivity;
import com.welvevan.presentation.activities.SettingsActivityMembersInjector;
import com.welvevan.presentation.activities.ShowQrActivity;
import com.welvevan.presentation.activities.ShowQrActivityMembersInjector;
import com.welvevan.presentation.activities.SplashActivity;
import com.welvevan.presentation.activities.SplashActivity_MembersInjector;
import com.welvevan.presentation.activities.StockSettingsActivity;
import com.welvevan.presentation.activities.StockSettingsActivity_MembersInjector;
import com.welvevan.presentation.activities.TopInvestorsActivity;
import com.welvevan.presentation.activities.TopInvestorsActivityMembersInjector;
import com.welvevan.presentation.activities.TransactionHistoryActivity;
import com.welvevan.presentation.activities.TransactionHistoryActivityMembersInjector;
import com.welvevan.presentation.activities.TransfersActivity;
import com.welvevan.presentation.activities.TransfersActivityMembersInjector;
import com.welvevan.presentation.activities.UserDetailActivity;
import com.welvevan.presentation.activities.UserDetailActivityMembersInjector;
import com.welvevan.presentation.activities.WithdrawKzActivity;
import com.welvevan.presentation.activities.WithdrawKzActivity_MembersInjector;
import com.welvevan.presentation.activities.ZoomViewPlayerActivity;
import com.welvevan.presentation.activities.ZoomViewPlayerActivity_MembersInjector;
import com.welvevan.presentation.activities.uprid.UpridPassportDataActivity;
import com.welvevan.presentation.activities.uprid.UpridPassportDataActivity_MembersInjector;
import com.welvevan.presentation.fragments.BusTicketHistoryFragment;
import com.welvevan.presentation.fragments.BusTicketHistoryFragmentMembersInjector;
import com.welvevan.presentation.fragments.CallListFragment;
import com.welvevan.presentation.fragments.CallListFragmentMembersInjector;
import com.welvevan.presentation.fragments.CardDataBottomSheet;
import com.welvevan.presentation.fragments.CardDataBottomSheetMembersInjector;
import com.welvevan.presentation.fragments.CashoutFinishedDialogFragment;
import com.welvevan.presentation.fragments.CashoutFinishedDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.ConversationListFragment;
import com.welvevan.presentation.fragments.ConversationListFragmentMembersInjector;
import com.welvevan.presentation.fragments.DialogStatusFragment;
import com.welvevan.presentation.fragments.DialogStatusFragmentMembersInjector;
import com.welvevan.presentation.fragments.EnterOtpDialogFragment;
import com.welvevan.presentation.fragments.EnterOtpDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.EnterPinCodeDialogFragment;
import com.welvevan.presentation.fragments.EnterPinCodeDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinanceKzFragment;
import com.welvevan.presentation.fragments.FinanceKzFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinikCarduserFragment;
import com.welvevan.presentation.fragments.FinikCarduserFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinikFragment;
import com.welvevan.presentation.fragments.FinikFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinikOtherSumFragment;
import com.welvevan.presentation.fragments.FinikOtherSumFragmentMembersInjector;
import com.welvevan.presentation.fragments.FinikSuccessFragment;
import com.welvevan.presentation.fragments.FinikSuccessFragmentMembersInjector;
import com.welvevan.presentation.fragments.GameTasksChatFragment;
import com.welvevan.presentation.fragments.GameTasksChatFragmentMembersInjector;
import com.welvevan.presentation.fragments.GameTasksFinanceFragment;
import com.welvevan.presentation.fragments.GameTasksFinanceFragmentMembersInjector;
import com.welvevan.presentation.fragments.InvestmentFragment;
import com.welvevan.presentation.fragments.InvestmentFragmentMembersInjector;
import com.welvevan.presentation.fragments.MonthCashbacksFragment;
import com.welvevan.presentation.fragments.MonthCashbacksFragmentMembersInjector;
import com.welvevan.presentation.fragments.PhotoReactedUserListFragment;
import com.welvevan.presentation.fragments.PhotoReactedUserListFragmentMembersInjector;
import com.welvevan.presentation.fragments.PhotoViewedUserListFragment;
import com.welvevan.presentation.fragments.PhotoViewedUserListFragmentMembersInjector;
import com.welvevan.presentation.fragments.PhotoZoomViewedUserListFragment;
import com.welvevan.presentation.fragments.PhotoZoomViewedUserListFragmentMembersInjector;
import com.welvevan.presentation.fragments.PullingDialogFragment;
import com.welvevan.presentation.fragments.PullingDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.QuestionnaireItemsFragment;
import com.welvevan.presentation.fragments.QuestionnaireItemsFragmentMembersInjector;
import com.welvevan.presentation.fragments.RecoveryPinDialogFragment;
import com.welvevan.presentation.fragments.RecoveryPinDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.SetPinCodeDialogFragment;
import com.welvevan.presentation.fragments.SetPinCodeDialogFragmentMembersInjector;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment_MembersInjector;
import com.welvevan.presentation.fragments.TransactionHistoryFragment;
import com.welvevan.presentation.fragments.UpdateAppFragment;
import com.welvevan.presentation.fragments.UpdateAppFragmentMembersInjector;
import com.welvevan.presentation.fragments.UserDetailPhotoFragment;
import com.welvevan.presentation.fragments.UserDetailPhotoFragmentMain;
import com.welvevan.presentation.fragments.UserDetailPhotoFragmentMainMembersInjector;
import com.welvevan.presentation.fragments.UserDetailPhotoFragmentMembersInjector;
import com.welvevan.presentation.fragments.UserListFragment;
import com.welvevan.presentation.fragments.UserListFragmentMembersInjector;
import com.welvevan.presentation.fragments.UserPhotoFragment;
import com.welvevan.presentation.fragments.UserPhotoInjector;
import com.welvevan.presentation.presenters.AddGroupMemberPresenter;
import com.welvevan.presentation.presenters.BalancePresenter;
import com.welvevan.presentation.presenters.BannedUsersPresenter;
import com.welvevan.presentation.presenters.BusTicketHistoryPresenter;
import com.welvevan.presentation.presenters.CallListPresenter;
import com.welvevan.presentation.presenters.CallListPresenterFactory;
import com.welvevan.presentation.presenters.CallPresenter;
import com.welvevan.presentation.presenters.UserDetailPresenter;
import com.welvevan.presentation.presenters.CardDetailsPresenter;
import com.welvevan.presentation.presenters.CashoutPresenter;
import com.welvevan.presentation.presenters.ConversationListPresenter;
import com.welvevan.presentation.presenters.CryptoNotificationsPresenter;
import com.welvevan.presentation.presenters.DemoTicketPresenter;
import com.welvevan.presentation.presenters.DonationPresenter;
import com.welvevan.presentation.presenters.FinancePresenter;
import com.welvevan.presentation.presenters.FinikDonationPresenter;
import com.welvevan.presentation.presenters.FinikStatusPresenter;
import com.welvevan.presentation.presenters.GameTasksFinancePresenter;
import com.welvevan.presentation.presenters.GameTasksPresenter;
import com.welvevan.presentation.presenters.SimplePresenter;
import com.welvevan.presentation.presenters.CardDataPresenter;
import com.welvevan.presentation.presenters.CardRequisitesPresenter;
import com.welvevan.presentation.presenters.GroupInfoPresenter;
import com.welvevan.presentation.presenters.IncomingCallPresenter;
import com.welvevan.presentation.presenters.IntroPresenter;
import com.welvevan.presentation.presenters.InvestorsPresenter;
import com.welvevan.presentation.presenters.CashbackPresenter;
import com.welvevan.presentation.presenters.OpenConversationPresenter;
import com.welvevan.presentation.presenters.PassportDataPresenter;
import com.welvevan.presentation.presenters.PhotoListPresenter;
import com.welvevan.presentation.presenters.PhotoPresenter;
import com.welvevan.presentation.presenters.PhotoReactedListPresenter;
import com.welvevan.presentation.presenters.PhotoZoomPresenter;
import com.welvevan.presentation.presenters.ZoomViewPlayerPresenter;
import com.welvevan.presentation.presenters.PinPresenter;
import com.welvevan.presentation.presenters.ProfilePhotosPresenter;
import com.welvevan.presentation.presenters.SettingsPresenter;
import com.welvevan.presentation.presenters.PromoPresenter;
import com.welvevan.presentation.presenters.QrCodePresenter;
import com.welvevan.presentation.presenters.QuestionnairePresenter;
import com.welvevan.presentation.presenters.SamsungPayPresenter;
import com.welvevan.presentation.presenters.SaveGroupNamePresenter;
import com.welvevan.presentation.presenters.SendDataPresenter;
import com.welvevan.presentation.presenters.SetPhotoViewPresenter;
import com.welvevan.presentation.presenters.StockNotificationsPresenter;
import com.welvevan.presentation.presenters.TopInvestorsPresenter;
import com.welvevan.presentation.presenters.TransactionHistorySessionPresenter;
import com.welvevan.presentation.presenters.TransactionPresenter;
import com.welvevan.presentation.presenters.TransferQrPresenter;
import com.welvevan.presentation.presenters.UpdateAppPresenter;
import com.welvevan.presentation.presenters.UserDonationPresenter;
import com.welvevan.presentation.presenters.SelectContactPresenter;
import com.welvevan.presentation.presenters.UserListPresenter;
import com.welvevan.presentation.presenters.SendMoneyPresenter;
import com.welvevan.presentation.presenters.UserListPresenterFactory;
import com.welvevan.presentation.presenters.UserPhotosPresenter;
import com.welvevan.presentation.presenters.UserProfilePresenter;
import com.welvevan.presentation.presenters.VeniceDialogPresenter;
import com.welvevan.presentation.presenters.VenusPinPresenter;
import com.welvevan.presentation.presenters.VenusSessionPresenter;
import com.welvevan.presentation.presenters.ViewedUsersPresenter;
import com.welvevan.presentation.presenters.ViewedZoomPresenter;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.PresenceRosterHandler;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.ReconnectionHandler;
import com.welvevan.utils.NtpTimeProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import interactors.MessageFileEventsInteractor;
import interactors.PrepareAudioFileInteractor;
import interactors.PrepareFileInteractor;
import interactors.PrepareImageFileInteractor;
import interactors.PrepareVideoFileInteractor;
import interactors.PrepareVoiceFileInteractor;
import interactors.ReissueTokenInteractor;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import moderation.BanUserInteractor;
import moderation.UnbanUserInteractor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import com.welvevan.domain.pulling.AsarUmePromoClickEventInteractor;
import com.welvevan.domain.pulling.AsarUmePromoInteractor;
import app.CallProvider;
import app.TooltipPreferences;
import retrofit2.Retrofit;
import com.welvevan.domain.chat.SendDataUseCase;
import interactors.UpdateAppInteractor;
import views.UserListView;
import views.BannedUsersView;
import views.CallsDetailsView;
import views.FCMListenerView;
import views.EditGroupNameView;
import views.GroupMembersView;
import views.GroupDetailScreenView;
import views.MainView;
import views.NotificationsView;
import views.PhotoViewsView;
import views.PositionCountsView;
import views.UserDetailPhotoMainView;
import views.UserDetailPhotoView;
import views.UserDetailView;

/** Dagger component holding the application-wide dependencies. */
public final class AppComponent implements TypiAppComponent {
  /**
   * Cached application Context. It is assigned first in initialize because it needs nothing else,
   * and most later app-wide factories take it. Inner scopes read it through AppComponent.this for
   * the phone contacts, questionnaire files, file preparation interactors and many presenters.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached UserSession built from the context. The NTP time provider and the AppSession client are
   * built on top of it, so it must be assigned before them. The PIN screens, the top-investor use
   * cases and userProvider() also read it.
   */
  private Provider<UserSession> provideUserProvider;

  /**
   * Cached tooltip preferences built from the context. ClientFactory is the only consumer in this
   * file, so the only ordering rule is that it is assigned before provideClientProvider.
   */
  private Provider<TooltipPreferences> provideTooltipProvider;

  /**
   * Cached NtpTimeProvider built from the user session provider. ClientFactory is the only
   * consumer, which is why it sits between the user provider and the client provider in
   * initialize.
   */
  private Provider<NtpTimeProvider> provideNTPTimeProvider;

  /**
   * Cached AppSession, the most widely shared object in this file. Datastores with local storage,
   * the OkHttp client, most use cases and most presenters call get() on it. Because of
   * DoubleCheck, every call returns the same instance for as long as this AppComponent lives.
   */
  private Provider<AppSession> provideClientProvider;

  /**
   * Cached App built from the context. TypiApplication and CallReceiver receive it, and so do the
   * processing repository factory and several presenters such as the main, finance, user list and
   * chat presenters.
   */
  private Provider<App> provideAppProvider;

  /**
   * Cached CaliforniaClient built on top of the AppSession provider. The application, the
   * CaliforniaStateService and the main, profile, user list and chat presenters all receive this
   * one instance.
   */
  private Provider<CaliforniaClient> provideCaliforniaClientProvider;

  /**
   * Cached TypiSession built from the module with no other providers. The connection service and
   * the payment, card, cashout, PIN, QR and notification-settings screens read it through this
   * field.
   */
  private Provider<TypiSession> provideVenusSessionProvider;

  /**
   * Cached CallProvider built from the context. CallManagerFactory is its only consumer here, so
   * it must be assigned before provideTypiCallClientProvider.
   */
  private Provider<CallProvider> provideCallProvider;

  /**
   * Cached CallManager built from the AppSession and the call provider. Call services, call
   * receivers, call screens and the chat and compose presenters all receive this single instance.
   */
  private Provider<CallManager> provideTypiCallClientProvider;

  /**
   * XmppClientFactory is stored without a DoubleCheck wrapper, so nothing in this file caches what
   * its get() returns. FCMListenerService receives it through DoubleCheck.lazy, which caches the
   * first value for that one Lazy handle only.
   */
  private XmppClientFactory xmppClientProvider;

  /**
   * Cached DhProvider built from the module alone. Only the PIN flows read it: SetPinUseCase when
   * a PIN is set and ConfirmVenusPin when a PIN is entered.
   */
  private Provider<DhProvider> provideDHProvider;

  /**
   * Cached BankInfoProvider built from the context. It is injected only into WithdrawKzActivity,
   * next to the cashout presenter.
   */
  private Provider<BankInfoProvider> provideBankInfoProvider;

  /**
   * Holds the value returned by FirebaseAnalyticsModule.create, with no DoubleCheck wrapper. It is
   * handed as is to the realtime message datastore factory and the message repository factory in
   * the screen scope.
   */
  private FirebaseAnalyticsModule provideFirebaseAnalyticsProvider;

  /**
   * Entry point for creating the component. The caller must set baseApplicationModule on the
   * returned Builder before build(); otherwise build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks XmppClientFactory.newXmppClient for a starter from the current AppSession and Context,
   * then runs injectXmppClient on it to set its client. The result is never stored, so each
   * activity injection and each MainPresenter build gets its own starter. What they share is only
   * the cached AppSession and Context behind them.
   */
  private XmppServiceStarter getXmppClient() {
    return injectXmppClient(
        XmppClientFactory.newXmppClient(provideClientProvider.get(), provideContextProvider.get()));
  }

  /**
   * Builds every application-wide provider once, in dependency order. A factory captures the
   * provider fields it is handed at this moment, so a provider must be assigned before any later
   * line passes it on. Moving, for example, the user provider above the context provider would
   * hand UserSessionFactory a null provider.
   */
  private void initialize(final Builder builder) {
    // Built from the module alone, which is why it can come first. DoubleCheck.provider caches the
    // first get() result and returns that same object on every later call, from any thread.
    this.provideContextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.baseApplicationModule));
    // Needs provideContextProvider from the line above. The factory keeps the provider object, so
    // swapping these two lines would capture a null field.
    this.provideUserProvider =
        DoubleCheck.provider(UserSessionFactory.create(builder.baseApplicationModule, provideContextProvider));
    // Also depends only on the context provider. It only has to come before the client provider,
    // which takes it as an argument.
    this.provideTooltipProvider =
        DoubleCheck.provider(
            TooltipFactory.create(builder.baseApplicationModule, provideContextProvider));
    // Takes the user provider, so it must follow the UserSession line. It must also precede the
    // client line, which needs it.
    this.provideNTPTimeProvider =
        DoubleCheck.provider(NTPTimeProviderFactory.create(builder.baseApplicationModule, provideUserProvider));
    // The AppSession depends on three providers: user, tooltip and NTP. All three are assigned
    // above, and their argument order must match ClientFactory.create.
    this.provideClientProvider =
        DoubleCheck.provider(
            ClientFactory.create(
                builder.baseApplicationModule,
                provideUserProvider,
                provideTooltipProvider,
                provideNTPTimeProvider));
    // Depends only on the context. Its place after the client line is not required by any argument
    // here.
    this.provideAppProvider =
        DoubleCheck.provider(AppProviderFromBaseApplicationModuleFactory.create(builder.baseApplicationModule, provideContextProvider));
    // Needs the client provider, so it must stay below the AppSession line. The application, the
    // CaliforniaStateService and several presenters use the cached result.
    this.provideCaliforniaClientProvider =
        DoubleCheck.provider(
            CaliforniaClientFactory.create(builder.baseApplicationModule, provideClientProvider));
    // Receives the context provider. It must be assigned before any plus(NetworkModule) scope
    // builds its datastores, which happens only after this constructor returns.
    this.provideFirebaseAnalyticsProvider =
        FirebaseAnalyticsModule.create(builder.baseApplicationModule, provideContextProvider);
    // Takes no provider, so it could sit anywhere in this method. It is still cached, so all
    // screens see one TypiSession.
    this.provideVenusSessionProvider =
        DoubleCheck.provider(TypiSessionFactory.create(builder.baseApplicationModule));
    // Built from the context and needed by the call manager on the next statement. It must stay
    // above that statement.
    this.provideCallProvider =
        DoubleCheck.provider(
            CallProviderFactory.create(builder.baseApplicationModule, provideContextProvider));
    // Combines the client provider and the call provider assigned above into the single cached
    // CallManager.
    this.provideTypiCallClientProvider =
        DoubleCheck.provider(
            CallManagerFactory.create(
                builder.baseApplicationModule, provideClientProvider, provideCallProvider));
    // Takes the client and context providers as objects, not values. getXmppClient bypasses it and
    // calls newXmppClient directly; only the FCM listener service uses this field.
    this.xmppClientProvider = XmppClientFactory.create(this.provideClientProvider, this.provideContextProvider);
    // Built from the module alone and cached. It stays unused until a PIN screen is injected.
    this.provideDHProvider =
            DoubleCheck.provider(DhProviderFactory.create(builder.baseApplicationModule));
    // Built from the context. It is cached, so every WithdrawKzActivity injection receives the
    // same instance.
    this.provideBankInfoProvider =
            DoubleCheck.provider(BankInfoFactory.create(builder.baseApplicationModule, provideContextProvider));
  }

  /**
   * Fills the receiver's two fields from the cached App and AppSession. The receiver therefore
   * sees the same objects as the rest of the app. Returns the same instance it was given.
   */
  private CallReceiver injectCallReceiver(CallReceiver instance) {
    CallReceiverMembersInjector.injectAppProvider(instance, provideAppProvider.get());
    CallReceiverMembersInjector.injectClient(instance, provideClientProvider.get());
    return instance;
  }

  /**
   * Sets only the AppSession on the service. It runs in the app scope, so it needs no network or
   * screen scope.
   */
  private DetectedActivitiesService injectDetectedActivitiesService(
      DetectedActivitiesService instance) {
    DetectedActivitiesServiceInjector.injectTypiClient(instance, provideClientProvider.get());
    return instance;
  }

  /**
   * Sets only the AppSession on the service. Like the other app-scope injections, it runs before
   * any network subcomponent exists.
   */
  private DownloadBackgroundImageService injectDownloadBackgroundImageService(
      DownloadBackgroundImageService instance) {
    DownloadBackgroundImageServiceMembersInjector.injectClient(instance, provideClientProvider.get());
    return instance;
  }

  /**
   * SplashActivity gets only the AppSession. Unlike the activities injected in the screen scope,
   * it receives no XMPP starter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectClient(instance, provideClientProvider.get());
    return instance;
  }

  /**
   * Sets four fields on the application. Three come from cached providers. The XMPP starter is
   * created anew by getXmppClient on this call. The order of the four calls does not change the
   * values, because only the starter is new.
   */
  private TypiApplication injectTypiApplication(TypiApplication instance) {
    TypiApplicationMembersInjector.injectAppProvider(instance, provideAppProvider.get());
    TypiApplicationMembersInjector.injectClient(instance, provideClientProvider.get());
    TypiApplicationMembersInjector.injectXmppClient(instance, getXmppClient());
    TypiApplicationMembersInjector.injectCaliforniaClient(instance, provideCaliforniaClientProvider.get());
    return instance;
  }

  /**
   * Sets the AppSession on a newly built starter. getXmppClient is its only caller, and that
   * method returns the same instance this returns.
   */
  private XmppServiceStarter injectXmppClient(XmppServiceStarter instance) {
    XmppClientMembersInjector.injectClient(instance, provideClientProvider.get());
    return instance;
  }

  /**
   * Exposes the cached Context, so callers outside the graph get the same object the factories
   * received.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Delegates to injectCallReceiver and discards the returned instance, which is the receiver
   * passed in.
   */
  @Override
  public void inject(CallReceiver receiver) {
    injectCallReceiver(receiver);
  }

  /**
   * Delegates to injectTypiApplication. Each call creates another XMPP starter for the
   * application.
   */
  @Override
  public void inject(TypiApplication receiver) {
    injectTypiApplication(receiver);
  }

  /**
   * Delegates to injectSplashActivity, which sets only the client.
   */
  @Override
  public void inject(SplashActivity receiver) {
    injectSplashActivity(receiver);
  }

  /**
   * Creates a new network scope on each call. Two such scopes have separate OkHttp, Gson, Retrofit
   * and scheduler instances but share the AppComponent singletons. A null module makes the new
   * scope throw NullPointerException while it initializes.
   */
  @Override
  public AppLevelComponent plus(NetworkModule module) {
    return new SubcomponentImpl(module);
  }

  /**
   * Returns the cached AppSession, the same one SubcomponentImpl.typiClient and
   * ScreenComponentImpl.typiClient return.
   */
  @Override
  public AppSession typiClient() {
    return provideClientProvider.get();
  }

  /**
   * Returns the cached UserSession, the same one the inner scopes return from userProvider().
   */
  @Override
  public UserSession userProvider() {
    return provideUserProvider.get();
  }

  /**
   * Only Builder.build calls this constructor. Every app-wide provider is assigned before the
   * constructor returns, so plus(NetworkModule) can be called right after.
   */
  private AppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Delegates to injectDownloadBackgroundImageService, which sets only the AppSession.
   */
  @Override
  public void inject(DownloadBackgroundImageService receiver) {
    injectDownloadBackgroundImageService(receiver);
  }

  /**
   * Delegates to injectDetectedActivitiesService, which sets only the AppSession.
   */
  @Override
  public void inject(DetectedActivitiesService receiver) {
    injectDetectedActivitiesService(receiver);
  }

  /**
   * Network scope created by AppComponent.plus. It caches HTTP objects and hands out the screen
   * scope, and it reads app-wide singletons through AppComponent.this.
   */
  private final class SubcomponentImpl implements AppLevelComponent {
    /**
     * Holds the non-null NetworkModule. It is assigned inside the first factory call of
     * initialize, so later lines in that method can read it.
     */
    private NetworkModule mainNetworkModule;

    /**
     * Cached HTTP logging interceptor. It feeds the OkHttp client here and, in the screen scope,
     * the JWT service factory.
     */
    private Provider<okhttp3.logging.HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * Cached OkHttp client built from the module, the app-wide AppSession and the interceptor.
     * Retrofit wraps it, and many REST services in the screen scope take it directly along with
     * Gson.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached Gson, shared by Retrofit, the direct REST services, the message and conversation
     * datastores, the upload service and the chat presenter's use cases.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Cached Retrofit built from the OkHttp client and Gson. It backs the state, contact, profile,
     * user, chat, group, call and register services.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Cached Scheduler from the network module. In this file only the chat presenter receives it,
     * as its 54th constructor argument.
     */
    private Provider<io.reactivex.Scheduler> provideSchedulerProvider;

    private void initialize(final NetworkModule networkModule) {
      // The null check and the store into mainNetworkModule happen inside this first argument, so
      // the next lines that read mainNetworkModule see a non-null module. A null argument throws
      // NullPointerException here before any provider is assigned.
      this.provideLoggingInterceptorProvider =
          DoubleCheck.provider(LoggingInterceptorFactory.create(this.mainNetworkModule = Preconditions.checkNotNull(networkModule)));
      // Needs the interceptor assigned on the previous statement and the client provider from the
      // enclosing AppComponent. Reordering would capture a null interceptor provider.
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              OkHttpClientFactory.create(
                  mainNetworkModule,
                  AppComponent.this.provideClientProvider,
                  provideLoggingInterceptorProvider));
      // Depends only on the module. It must still come before Retrofit, which takes it.
      this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(mainNetworkModule));
      // Combines the OkHttp and Gson providers above. Both must be assigned first, or the factory
      // would keep null providers.
      this.provideRetrofitProvider =
          DoubleCheck.provider(
              RetrofitFactory.create(mainNetworkModule, provideOkHttpClientProvider, provideGsonProvider));
      // Independent of the other HTTP objects. It is cached per network scope.
      this.provideSchedulerProvider = DoubleCheck.provider(SchedulerFactory.create(mainNetworkModule));
    }

    /**
     * Delegates to the app-wide context, so this scope adds no Context of its own.
     */
    @Override
    public Context context() {
      return AppComponent.this.provideContextProvider.get();
    }

    @Override
    public void inject(Application app) {}

    /**
     * Each call creates a new ScreenComponentImpl whose constructor runs its initialize. The
     * services and repositories cached there are therefore one set per screen-scope instance, not
     * per app.
     */
    @Override
    public DataComponent plus() {
      return new ScreenComponentImpl();
    }

    /**
     * Returns this scope's cached Retrofit. Callers share it with every Retrofit-based service
     * built in the screen scope.
     */
    @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }

    /**
     * Returns the app-wide AppSession, the same instance AppComponent.typiClient returns.
     */
    @Override
    public AppSession typiClient() {
      return AppComponent.this.provideClientProvider.get();
    }

    /**
     * Returns the app-wide UserSession, the same instance AppComponent.userProvider returns.
     */
    @Override
    public UserSession userProvider() {
      return AppComponent.this.provideUserProvider.get();
    }

    /**
     * Called only from AppComponent.plus. All five HTTP providers are ready when this returns.
     */
    private SubcomponentImpl(NetworkModule networkModule) {
      initialize(networkModule);
    }

    /**
     * Screen scope: holds most datastores and repositories. Fields come in pairs, a raw factory
     * and a bind...Provider that wraps it with DoubleCheck. The interface type then gets one
     * cached implementation per scope, while the raw factories stay uncached.
     */
    private final class ScreenComponentImpl implements DataComponent {
      private AtaixDatastoreFactory ataixNetworkDatastoreProvider;

      private AtaixRepositoryImpl_Factory ataixRepositoryImplProvider;

      private BannedDatabaseDatastoreFactory bannedDatabaseDatastoreProvider;

      /**
       * Despite the banned-prefix name, this holds a UserDatastoreProvider built from the user
       * service. It is the network half of the ban repository.
       */
      private UserDatastoreProvider bannedNetworkDatastoreProvider;

      private BanRepositoryImpl_Factory bannedRepositoryImplProvider;

      /**
       * Cached AtaixRepository. The finance, demo investment and stock exchange presenters all
       * read this one instance.
       */
      private Provider<AtaixRepository> bindAtaixRepositoryProvider;

      private Provider<BanRepository> bindBannedRepositoryProvider;

      private Provider<TicketHistoryRepository> bindBusRepositoryProvider;

      private Provider<CallHistoryRepository> bindCallRepositoryProvider;

      /**
       * Cached NotificationRepository built from the command queue datastore. Almost every command
       * and conversation action takes it, and each receives the same instance through get().
       */
      private Provider<NotificationRepository> bindCommandRepoProvider;

      private Provider<ContactRepository> bindContactRepoProvider;

      private Provider<ConversationRepository> bindConversationRepoProvider;

      /**
       * Cached SavedCardRepository. The withdraw screen reads saved cards from it, and the
       * cashout-finished dialog adds cards to it.
       */
      private Provider<SavedCardRepository> bindCreditCardRepositoryProvider;

      private Provider<CryptoRepository> bindCryptoRepositoryProvider;

      private Provider<ObterelRepository> bindObterelRepositoryProvider;

      private Provider<FileRepository> bindFileRepoProvider;

      private Provider<FinikRepository> bindFinikRepositoryProvider;

      /**
       * Cached AppRepository built from the JWT datastore. ReissueTokenInteractor and
       * UpdateAppInteractor read it.
       */
      private Provider<AppRepository> bindJwtRepositoryProvider;

      private Provider<MessageRepository> bindMessageRepoProvider;

      /**
       * Cached PaymentRepository behind onboarding, card, cashout, cashback, PIN and
       * transaction-history use cases.
       */
      private Provider<PaymentRepository> bindProcessingRepositoryProvider;

      /**
       * Cached GamePromoRepository behind promo, game, loan and made-action use cases.
       */
      private Provider<GamePromoRepository> bindPullingRepositoryProvider;

      private Provider<QuestionnaireRepository> bindQuestionnaireRepositoryProvider;

      private BusDatastoreProvider busNetworkDatastoreProvider;

      private TicketHistoryRepositoryFactory busRepositoryImplProvider;

      private CallHistoryDatastoreFactory callDatabaseDatastoreProvider;

      private CallDatastoreFactory callNetworkDatastoreProvider;

      private CallHistoryRepositoryFactory callRepositoryImplProvider;

      private CommandQueueDatastoreFactory commandDatabaseDatastoreProvider;

      private DatabaseRepositoryFactory commandRepositoryImplProvider;

      private ContactNetworkDatastoreFactory contactNetworkDatastoreProvider;

      private PhoneContactsDatastoreFactory contactPhoneDatastoreProvider;

      private ContactRepositoryImpl_Factory contactRepositoryImplProvider;

      private ConversationDataStoreFactory conversationDatabaseDatastoreProvider;

      private GroupChatNetworkDatastoreFactory conversationNetworkDatastoreProvider;

      private ConversationRepositoryFactory conversationRepositoryImplProvider;

      private CryptoRealmDatastoreProvider cryptoDatabaseDatastoreProvider;

      private CryptoDatastoreFactory cryptoNetworkDatastoreProvider;

      private CryptoRepositoryFactory cryptoRepositoryImplProvider;

      private ObterelDatastoreFactory obterelDatabaseDatastoreProvider;

      private ObterelNetworkDatastoreFactory obterelNetworkDatastoreProvider;

      private ObterelRepositoryFactory obterelRepositoryImplProvider;

      private DiskMessageDatastoreFactory diskMessageDatastoreProvider;

      private FileServiceDatastoreProvider fileNetworkDatastoreProvider;

      private NetworkRepositoryFactory fileRepositoryImplProvider;

      private FinikDatastoreProvider finikNetworkDatastoreProvider;

      private FinikRepositoryFactory finikRepositoryImplProvider;

      /**
       * Uncached factory built from context, Gson and the message repository provider. Only the
       * message receiver factory takes it.
       */
      private NotificationPayloadUseCaseFactory getUnreadMessagesInteractorProvider;

      private JwtDatastoreFactory jwtNetworkDatastoreProvider;

      private NetworkStoreRepositoryFactory jwtRepositoryImplProvider;

      /**
       * Uncached members use case factory built from the conversation repository provider. The
       * message repository factory is its only consumer.
       */
      private GetConversationMembersUseCase_Factory loadConversationMembersInteractorProvider;

      private ChatMessagesDatastoreFactory messageNetworkDatastoreProvider;

      private MessageRepositoryFactory messageRepositoryImplProvider;

      private CardDatastoreFactory processingDatabaseDatastoreProvider;

      private PaymentNetworkDatastoreFactory processingNetworkDatastoreProvider;

      private SessionRepositoryFactory processingRepositoryImplProvider;

      /**
       * The ApiService built by AtaixServiceFactory from OkHttp and Gson. apiAtaixService()
       * returns it, and the Ataix datastores use it lazily.
       */
      private Provider<ApiService> provideAtaixServiceProvider;

      /**
       * The WalletApi built by AtomExchangeServiceFactory. apiCryptoExchangeService() returns it,
       * and the crypto datastores use it lazily.
       */
      private Provider<WalletApi> provideAtomExchangeServiceProvider;

      /**
       * The CryptoWalletApi built by AtomServiceFactory. apiCryptoService() returns it, and the
       * crypto network datastore uses it lazily.
       */
      private Provider<CryptoWalletApi> provideAtomServiceProvider;

      /**
       * The AvatarService is cached. In this file only UpdateAvatarUseCase and
       * SetOldUserAvatarUseCase receive it, through DoubleCheck.lazy.
       */
      private Provider<AvatarService> provideAvatarServiceProvider;

      private Provider<BusService> provideBusServiceProvider;

      private Provider<CallService> provideCallServiceProvider;

      private Provider<ChatService> provideChatServiceProvider;

      private Provider<ContactService> provideContactServiceProvider;

      /**
       * Cached roster store built from the user database datastore and the user session. The
       * roster service combines it with the realtime service.
       */
      private Provider<DatabaseRosterStore> provideDatabaseRosterStoreProvider;

      private Provider<FileService> provideFileServiceProvider;

      private Provider<FinikService> provideFinikServiceProvider;

      private Provider<GroupService> provideGroupServiceProvider;

      private Provider<JwtService> provideJwtServiceProvider;

      private Provider<MasterCardService> provideMasterCardServiceProvider;

      /**
       * Cached TypiNotifications from MessageReceiverFactory. The connection service and the call
       * events service get it as their push notification manager.
       */
      private Provider<TypiNotifications> provideMessageReceiverProvider;

      /**
       * Cached RealtimeMessaging built on the realtime service. It backs the realtime message
       * datastore, typing events and the connection service.
       */
      private Provider<RealtimeMessaging> provideMessagesServiceProvider;

      /**
       * The DepositoryApi built by PapyrusExchangeServiceFactory. The obterel and stock exchange
       * datastores use it, and apiStockExchangeService() returns it.
       */
      private Provider<DepositoryApi> providePapyrusExchangeServiceProvider;

      /**
       * The ObterelAccountApi built by PapyrusServiceFactory. The obterel network datastore uses
       * it, and apiObterelService() returns it.
       */
      private Provider<ObterelAccountApi> providePapyrusServiceProvider;

      /**
       * The VenusApi built by ProcessingServiceFactory. It is combined with the MasterCard service
       * in the payment network datastore.
       */
      private Provider<VenusApi> provideProcessingServiceProvider;

      /**
       * The PhotoApi built by ProfileServiceFactory from Retrofit. User, avatar, photo reaction,
       * view and push token use cases take it, many of them through DoubleCheck.lazy.
       */
      private Provider<PhotoApi> provideProfileServiceProvider;

      /**
       * The UserActionApi built by PullingServiceFactory. The promo and game datastore is its only
       * consumer.
       */
      private Provider<UserActionApi> providePullingServiceProvider;

      /**
       * Cached RealtimeService built from the context and the AppSession. The roster, messaging,
       * reconnection and receiver providers are built on it, and many use cases and services read
       * it.
       */
      private Provider<RealtimeService> provideRealtimeServiceProvider;

      /**
       * Cached ReconnectionHandler built on the realtime service. TypiConnectionService is its
       * only consumer.
       */
      private Provider<ReconnectionHandler> provideReconnectionServiceProvider;

      /**
       * The AuthApi built by RegisterServiceFactory. DeviceInfoUpload takes it through
       * DoubleCheck.lazy.
       */
      private Provider<AuthApi> provideRegisterServiceProvider;

      /**
       * Cached PresenceRosterHandler built from the realtime service and the roster store. It
       * feeds the user realtime datastore and the connection service.
       */
      private Provider<PresenceRosterHandler> provideRosterServiceProvider;

      /**
       * The AppStateApi built by StateServiceFactory. CheckVersionUseCase takes it lazily, and
       * apiStateService() returns it.
       */
      private Provider<AppStateApi> provideStateServiceProvider;

      /**
       * Cached UserRepository built from six inputs. Most user, photo, contact and profile use
       * cases, plus userRepository(), get this one instance.
       */
      private Provider<UserRepository> provideUserRepoProvider;

      private Provider<UserApi> provideUserServiceProvider;

      private PullingDatastoreProvider pullingNetworkStoreProvider;

      private GamePromoRepositoryImpl_Factory pullingRepositoryImplProvider;

      private QuestionnaireDatastoreProvider questionnaireFileDatastoreProvider;

      private QuestionnaireRepositoryImpl_Factory questionnaireRepositoryImplProvider;

      private RealtimeMessageDatastoreFactory realtimeMessageDatastoreProvider;

      /**
       * RealtimeModule created with new in initialize. Each screen scope therefore has its own
       * module instance.
       */
      private RealtimeModule realtimeModule;

      /**
       * ServiceModule created with new in initialize. All REST service factories in this scope
       * share it.
       */
      private ServiceModule restNetworkModule;

      private SavedCardRepositoryFactory savedCardRepositoryImplProvider;

      private AuthUseCaseFactory sendDeviceInfoInteractorProvider;

      private SendLocaleUseCase_Factory sendLocaleInteractorProvider;

      private UserCacheDatastoreFactory userCacheDatastoreProvider;

      private UserDatabaseDatastoreProvider userDatabaseDatastoreProvider;

      private UserNetworkDatastoreFactory userNetworkDatastoreProvider;

      private RosterDatastoreFactory userRealtimeDatastoreProvider;

      private UserRepositoryImplFactory userRepositoryImplProvider;

      /**
       * Builds a new Ataix datastore on each call. DoubleCheck.lazy defers the service lookup
       * until the datastore first uses it.
       */
      private AtaixDatastore getAtaixNetworkDatastore() {
        return new AtaixDatastore(DoubleCheck.lazy(provideAtaixServiceProvider));
      }

      private AtaixRepositoryImpl getAtaixRepositoryImpl() {
        return AtaixRepositoryImpl_Factory.newAtaixRepositoryImpl(getAtaixNetworkDatastore());
      }

      /**
       * Builds a new UserCallEvents from the cached AppSession. The call events service, the call
       * list presenter and the calls details presenter each receive their own instance.
       */
      private UserCallEvents getCallChangedInteractor() {
        return new UserCallEvents(AppComponent.this.provideClientProvider.get());
      }

      /**
       * A new contact network datastore on each call. The contact service is deferred with
       * DoubleCheck.lazy, while the user session is resolved now. InviteInteractor is the only
       * caller.
       */
      private ContactNetworkDatastore getContactNetworkDatastore() {
        return ContactNetworkDatastoreFactory.newContactNetworkDatastore(DoubleCheck.lazy(provideContactServiceProvider),
            AppComponent.this.provideUserProvider.get());
      }

      /**
       * A new datastore on each call with both services deferred. The delete-chat, clear-history
       * and leave-and-delete command interactors each call it, so one getExecuteCommandsInteractor
       * call makes three of these.
       */
      private GroupChatNetworkDatastore getConversationNetworkDatastore() {
        return new GroupChatNetworkDatastore(DoubleCheck.lazy(provideGroupServiceProvider),
            DoubleCheck.lazy(provideChatServiceProvider));
      }

      /**
       * A new Realm-backed crypto datastore from the cached AppSession on every call.
       */
      private CryptoRealmDatastore getCryptoDatabaseDatastore() {
        return new CryptoRealmDatastore(AppComponent.this.provideClientProvider.get());
      }

      /**
       * A new crypto network datastore that defers both the Atom and Atom exchange services until
       * first use.
       */
      private CryptoDatastore getCryptoNetworkDatastore() {
        return new CryptoDatastore(DoubleCheck.lazy(provideAtomServiceProvider),
            DoubleCheck.lazy(provideAtomExchangeServiceProvider));
      }

      /**
       * Builds a repository from two newly built datastores on each call. It does not go through
       * bindCryptoRepositoryProvider, so each caller gets its own datastore pair.
       */
      private CryptoRepositoryImpl getCryptoRepositoryImpl() {
        return CryptoRepositoryFactory.newCryptoRepositoryImpl(getCryptoDatabaseDatastore(),
            getCryptoNetworkDatastore());
      }

      /**
       * A new obterel database datastore from the cached AppSession on every call.
       */
      private ObterelDatastore getObterelDatabaseDatastore() {
        return new ObterelDatastore(AppComponent.this.provideClientProvider.get());
      }

      /**
       * A new network datastore that defers the Papyrus and Papyrus exchange services, the same
       * pair the obterel provider chain uses.
       */
      private ObterelNetworkDatastore getObterelNetworkDatastore() {
        return new ObterelNetworkDatastore(DoubleCheck.lazy(providePapyrusServiceProvider),
            DoubleCheck.lazy(providePapyrusExchangeServiceProvider));
      }

      /**
       * Builds an obterel repository from two newly built datastores each call, separate from the
       * instance cached in bindObterelRepositoryProvider.
       */
      private ObterelRepositoryImpl getObterelRepositoryImpl() {
        return ObterelRepositoryFactory.newObterelRepositoryImpl(getObterelDatabaseDatastore(),
            getObterelNetworkDatastore());
      }

      /**
       * This type lives in the commands package. The bare name BanUserInteractor in this file
       * resolves to moderation.BanUserInteractor through the imports, so the two must stay fully
       * qualified apart.
       */
      private com.welvevan.domain.commands.BanUserInteractor getExecuteBanUserInteractor() {
        return new com.welvevan.domain.commands.BanUserInteractor(bindCommandRepoProvider.get(),
            bindBannedRepositoryProvider.get());
      }

      /**
       * Combines the command repository with a newly built group chat network datastore.
       */
      private ClearHistoryInteractor getExecuteClearHistoryInteractor() {
        return new ClearHistoryInteractor(bindCommandRepoProvider.get(),
            getConversationNetworkDatastore());
      }

      /**
       * Thirteen arguments: the command repository plus twelve command interactors, each built
       * anew. Worked count: bindCommandRepoProvider.get() runs thirteen times and returns the same
       * cached repository each time, while getConversationNetworkDatastore builds three separate
       * datastores.
       */
      private ExecuteCommandInteractor getExecuteCommandsInteractor() {
        return new ExecuteCommandInteractor(bindCommandRepoProvider.get(),
            getExecuteDeleteChatInteractor(), getExecuteClearHistoryInteractor(),
            getExecuteLeaveGroupInteractor(), getExecuteLeaveAndDeleteConversationInteractor(),
            getExecuteBanUserInteractor(), getExecuteUnbanUserInteractor(), getExecuteInviteInteractor(),
            getExecuteSwitchVeniceInteractor(), getExecuteSawDialogInteractor(),
            getExecuteDoNotShowDialogInteractor(), getExecuteMadeActionInteractor(),
            getExecuteMadeActionNewInteractor());
      }

      /**
       * One of three command interactors that take a new group chat network datastore rather than
       * the conversation repository.
       */
      private DeleteChatInteractor getExecuteDeleteChatInteractor() {
        return new DeleteChatInteractor(bindCommandRepoProvider.get(),
            getConversationNetworkDatastore());
      }

      /**
       * Pairs the command repository with the cached promo repository. The pulling dialog builds
       * the same type for its presenter.
       */
      private DoNotShowDialogInteractor getExecuteDoNotShowDialogInteractor() {
        return new DoNotShowDialogInteractor(bindCommandRepoProvider.get(),
            bindPullingRepositoryProvider.get());
      }

      /**
       * Takes the AppSession first, then a new contact network datastore and the command
       * repository, in that constructor order.
       */
      private InviteInteractor getExecuteInviteInteractor() {
        return new InviteInteractor(AppComponent.this.provideClientProvider.get(),
            getContactNetworkDatastore(), bindCommandRepoProvider.get());
      }

      /**
       * Same inputs as the delete-chat command: the command repository and a new network
       * datastore.
       */
      private LeaveAndDeleteGroupInteractor getExecuteLeaveAndDeleteConversationInteractor() {
        return new LeaveAndDeleteGroupInteractor(bindCommandRepoProvider.get(),
            getConversationNetworkDatastore());
      }

      /**
       * Unlike the delete and clear commands, this one works through the cached conversation
       * repository instead of a network datastore.
       */
      private LeaveGroupInteractor getExecuteLeaveGroupInteractor() {
        return new LeaveGroupInteractor(bindCommandRepoProvider.get(),
            bindConversationRepoProvider.get());
      }

      // Builds the network, realtime and repository providers of this scope.
      private void initialize() {

        // Both the ServiceModule here and the RealtimeModule below are made with new. Repeated
        // plus() calls therefore never share module instances.
        this.restNetworkModule = new ServiceModule();
        // Retrofit-based service. The Retrofit provider comes from the enclosing network scope,
        // which is fully initialized before any ScreenComponentImpl exists.
        this.provideStateServiceProvider =
            DoubleCheck.provider(
                StateServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // Built from OkHttp and Gson directly rather than from Retrofit, like the Atom, Papyrus,
        // file, pulling, processing, MasterCard, Finik, avatar and bus services below.
        this.provideAtaixServiceProvider =
            DoubleCheck.provider(
                AtaixServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Cached Atom service. It must be assigned before the crypto network datastore factory
        // further down, which captures this provider.
        this.provideAtomServiceProvider =
            DoubleCheck.provider(
                AtomServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Cached Papyrus service. The obterel network datastore factory below captures it, so it
        // must stay above that statement.
        this.providePapyrusServiceProvider =
            DoubleCheck.provider(
                PapyrusServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Cached Atom exchange service, paired with the Atom service in the crypto datastores and
        // used alone by the crypto exchange datastore.
        this.provideAtomExchangeServiceProvider =
            DoubleCheck.provider(
                AtomExchangeServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Cached Papyrus exchange service, paired with the Papyrus service in the obterel
        // datastores and used alone by the stock exchange datastore.
        this.providePapyrusExchangeServiceProvider =
            DoubleCheck.provider(
                PapyrusExchangeServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Must precede the contact network datastore factory on the next statement, which captures
        // this provider.
        this.provideContactServiceProvider =
            DoubleCheck.provider(
                ContactServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // Left uncached, so the contact repository factory can ask it for a datastore whenever it
        // builds one.
        this.contactNetworkDatastoreProvider =
            ContactNetworkDatastoreFactory.create(
                provideContactServiceProvider, AppComponent.this.provideUserProvider);

        // Phone contacts datastore built from the app Context. It is the fifth input of the
        // contact repository.
        this.contactPhoneDatastoreProvider =
            PhoneContactsDatastoreFactory.create(AppComponent.this.provideContextProvider);

        // Five inputs: context, client, a ContactDatastoreFactory.create() result, and the two
        // datastores above. The user database datastore below makes its own
        // ContactDatastoreFactory.create() call, so the two do not share that factory object.
        this.contactRepositoryImplProvider =
            ContactRepositoryImpl_Factory.create(
                AppComponent.this.provideContextProvider,
                AppComponent.this.provideClientProvider,
                ContactDatastoreFactory.create(),
                contactNetworkDatastoreProvider,
                contactPhoneDatastoreProvider);

        // The raw cast lets the implementation factory stand in for Provider of ContactRepository.
        // DoubleCheck then caches one repository for this scope.
        this.bindContactRepoProvider =
            DoubleCheck.provider((Provider) contactRepositoryImplProvider);

        // User cache datastore over the AppSession. It is the first datastore of the user
        // repository.
        this.userCacheDatastoreProvider =
            UserCacheDatastoreFactory.create(AppComponent.this.provideClientProvider);

        // Needs the client and a contact datastore factory. It must come before the roster store
        // below, which captures this factory.
        this.userDatabaseDatastoreProvider =
            UserDatabaseDatastoreProvider.create(
                AppComponent.this.provideClientProvider,
                ContactDatastoreFactory.create());

        // Profile service from Retrofit. The user network datastore on the following statements
        // needs it.
        this.provideProfileServiceProvider =
            DoubleCheck.provider(
                ProfileServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // User service from Retrofit. Both the user network datastore and the ban network
        // datastore capture it.
        this.provideUserServiceProvider =
            DoubleCheck.provider(
                UserServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // Combines the profile and user services assigned just above.
        this.userNetworkDatastoreProvider =
            UserNetworkDatastoreFactory.create(provideProfileServiceProvider, provideUserServiceProvider);

        // Must be created before the realtime service, roster, messages, reconnection and receiver
        // factories, all of which take it.
        this.realtimeModule = new RealtimeModule();
        // Built from the app-wide context and client providers. It is cached, so every later
        // realtime consumer shares one connection object.
        this.provideRealtimeServiceProvider =
            DoubleCheck.provider(
                RealtimeServiceFactory.create(
                    realtimeModule,
                    AppComponent.this.provideContextProvider,
                    AppComponent.this.provideClientProvider));

        // Needs the user database datastore and the user session. It feeds the roster service on
        // the next statement.
        this.provideDatabaseRosterStoreProvider =
            DoubleCheck.provider(
                DatabaseRosterStoreFactory.create(
                    realtimeModule,
                    userDatabaseDatastoreProvider,
                    AppComponent.this.provideUserProvider));

        // Depends on both the realtime service and the roster store, so it must follow both.
        this.provideRosterServiceProvider =
            DoubleCheck.provider(RosterServiceFactory.create(realtimeModule, provideRealtimeServiceProvider, provideDatabaseRosterStoreProvider));

        // Wraps the cached roster service as the realtime source of user data.
        this.userRealtimeDatastoreProvider =
            RosterDatastoreFactory.create(provideRosterServiceProvider);

        // Six inputs: the client, the cache, database, network and realtime datastores, and the
        // realtime service itself. Every one of them is assigned above.
        this.userRepositoryImplProvider =
            UserRepositoryImplFactory.create(
                AppComponent.this.provideClientProvider,
                userCacheDatastoreProvider,
                userDatabaseDatastoreProvider,
                userNetworkDatastoreProvider,
                userRealtimeDatastoreProvider,
                provideRealtimeServiceProvider);

        // Caches the user repository. Use cases built after this point all receive the same
        // instance.
        this.provideUserRepoProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);

        // Disk message datastore over the client and Gson. It is the first message source of the
        // message repository.
        this.diskMessageDatastoreProvider =
            DiskMessageDatastoreFactory.create(
                AppComponent.this.provideClientProvider, SubcomponentImpl.this.provideGsonProvider);

        // Built on the cached realtime service. It must precede the realtime message datastore,
        // which captures it.
        this.provideMessagesServiceProvider =
            DoubleCheck.provider(
                MessagesServiceFactory.create(
                    realtimeModule, provideRealtimeServiceProvider));

        // Combines the client, realtime service, messages service and the analytics object from
        // AppComponent.
        this.realtimeMessageDatastoreProvider =
            RealtimeMessageDatastoreFactory.create(
                AppComponent.this.provideClientProvider,
                provideRealtimeServiceProvider,
                provideMessagesServiceProvider,
                AppComponent.this.provideFirebaseAnalyticsProvider);

        // Chat service from Retrofit. The message network datastore and the conversation network
        // datastore both capture it.
        this.provideChatServiceProvider =
            DoubleCheck.provider(
                ChatServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // Network message datastore over the chat service. It is the third message source of the
        // message repository.
        this.messageNetworkDatastoreProvider =
            ChatMessagesDatastoreFactory.create(provideChatServiceProvider);

        // Conversation database datastore over the client and Gson.
        this.conversationDatabaseDatastoreProvider =
            ConversationDataStoreFactory.create(
                AppComponent.this.provideClientProvider, SubcomponentImpl.this.provideGsonProvider);

        // Group service from Retrofit. Besides the factories here, the edit-name, add-member and
        // command helpers use it lazily.
        this.provideGroupServiceProvider =
            DoubleCheck.provider(
                GroupServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // This factory path feeds the conversation repository. The getConversationNetworkDatastore
        // helper builds separate instances for the command interactors.
        this.conversationNetworkDatastoreProvider =
            GroupChatNetworkDatastoreFactory.create(
                provideGroupServiceProvider, provideChatServiceProvider);

        // Four inputs: client, Gson, and the database and network conversation datastores assigned
        // above.
        this.conversationRepositoryImplProvider =
            ConversationRepositoryFactory.create(
                AppComponent.this.provideClientProvider,
                SubcomponentImpl.this.provideGsonProvider,
                conversationDatabaseDatastoreProvider,
                conversationNetworkDatastoreProvider);

        // Caches the conversation repository. The members use case factory on the next statement
        // needs this provider assigned first.
        this.bindConversationRepoProvider =
            DoubleCheck.provider((Provider) conversationRepositoryImplProvider);

        // Captures bindConversationRepoProvider, so it must stay after that provider's assignment.
        this.loadConversationMembersInteractorProvider =
            GetConversationMembersUseCase_Factory.create(bindConversationRepoProvider);

        // Seven inputs: client, Gson, the disk, realtime and network message datastores, the
        // members use case factory and the analytics object.
        this.messageRepositoryImplProvider =
            MessageRepositoryFactory.create(
                AppComponent.this.provideClientProvider,
                SubcomponentImpl.this.provideGsonProvider,
                diskMessageDatastoreProvider,
                realtimeMessageDatastoreProvider,
                messageNetworkDatastoreProvider,
                loadConversationMembersInteractorProvider,
                AppComponent.this.provideFirebaseAnalyticsProvider);

        // Caches the message repository. The notification payload factory below captures it, so it
        // must be assigned first.
        this.bindMessageRepoProvider =
            DoubleCheck.provider((Provider) messageRepositoryImplProvider);

        // Ban database datastore over the client.
        this.bannedDatabaseDatastoreProvider =
            BannedDatabaseDatastoreFactory.create(AppComponent.this.provideClientProvider);

        // The ban repository's network source reuses the user service.
        this.bannedNetworkDatastoreProvider =
            UserDatastoreProvider.create(provideUserServiceProvider);

        // Combines the two ban datastores into one repository factory.
        this.bannedRepositoryImplProvider =
            BanRepositoryImpl_Factory.create(bannedDatabaseDatastoreProvider, bannedNetworkDatastoreProvider);

        // Caches the ban repository for the ban, unban and report flows and for
        // bannedRepository().
        this.bindBannedRepositoryProvider =
            DoubleCheck.provider((Provider) bannedRepositoryImplProvider);

        // Built on the realtime service. TypiConnectionService is its only consumer in this file.
        this.provideReconnectionServiceProvider =
            DoubleCheck.provider(
                ReconnectionServiceFactory.create(
                    realtimeModule, provideRealtimeServiceProvider));

        // Uses the context, Gson and the cached message repository. The receiver factory on the
        // next statement captures it.
        this.getUnreadMessagesInteractorProvider =
            NotificationPayloadUseCaseFactory.create(
                AppComponent.this.provideContextProvider,
                SubcomponentImpl.this.provideGsonProvider,
                bindMessageRepoProvider);

        // Four inputs: the realtime module, the client, the context and the notification payload
        // factory.
        this.provideMessageReceiverProvider =
            DoubleCheck.provider(
                MessageReceiverFactory.create(
                    realtimeModule,
                    AppComponent.this.provideClientProvider,
                    AppComponent.this.provideContextProvider,
                    getUnreadMessagesInteractorProvider));

        // Built from OkHttp and Gson. The file network datastore is its only consumer.
        this.provideFileServiceProvider =
            DoubleCheck.provider(
                FileServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // File datastore over the cached file service.
        this.fileNetworkDatastoreProvider =
            FileServiceDatastoreProvider.create(provideFileServiceProvider);

        // The repository factory needs only this network datastore.
        this.fileRepositoryImplProvider =
            NetworkRepositoryFactory.create(fileNetworkDatastoreProvider);

        // Caches the file repository, shared by the upload and download services.
        this.bindFileRepoProvider = DoubleCheck.provider((Provider) fileRepositoryImplProvider);

        // Command queue datastore over the client. The command repository is built on top of it.
        this.commandDatabaseDatastoreProvider =
            CommandQueueDatastoreFactory.create(AppComponent.this.provideClientProvider);

        // A repository factory over that single command queue datastore.
        this.commandRepositoryImplProvider =
            DatabaseRepositoryFactory.create(commandDatabaseDatastoreProvider);

        // Caches the command repository that the command interactors and most conversation actions
        // share.
        this.bindCommandRepoProvider = DoubleCheck.provider((Provider) commandRepositoryImplProvider);

        // Built from OkHttp and Gson. The promo and game datastore is its only consumer.
        this.providePullingServiceProvider =
            DoubleCheck.provider(
                PullingServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Promo and game datastore over the pulling service.
        this.pullingNetworkStoreProvider =
            PullingDatastoreProvider.create(providePullingServiceProvider);

        // Promo and game repository factory over that single datastore.
        this.pullingRepositoryImplProvider =
            GamePromoRepositoryImpl_Factory.create(pullingNetworkStoreProvider);

        // Caches the promo and game repository for the promo, loan, game and made-action use
        // cases.
        this.bindPullingRepositoryProvider =
            DoubleCheck.provider((Provider) pullingRepositoryImplProvider);

        // Call history database datastore over the client.
        this.callDatabaseDatastoreProvider =
            CallHistoryDatastoreFactory.create(AppComponent.this.provideClientProvider);

        // Call service from Retrofit. Its type is the api.CallService import, not the Android
        // service of the same simple name in com.welvevan.domain.services.
        this.provideCallServiceProvider =
            DoubleCheck.provider(
                CallServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        // Network side of the call history.
        this.callNetworkDatastoreProvider =
            CallDatastoreFactory.create(provideCallServiceProvider);

        // Combines the database and network call datastores.
        this.callRepositoryImplProvider =
            CallHistoryRepositoryFactory.create(callDatabaseDatastoreProvider, callNetworkDatastoreProvider);

        // Caches the call history repository for the call list, calls details and save-call use
        // cases.
        this.bindCallRepositoryProvider =
            DoubleCheck.provider((Provider) callRepositoryImplProvider);

        // Register service from Retrofit. DeviceInfoUpload takes it lazily.
        this.provideRegisterServiceProvider =
            DoubleCheck.provider(
                RegisterServiceFactory.create(
                    restNetworkModule, SubcomponentImpl.this.provideRetrofitProvider));

        this.sendDeviceInfoInteractorProvider =
            AuthUseCaseFactory.create(AppComponent.this.provideClientProvider, provideRegisterServiceProvider);

        this.sendLocaleInteractorProvider =
            SendLocaleUseCase_Factory.create(
                AppComponent.this.provideClientProvider,
                provideUserRepoProvider);

        // The only service factory here that takes the AppSession and the logging interceptor in
        // addition to OkHttp and Gson. The argument order must match JwtServiceFactory.create.
        this.provideJwtServiceProvider =
            DoubleCheck.provider(
                JwtServiceFactory.create(
                    restNetworkModule,
                    AppComponent.this.provideClientProvider,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideLoggingInterceptorProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // JWT datastore over the client and the JWT service.
        this.jwtNetworkDatastoreProvider =
            JwtDatastoreFactory.create(
                AppComponent.this.provideClientProvider, provideJwtServiceProvider);

        // Repository factory over that single JWT datastore.
        this.jwtRepositoryImplProvider =
            NetworkStoreRepositoryFactory.create(jwtNetworkDatastoreProvider);

        // Caches the AppRepository for token reissue and the update-app check.
        this.bindJwtRepositoryProvider = DoubleCheck.provider((Provider) jwtRepositoryImplProvider);

        // Processing service built from OkHttp and Gson. The payment network datastore pairs it
        // with the MasterCard service.
        this.provideProcessingServiceProvider =
            DoubleCheck.provider(
                ProcessingServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // MasterCard service built from OkHttp and Gson. It is the second input of the payment
        // network datastore.
        this.provideMasterCardServiceProvider =
            DoubleCheck.provider(
                MasterCardServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Both services must be assigned above, because the factory captures both providers now.
        this.processingNetworkDatastoreProvider =
            PaymentNetworkDatastoreFactory.create(
                provideProcessingServiceProvider,
                provideMasterCardServiceProvider);

        // Card datastore over the client. It is the local side of the payment repository.
        this.processingDatabaseDatastoreProvider =
            CardDatastoreFactory.create(AppComponent.this.provideClientProvider);

        // Four inputs: the client, the App, and the network and card datastores. This is the only
        // repository here that takes the App provider.
        this.processingRepositoryImplProvider =
            SessionRepositoryFactory.create(
                AppComponent.this.provideClientProvider,
                AppComponent.this.provideAppProvider,
                processingNetworkDatastoreProvider,
                processingDatabaseDatastoreProvider);

        // Caches the PaymentRepository, the most widely used repository among the payment screens.
        this.bindProcessingRepositoryProvider =
            DoubleCheck.provider((Provider) processingRepositoryImplProvider);

        // Finik service from OkHttp and Gson.
        this.provideFinikServiceProvider =
            DoubleCheck.provider(
                FinikServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Finik datastore over the Finik service.
        this.finikNetworkDatastoreProvider =
            FinikDatastoreProvider.create(provideFinikServiceProvider);

        // Repository factory over that single Finik datastore.
        this.finikRepositoryImplProvider =
            FinikRepositoryFactory.create(finikNetworkDatastoreProvider);

        // Caches the Finik repository for the donation, status and approval use cases.
        this.bindFinikRepositoryProvider =
            DoubleCheck.provider((Provider) finikRepositoryImplProvider);

        // This factory path feeds the cached Ataix repository. The getAtaixNetworkDatastore helper
        // builds instances directly instead.
        this.ataixNetworkDatastoreProvider =
            AtaixDatastoreFactory.create(provideAtaixServiceProvider);

        // Ataix repository factory over the Ataix datastore factory.
        this.ataixRepositoryImplProvider =
            AtaixRepositoryImpl_Factory.create(ataixNetworkDatastoreProvider);

        // Caches the Ataix repository.
        this.bindAtaixRepositoryProvider =
            DoubleCheck.provider((Provider) ataixRepositoryImplProvider);

        // Obterel database datastore over the client.
        this.obterelDatabaseDatastoreProvider =
            ObterelDatastoreFactory.create(AppComponent.this.provideClientProvider);

        // The obterel network side is built from the Papyrus and Papyrus exchange services. The
        // crypto side below uses the matching Atom pair.
        this.obterelNetworkDatastoreProvider =
            ObterelNetworkDatastoreFactory.create(providePapyrusServiceProvider, providePapyrusExchangeServiceProvider);

        // Combines the database and network obterel datastores.
        this.obterelRepositoryImplProvider =
            ObterelRepositoryFactory.create(
                obterelDatabaseDatastoreProvider, obterelNetworkDatastoreProvider);

        // Caches one obterel repository for top investors, investor friends, stock settings and
        // game state. The chat and demo screens instead build new ones through
        // getObterelRepositoryImpl.
        this.bindObterelRepositoryProvider =
            DoubleCheck.provider((Provider) obterelRepositoryImplProvider);

        // Crypto Realm datastore factory over the client.
        this.cryptoDatabaseDatastoreProvider =
            CryptoRealmDatastoreProvider.create(AppComponent.this.provideClientProvider);

        // Pairs the Atom and Atom exchange services, in the same order getCryptoNetworkDatastore
        // uses.
        this.cryptoNetworkDatastoreProvider =
            CryptoDatastoreFactory.create(
                provideAtomServiceProvider,
                provideAtomExchangeServiceProvider);

        // Combines the database and network crypto datastores.
        this.cryptoRepositoryImplProvider =
            CryptoRepositoryFactory.create(
                cryptoDatabaseDatastoreProvider,
                cryptoNetworkDatastoreProvider);

        // Caches one crypto repository for balance, investor, notification and game-state use
        // cases. getCryptoRepositoryImpl builds separate instances for the chat and demo wallet
        // screens.
        this.bindCryptoRepositoryProvider =
            DoubleCheck.provider((Provider) cryptoRepositoryImplProvider);

        // Cached avatar service from OkHttp and Gson. It is used only lazily, by the two
        // avatar-changing use cases.
        this.provideAvatarServiceProvider =
            DoubleCheck.provider(
                AvatarServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Questionnaire data comes from a datastore built on the Context rather than on a network
        // service.
        this.questionnaireFileDatastoreProvider =
            QuestionnaireDatastoreProvider.create(AppComponent.this.provideContextProvider);

        // Questionnaire repository factory over that file datastore.
        this.questionnaireRepositoryImplProvider =
            QuestionnaireRepositoryImpl_Factory.create(questionnaireFileDatastoreProvider);

        // Caches the questionnaire repository. The chat presenter reads it through
        // GetQuestionnaireUseCase.
        this.bindQuestionnaireRepositoryProvider =
            DoubleCheck.provider((Provider) questionnaireRepositoryImplProvider);

        // The saved-card datastore factory takes no arguments, so this repository needs no session
        // or service.
        this.savedCardRepositoryImplProvider =
            SavedCardRepositoryFactory.create(SavedCardsDatastoreFactory.create());

        // Caches the saved-card repository for the withdraw and cashout-finished screens.
        this.bindCreditCardRepositoryProvider =
            DoubleCheck.provider((Provider) savedCardRepositoryImplProvider);

        // Bus service built from OkHttp and Gson. It is the last service built in this method.
        this.provideBusServiceProvider =
            DoubleCheck.provider(
                BusServiceFactory.create(
                    restNetworkModule,
                    SubcomponentImpl.this.provideOkHttpClientProvider,
                    SubcomponentImpl.this.provideGsonProvider));

        // Bus datastore over the bus service.
        this.busNetworkDatastoreProvider = BusDatastoreProvider.create(provideBusServiceProvider);

        // Ticket history repository factory over the bus datastore.
        this.busRepositoryImplProvider = TicketHistoryRepositoryFactory.create(busNetworkDatastoreProvider);

        // Caches the bus ticket repository. The bus ticket history fragment reads it through
        // TicketHistory.
        this.bindBusRepositoryProvider =
            DoubleCheck.provider((Provider) busRepositoryImplProvider);
      }

      /**
       * Sets four fields from cached objects: client, California client, realtime service and user
       * repository. None of them is built anew here.
       */
      private CaliforniaStateService injectCaliforniaStateService(CaliforniaStateService service) {
        CaliforniaStateServiceInjector.injectTypiClient(service,
            AppComponent.this.provideClientProvider.get());
        CaliforniaStateServiceInjector.injectCaliforniaClient(service,
            AppComponent.this.provideCaliforniaClientProvider.get());
        CaliforniaStateServiceInjector.injectRealtimeService(service, provideRealtimeServiceProvider.get());
        CaliforniaStateServiceInjector.injectUserRepository(service, provideUserRepoProvider.get());
        return service;
      }

      /**
       * Six fields. The call manager, realtime service and receiver are cached, while the three
       * call interactors are built new for this service instance.
       */
      private CallEventsService injectCallEventsService(CallEventsService service) {
        CallEventsServiceInjector.injectTypiCallClient(service,
            AppComponent.this.provideTypiCallClientProvider.get());
        CallEventsServiceInjector.injectRealtimeService(service, provideRealtimeServiceProvider.get());
        CallEventsServiceInjector.injectPushNotificationManager(service,
            provideMessageReceiverProvider.get());
        CallEventsServiceInjector.injectSaveMissedCallInteractor(service, getSaveMissedCallInteractor());
        CallEventsServiceInjector.injectCallChangedInteractor(service, getCallChangedInteractor());
        CallEventsServiceInjector.injectSaveCallMessageInteractor(service, getSaveCallMessageInteractor());
        return service;
      }

      /**
       * The fully qualified name is the Android service in com.welvevan.domain.services. The bare
       * name CallService in this file is the api.CallService REST interface.
       */
      private com.welvevan.domain.services.CallService injectCallService(com.welvevan.domain.services.CallService service) {
        CallService_MembersInjector.injectTypiClient(service,
            AppComponent.this.provideClientProvider.get());
        CallService_MembersInjector.injectTypiCallClient(service,
            AppComponent.this.provideTypiCallClientProvider.get());
        CallService_MembersInjector.injectRealtimeService(service, provideRealtimeServiceProvider.get());
        CallService_MembersInjector.injectGetOrCreateUserInteractor(service, getGetOrCreateUserInteractor());
        CallService_MembersInjector.injectSaveCallInteractor(service, getSaveCallInteractor());
        CallService_MembersInjector.injectUserChangedInteractor(service, getUserChangedInteractor());
        return service;
      }

      /**
       * Delegates to injectCallService.
       */
      @Override
      public void inject(com.welvevan.domain.services.CallService service) {
        injectCallService(service);
      }

      @Override
      public void inject(CallEventsService service) {
        injectCallEventsService(service);
      }

      @Override
      public void inject(CaliforniaStateService service) {
        injectCaliforniaStateService(service);
      }

      /**
       * Sets nine fields. Seven are cached providers, and two are built new here: the typing
       * repository and the friend-list use case.
       */
      @Override
      public void inject(TypiConnectionService service) {
        TypiConnectionServiceInjector.injectClient(service, AppComponent.this.provideClientProvider.get());
        TypiConnectionServiceInjector.injectVenusSession(service, AppComponent.this.provideVenusSessionProvider.get());
        TypiConnectionServiceInjector.injectRealtimeService(service, provideRealtimeServiceProvider.get());
        TypiConnectionServiceInjector.injectMessagesService(service, provideMessagesServiceProvider.get());
        TypiConnectionServiceInjector.injectReconnectionService(service, provideReconnectionServiceProvider.get());
        TypiConnectionServiceInjector.injectRosterService(service, provideRosterServiceProvider.get());
        TypiConnectionServiceInjector.injectTypingRepository(service, getTypingRepository());
        TypiConnectionServiceInjector.injectPushNotificationManager(service, provideMessageReceiverProvider.get());
        TypiConnectionServiceInjector.injectGetUserListInteractor(service, getGetUserListInteractor());
      }

      /**
       * Sets four fields on the receiver. The two interactors are built new; the realtime service
       * and call manager are the cached instances.
       */
      @Override
      public void inject(TypiCallReceiver receiver) {
        TypiCallReceiverMembersInjector.injectGetOrCreateUserInteractor(receiver, getGetOrCreateUserInteractor());
        TypiCallReceiverMembersInjector.injectRealtimeService(receiver, provideRealtimeServiceProvider.get());
        TypiCallReceiverMembersInjector.injectSaveMissedCallInteractor(receiver, getSaveMissedCallInteractor());
        TypiCallReceiverMembersInjector.injectTypiCallClient(receiver, AppComponent.this.provideTypiCallClientProvider.get());
      }

      /**
       * Only the client and the realtime service, both cached.
       */
      @Override
      public void inject(VeniceService service) {
        VeniceServiceMembersInjector.injectTypiClient(service, AppComponent.this.provideClientProvider.get());
        VeniceServiceMembersInjector.injectRealtimeService(service, provideRealtimeServiceProvider.get());
      }

      /**
       * Three unread-count use cases, each built new. Two of them read the cached message
       * repository.
       */
      @Override
      public void inject(UnreadCountService service) {
        UnreadCountServiceMembersInjector.injectGetChatUnreadCountInteractor(service, getGetChatUnreadCountInteractor());
        UnreadCountServiceMembersInjector.injectFinanceUnreadCountEventsInteractor(service, getFinanceUnreadCountEventsInteractor());
        UnreadCountServiceMembersInjector.injectInvestmentUnreadCountEventsInteractor(service, getGetInvestmentUnreadCountEventsInteractor());
      }

      /**
       * The permissions use case is built new from the context, client and user repository.
       */
      @Override
      public void inject(PermissionsChangedService service) {
        PermissionsChangedServiceMembersInjector.injectSendPermissionsInteractor(service, getSendPermissionsInteractor());
        PermissionsChangedServiceMembersInjector.injectClient(service, AppComponent.this.provideClientProvider.get());
      }

      /**
       * Both repositories are the cached instances. The file events interactor is built new.
       */
      @Override
      public void inject(DownloadFileService service) {
        DownloadFileServiceMembersInjector.injectMessageRepository(service, bindMessageRepoProvider.get());
        DownloadFileServiceMembersInjector.injectFileRepository(service, bindFileRepoProvider.get());
        DownloadFileServiceMembersInjector.injectFileMessageEventsInteractor(service, getMessageFileEventsInteractor());
      }

      /**
       * Nine fields. The five prepare interactors are built new and each gets the app Context; the
       * other four fields are cached objects.
       */
      @Override
      public void inject(UploadFileService service) {
        UploadFileServiceMembersInjector.injectClient(service, AppComponent.this.provideClientProvider.get());
        UploadFileServiceMembersInjector.injectGson(service, SubcomponentImpl.this.provideGsonProvider.get());
        UploadFileServiceMembersInjector.injectFileRepository(service, bindFileRepoProvider.get());
        UploadFileServiceMembersInjector.injectMessageRepository(service, bindMessageRepoProvider.get());
        UploadFileServiceMembersInjector.injectPrepareImageFileInteractor(service, getPrepareImageFileInteractor());
        UploadFileServiceMembersInjector.injectPrepareVideoFileInteractor(service, getPrepareVideoFileInteractor());
        UploadFileServiceMembersInjector.injectPrepareAudioFileInteractor(service, getPrepareAudioFileInteractor());
        UploadFileServiceMembersInjector.injectPrepareVoiceFileInteractor(service, getPrepareVoiceFileInteractor());
        UploadFileServiceMembersInjector.injectPrepareFileInteractor(service, getPrepareFileInteractor());
      }

      /**
       * Sets the client and the cached user repository.
       */
      @Override
      public void inject(LogoutService service) {
        LogoutServiceMembersInjector.injectClient(service, AppComponent.this.provideClientProvider.get());
        LogoutServiceMembersInjector.injectUserRepository(service, provideUserRepoProvider.get());
      }

      /**
       * Sets one field, the command executor built with thirteen new-or-cached parts by
       * getExecuteCommandsInteractor.
       */
      @Override
      public void inject(CommandsService service) {
        CommandsServiceMembersInjector.injectExecuteCommandsInteractor(service, getExecuteCommandsInteractor());
      }

      /**
       * Only the find-or-create user use case, built new from the cached user repository.
       */
      @Override
      public void inject(IncomingCallService service) {
        IncomingCallServiceInjector.injectGetOrCreateUserInteractor(service, getGetOrCreateUserInteractor());
      }

      /**
       * The locale interactor is built on the receiver's first get() of the Lazy and cached in
       * that Lazy afterwards, not at injection time.
       */
      @Override
      public void inject(LocaleChangedReceiver receiver) {
        LocaleChangedReceiverMembersInjector.injectClient(receiver, AppComponent.this.provideClientProvider.get());
        LocaleChangedReceiverMembersInjector.injectSendLocaleInteractor(receiver, DoubleCheck.lazy(this::getSendLocaleInteractor));
      }

      /**
       * Same deferred pattern as the locale receiver. DeviceInfoUpload is built only when the
       * receiver first asks for it.
       */
      @Override
      public void inject(TimeZoneChangedReceiver receiver) {
        TimeZoneReceiverMembersInjector.injectClient(receiver, AppComponent.this.provideClientProvider.get());
        TimeZoneReceiverMembersInjector.injectSendDeviceInfoInteractor(receiver, DoubleCheck.lazy(this::getSendDeviceInfoInteractor));
      }

      /**
       * The receiver gets only the client.
       */
      @Override
      public void inject(SMSBroadcastReceiver receiver) {
        SmsReceiverMembersInjector.injectClient(receiver, AppComponent.this.provideClientProvider.get());
      }

      /**
       * New on each call, from the command repository and the promo repository.
       */
      private ExecuteMadeActionInteractor getExecuteMadeActionInteractor() {
        return new ExecuteMadeActionInteractor(
            bindCommandRepoProvider.get(),
            bindPullingRepositoryProvider.get());
      }

      /**
       * Same inputs as the made-action executor. The type differs, and the command executor takes
       * both.
       */
      private ExecuteMadeActionNewInteractor getExecuteMadeActionNewInteractor() {
        return new ExecuteMadeActionNewInteractor(
            bindCommandRepoProvider.get(),
            bindPullingRepositoryProvider.get());
      }

      private SawDialogInteractor getExecuteSawDialogInteractor() {
        return new SawDialogInteractor(
            bindCommandRepoProvider.get(),
            bindPullingRepositoryProvider.get());
      }

      /**
       * Takes the user repository, unlike the other made-action commands, which take the promo
       * repository.
       */
      private SwitchVeniceInteractor getExecuteSwitchVeniceInteractor() {
        return new SwitchVeniceInteractor(
            bindCommandRepoProvider.get(),
            provideUserRepoProvider.get());
      }

      /**
       * Builds an UnbanAndDeleteCommand from the command repository and the ban repository. The
       * command executor takes it as its unban step.
       */
      private UnbanAndDeleteCommand getExecuteUnbanUserInteractor() {
        return new UnbanAndDeleteCommand(
            bindCommandRepoProvider.get(),
            bindBannedRepositoryProvider.get());
      }

      /**
       * The unqualified provideClientProvider resolves to the AppComponent field, since neither
       * inner scope declares one.
       */
      private FinanceUnreadCountEventsUseCase getFinanceUnreadCountEventsInteractor() {
        return new FinanceUnreadCountEventsUseCase(provideClientProvider.get());
      }

      /**
       * New on each call. The unread-count service and the main presenter each get their own.
       */
      private ChatUnreadCountUseCase getGetChatUnreadCountInteractor() {
        return new ChatUnreadCountUseCase(
            provideClientProvider.get(),
            bindMessageRepoProvider.get());
      }

      /**
       * Shared by the unread-count service, the main, demo investment, demo wallet and demo
       * obterel presenters, each with a new instance.
       */
      private UnreadCountByExchangeUseCase getGetInvestmentUnreadCountEventsInteractor() {
        return new UnreadCountByExchangeUseCase(
            provideClientProvider.get(),
            bindMessageRepoProvider.get());
      }

      /**
       * Builds a FindOrCreateUserUseCase over the cached user repository. Call services, call
       * receivers, notifications, finance, pulling dialog, dialog status, user detail and call
       * screens each call this for their own instance.
       */
      private FindOrCreateUserUseCase getGetOrCreateUserInteractor() {
        return new FindOrCreateUserUseCase(provideUserRepoProvider.get());
      }

      /**
       * Builds GetFriendUsersUseCase from the user repository. The connection service, send,
       * select-contact, investor, group-creation and compose screens all use it.
       */
      private GetFriendUsersUseCase getGetUserListInteractor() {
        return new GetFriendUsersUseCase(provideUserRepoProvider.get());
      }

      /**
       * Used by the chat presenter. The group detail screen builds the same type through its own
       * helper.
       */
      private GetMembersUseCase getLoadConversationMembersInteractor() {
        return new GetMembersUseCase(bindConversationRepoProvider.get());
      }

      private MessageFileEventsInteractor getMessageFileEventsInteractor() {
        return new MessageFileEventsInteractor(provideClientProvider.get());
      }

      /**
       * Each of the five prepare helpers wraps only the Context. The upload service is their only
       * caller.
       */
      private PrepareAudioFileInteractor getPrepareAudioFileInteractor() {
        return new PrepareAudioFileInteractor(provideContextProvider.get());
      }

      private PrepareFileInteractor getPrepareFileInteractor() {
        return new PrepareFileInteractor(provideContextProvider.get());
      }

      private PrepareImageFileInteractor getPrepareImageFileInteractor() {
        return new PrepareImageFileInteractor(provideContextProvider.get());
      }

      private PrepareVideoFileInteractor getPrepareVideoFileInteractor() {
        return new PrepareVideoFileInteractor(provideContextProvider.get());
      }

      private PrepareVoiceFileInteractor getPrepareVoiceFileInteractor() {
        return new PrepareVoiceFileInteractor(provideContextProvider.get());
      }

      /**
       * New on each call. It records calls through the cached call history repository.
       */
      private SaveCall getSaveCallInteractor() {
        return new SaveCall(
            provideClientProvider.get(),
            bindCallRepositoryProvider.get());
      }

      private SaveCallMessage getSaveCallMessageInteractor() {
        return new SaveCallMessage(bindMessageRepoProvider.get());
      }

      /**
       * Same inputs as SaveCall. The call events service and the call receiver each take one.
       */
      private SaveMissedCall getSaveMissedCallInteractor() {
        return new SaveMissedCall(
            provideClientProvider.get(),
            bindCallRepositoryProvider.get());
      }

      /**
       * The register service is deferred with DoubleCheck.lazy, so building this use case never
       * creates the AuthApi by itself.
       */
      private DeviceInfoUpload getSendDeviceInfoInteractor() {
        return new DeviceInfoUpload(
            provideClientProvider.get(),
            DoubleCheck.lazy(provideRegisterServiceProvider));
      }

      /**
       * New on each call from the client and user repository. The locale receiver reaches it
       * through a Lazy method reference.
       */
      private SendLocaleUseCase getSendLocaleInteractor() {
        return new SendLocaleUseCase(
            provideClientProvider.get(),
            provideUserRepoProvider.get());
      }

      private UpdatePermissionsUseCase getSendPermissionsInteractor() {
        return new UpdatePermissionsUseCase(
            provideContextProvider.get(),
            provideClientProvider.get(),
            provideUserRepoProvider.get());
      }

      /**
       * The messages service is deferred, while the client and user repository are resolved now.
       */
      private TypingEventRepository getTypingRepository() {
        return new TypingEventRepository(
            provideClientProvider.get(),
            DoubleCheck.lazy(provideMessagesServiceProvider),
            provideUserRepoProvider.get());
      }

      /**
       * Many presenters take a UserEventsByIdUseCase from here, and each call creates a new one
       * over the cached AppSession.
       */
      private UserEventsByIdUseCase getUserChangedInteractor() {
        return new UserEventsByIdUseCase(provideClientProvider.get());
      }

      /**
       * Scope for MainActivity. It caches its view for the life of this object and builds a new
       * MainPresenter on every inject.
       */
      private final class MainSubcomponentImpl implements MainActivityInjector {
        private MainModule mainModule;

        /**
         * Cached per MainSubcomponentImpl, so repeated injections through the same object reuse
         * one MainView.
         */
        private Provider<MainView> provideViewProvider;

        private MainSubcomponentImpl(MainModule module) {
          initialize(module);
        }

        /**
         * The null check throws NullPointerException before the view provider is created, so a bad
         * module fails at construction, not at inject time.
         */
        private void initialize(final MainModule mainModuleParam) {
          this.mainModule = Preconditions.checkNotNull(mainModuleParam);
          this.provideViewProvider = DoubleCheck
              .provider(MainViewFactory.create(mainModule));
        }

        @Override
        public void inject(MainActivity activity) {
          injectMainActivity(activity);
        }

        /**
         * Calls getXmppClient twice per injection: once for the base field and once as the last
         * MainPresenter argument. The activity and its presenter therefore hold different
         * starters.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          MainActivityMembersInjector.injectPresenter(instance, getMainPresenter());
          return instance;
        }

        /**
         * Fully qualified but the same type as the imported ConnectionStatusUseCase. It wraps the
         * cached realtime service.
         */
        private com.welvevan.domain.connection.ConnectionStatusUseCase getConnectionStateInteractor() {
          return new com.welvevan.domain.connection.ConnectionStatusUseCase(ScreenComponentImpl.this.provideRealtimeServiceProvider.get());
        }

        /**
         * Each call builds a new crypto exchange repository over a new datastore. This path does
         * not use the cached crypto repository.
         */
        private com.welvevan.domain.crypto_exchange.CreateExchangeUseCase getCreateCryptoExchangeInteractor() {
          return new com.welvevan.domain.crypto_exchange.CreateExchangeUseCase(getCryptoExchangeRepositoryImpl());
        }

        private com.welvevan.domain.stock_exchage.CreateStockUseCase getCreateStockExchangeInteractor() {
          return new com.welvevan.domain.stock_exchage.CreateStockUseCase(getStockExchangeRepositoryImpl());
        }

        /**
         * Uses only the Atom exchange service, deferred with DoubleCheck.lazy.
         */
        private com.welvevan.data.repositories.datastore.CryptoExchangeDatastore getCryptoExchangeNetworkDatastore() {
          return new com.welvevan.data.repositories.datastore.CryptoExchangeDatastore(DoubleCheck.lazy(ScreenComponentImpl.this.provideAtomExchangeServiceProvider));
        }

        private com.welvevan.data.repositories.CryptoExchangeRepositoryImpl getCryptoExchangeRepositoryImpl() {
          return CryptoExchangeRepositoryImpl_Factory.newCryptoExchangeRepositoryImpl(getCryptoExchangeNetworkDatastore());
        }

        /**
         * LoadUser over the cached user repository. Only the main presenter takes it.
         */
        private com.welvevan.domain.users.LoadUser getFindOrLoadUserInteractor() {
          return new com.welvevan.domain.users.LoadUser(ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        private com.welvevan.domain.chat.GetConversationModelUseCase getGetConversationByIdInteractor() {
          return new com.welvevan.domain.chat.GetConversationModelUseCase(ScreenComponentImpl.this.bindConversationRepoProvider.get());
        }

        private com.welvevan.domain.messages.FinanceUnreadCountUseCase getGetFinanceUnreadCountInteractor() {
          return new com.welvevan.domain.messages.FinanceUnreadCountUseCase(ScreenComponentImpl.this.bindMessageRepoProvider.get());
        }

        /**
         * Local copy of the onboarding helper. The finance scope builds the same type through its
         * own method.
         */
        private com.welvevan.domain.processing.OnboardingStatusInteractor getGetOnboardingStatusInteractor() {
          return new com.welvevan.domain.processing.OnboardingStatusInteractor(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        /**
         * Twenty-three positional arguments, ending with a new XMPP starter. Adding a dependency
         * means matching MainPresenter's constructor order exactly. Seven of them are shared
         * ScreenComponentImpl helpers, each of which builds a new instance.
         */
        private com.welvevan.presentation.presenters.MainPresenter getMainPresenter() {
          return new com.welvevan.presentation.presenters.MainPresenter(provideViewProvider.get(), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideCaliforniaClientProvider.get(), AppComponent.this.provideAppProvider.get(), getReissueTokenInteractor(), ScreenComponentImpl.this.getGetChatUnreadCountInteractor(), getGetFinanceUnreadCountInteractor(), ScreenComponentImpl.this.getGetInvestmentUnreadCountEventsInteractor(), getUserRegisteredInteractor(), getConnectionStateInteractor(), getSendFirebaseTokenInteractor(), ScreenComponentImpl.this.getSendDeviceInfoInteractor(), ScreenComponentImpl.this.getSendLocaleInteractor(), getGetOnboardingStatusInteractor(), getVersionCheckInteractor(), getFindOrLoadUserInteractor(), getGetConversationByIdInteractor(), getGetUserProfileInteractor(), getCreateCryptoExchangeInteractor(), getCreateStockExchangeInteractor(), ScreenComponentImpl.this.getUserChangedInteractor(), AppComponent.this.getXmppClient());
        }

        /**
         * Token reissue uses the client and the cached AppRepository.
         */
        private ReissueTokenInteractor getReissueTokenInteractor() {
          return new ReissueTokenInteractor(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.bindJwtRepositoryProvider.get());
        }

        /**
         * The profile service is deferred. FirebaseServiceSubcomponent builds the same use case
         * for the instance-ID service.
         */
        private com.welvevan.domain.users.RegisterPushTokenUseCase getSendFirebaseTokenInteractor() {
          return new com.welvevan.domain.users.RegisterPushTokenUseCase(AppComponent.this.provideClientProvider.get(), DoubleCheck.lazy(ScreenComponentImpl.this.provideProfileServiceProvider));
        }

        /**
         * Uses only the Papyrus exchange service, deferred, mirroring the crypto exchange
         * datastore.
         */
        private com.welvevan.data.repositories.datastore.StockExchangeDatastore getStockExchangeNetworkDatastore() {
          return new com.welvevan.data.repositories.datastore.StockExchangeDatastore(DoubleCheck.lazy(ScreenComponentImpl.this.providePapyrusExchangeServiceProvider));
        }

        /**
         * A new stock exchange repository on each call, over a new datastore.
         */
        private com.welvevan.data.repositories.StockExchangeRepositoryImpl getStockExchangeRepositoryImpl() {
          return StockExchangeRepositoryFactory.newStockExchangeRepositoryImpl(getStockExchangeNetworkDatastore());
        }

        private com.welvevan.domain.users.GetCurrentUserUseCase getGetUserProfileInteractor() {
          return new com.welvevan.domain.users.GetCurrentUserUseCase(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        private com.welvevan.domain.users.CreateCurrentUserUseCase getUserRegisteredInteractor() {
          return new com.welvevan.domain.users.CreateCurrentUserUseCase(ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        /**
         * The state service is deferred, so the version check does not create AppStateApi until it
         * runs.
         */
        private com.welvevan.domain.CheckVersionUseCase getVersionCheckInteractor() {
          return new com.welvevan.domain.CheckVersionUseCase(DoubleCheck.lazy(ScreenComponentImpl.this.provideStateServiceProvider));
        }
      }

      /**
       * Scope for NotificationsActivity. It caches the view and builds an
       * OpenConversationPresenter per inject.
       */
      private final class NotificationsSubcomponentImpl implements NotificationsActivityInjector  {
        private NotificationsModule notificationModule;

        private Provider<NotificationsView> provideViewProvider;

        private NotificationsSubcomponentImpl(NotificationsModule module) {
          initialize(module);
        }

        /**
         * The module is checked and stored before the view factory uses it.
         */
        private void initialize(final NotificationsModule notificationModuleParam) {
          this.notificationModule = Preconditions.checkNotNull(notificationModuleParam);
          this.provideViewProvider = DoubleCheck
              .provider(NotificationsViewFactory.create(notificationModule));
        }

        @Override
        public void inject(NotificationsActivity activity) {
          injectNotificationsActivity(activity);
        }

        /**
         * The activity gets a new XMPP starter and a new presenter.
         */
        private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          NotificationsActivity_MembersInjector.injectPresenter(instance, getNotificationPresenter());
          return instance;
        }

        /**
         * Four arguments: the cached view, the context, the client, and a new find-or-create user
         * use case.
         */
        private OpenConversationPresenter getNotificationPresenter() {
          return new OpenConversationPresenter(provideViewProvider.get(), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.getGetOrCreateUserInteractor());
        }
      }

      private final class FCMListenerSubcomponentImpl implements FCMListenerServiceInjector {
        private FCMListenerServiceModule firebaseModule;

        private Provider<FCMListenerView> provideViewProvider;

        /**
         * Uncached use case factory over the message repository. The presenter factory asks it for
         * an instance each time a presenter is built.
         */
        private SyncMessageUseCaseFactory receiveMessageInteractorProvider;

        private ReceivedEventsPresenterFactory fCMListenerPresenterProvider;

        private FCMListenerSubcomponentImpl(FCMListenerServiceModule module) {
          initialize(module);
        }

        private void initialize(final FCMListenerServiceModule firebaseModuleParam) {
          this.firebaseModule = Preconditions.checkNotNull(firebaseModuleParam);
          // Caching the view makes the presenter factory below reuse a single FCMListenerView for this
          // subcomponent instead of asking the module for a new one each time.
          this.provideViewProvider = DoubleCheck
              .provider(FCMListenerServiceModuleProvideViewFactory.create(firebaseModuleParam));
          // Must be assigned before the presenter factory below, which captures this field.
          this.receiveMessageInteractorProvider = SyncMessageUseCaseFactory
              .create(ScreenComponentImpl.this.bindMessageRepoProvider);
          // This factory receives providers, not instances, so the view, the use case and the
          // realtime service are resolved only when a presenter is actually built. The view
          // provider is the cached one, so every presenter built by this subcomponent shares one
          // FCMListenerView.
          this.fCMListenerPresenterProvider = ReceivedEventsPresenterFactory
              .create(provideViewProvider, receiveMessageInteractorProvider, ScreenComponentImpl.this.provideRealtimeServiceProvider);
        }

        @Override
        public void inject(FCMListenerService service) {
          injectFCMListenerService(service);
        }

        /**
         * The presenter and the XMPP client are both handed over as Lazy, so neither is built
         * until the service first calls get(). The client is resolved at once.
         */
        private FCMListenerService injectFCMListenerService(FCMListenerService instance) {
          com.welvevan.domain.services.FCMListenerServiceInjector.injectPresenter(instance, DoubleCheck
              .lazy(fCMListenerPresenterProvider));
          com.welvevan.domain.services.FCMListenerServiceInjector.injectXmppClientLazy(instance, DoubleCheck
              .lazy(AppComponent.this.xmppClientProvider));
          com.welvevan.domain.services.FCMListenerServiceInjector
                  .injectTypiClient(instance, AppComponent.this.provideClientProvider.get());
          return instance;
        }
      }

      @Override
      public void inject(Application application) {
      }

      /**
       * Scope for ConversationListFragment. It caches the view and builds the presenter per
       * inject.
       */
      private final class ConversationListComponentImpl implements ConversationListFragmentInjector {
        private Provider<views.ConversationListView> provideViewProvider;

        private ConversationListModule conversationListModule;

        private ConversationListComponentImpl(ConversationListModule module) {
          initialize(module);
        }

        /**
         * Checks and stores the module, then wraps its view factory with DoubleCheck.
         */
        private void initialize(final ConversationListModule module) {
          this.conversationListModule = Preconditions.checkNotNull(module);
          this.provideViewProvider = DoubleCheck.provider(ConversationListModule_ProvideViewFactory.create(conversationListModule));
        }

        @Override
        public void inject(ConversationListFragment fragment) {
          injectConversationListFragment(fragment);
        }

        /**
         * Fragments get only the presenter here, with no XMPP starter.
         */
        private ConversationListFragment injectConversationListFragment(ConversationListFragment instance) {
          ConversationListFragmentMembersInjector.injectPresenter(instance, getConversationListPresenter());
          return instance;
        }

        /**
         * Fourteen positional arguments: the view, client, session and eleven use cases, each
         * built new. Four of them share the command and conversation repositories.
         */
        private ConversationListPresenter getConversationListPresenter() {
          return com.welvevan.presentation.presenters.ConversationListPresenterFactory.newConversationListPresenter(provideViewProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getGetConversationInteractor(), getConversationChangeInteractor(), getConversationDeletedInteractor(), getTypingEventsInteractor(), getClearHistoryInteractor(), getLeaveGroupInteractor(), getDeleteChatInteractor(), getLeaveAndDeleteConversationInteractor(), getMessageStatusEventsInteractor(), getMadeActionNewInteractor(), getGameChatStateInteractor());
        }

        /**
         * The conversation list reads from the cached conversation repository.
         */
        private GetConversationsUseCase getGetConversationInteractor() {
          return new GetConversationsUseCase(bindConversationRepoProvider.get());
        }

        private com.welvevan.domain.chat.ConversationNotificationsUseCase getConversationChangeInteractor() {
          return new com.welvevan.domain.chat.ConversationNotificationsUseCase(AppComponent.this.provideClientProvider.get());
        }

        private com.welvevan.domain.chat.DeletedConversationEventsUseCase getConversationDeletedInteractor() {
          return new com.welvevan.domain.chat.DeletedConversationEventsUseCase(AppComponent.this.provideClientProvider.get());
        }

        private TypingEventsUseCase getTypingEventsInteractor() {
          return new TypingEventsUseCase(AppComponent.this.provideClientProvider.get());
        }

        /**
         * The clear, leave, delete and leave-and-delete use cases all take the command repository
         * first and the conversation repository second.
         */
        private ClearConversationHistoryUseCase getClearHistoryInteractor() {
          return new ClearConversationHistoryUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private LeaveGroupUseCase getLeaveGroupInteractor() {
          return new LeaveGroupUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private DeleteConversationUseCase getDeleteChatInteractor() {
          return new DeleteConversationUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private com.welvevan.domain.chat.LeaveAndDeleteGroupUseCase getLeaveAndDeleteConversationInteractor() {
          return new com.welvevan.domain.chat.LeaveAndDeleteGroupUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private MessageStatusEventsUseCase getMessageStatusEventsInteractor() {
          return new MessageStatusEventsUseCase(AppComponent.this.provideClientProvider.get());
        }

        /**
         * The argument order here, promo repository then command repository, is the reverse of the
         * made-action executor's.
         */
        private MadeActionNewInteractor getMadeActionNewInteractor() {
          return new MadeActionNewInteractor(bindPullingRepositoryProvider.get(), bindCommandRepoProvider.get());
        }

        /**
         * GetGameStateUseCase here is the game_chats type from the imports, not the users-package
         * type used by the crypto exchange screen.
         */
        private GetGameStateUseCase getGameChatStateInteractor() {
          return new GetGameStateUseCase(bindPullingRepositoryProvider.get());
        }
      }

      /**
       * Scope for CallListFragment. It caches its view and builds CallListPresenter per inject.
       */
      private final class CallListComponentImpl implements CallListFragmentInjector {
        private Provider<views.CallListView> provideViewProvider;

        private CallListModule callListModule;

        private CallListComponentImpl(CallListModule module) {
          initialize(module);
        }

        private void initialize(final CallListModule module) {
          this.callListModule = Preconditions.checkNotNull(module);
          this.provideViewProvider = DoubleCheck.provider(CallListViewFactory.create(callListModule));
        }

        @Override
        public void inject(CallListFragment fragment) {
          injectCallListFragment(fragment);
        }

        private CallListFragment injectCallListFragment(CallListFragment instance) {
          CallListFragmentMembersInjector.injectPresenter(instance, getCallListPresenter());
          return instance;
        }

        /**
         * Nine arguments: view, client, call manager, and six use cases. Two of them come from
         * ScreenComponentImpl helpers.
         */
        private CallListPresenter getCallListPresenter() {
          return CallListPresenterFactory.newCallListPresenter(provideViewProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideTypiCallClientProvider.get(), getGetCallHistoryInteractor(), ScreenComponentImpl.this.getCallChangedInteractor(), getLoadMissedCallsInteractor(), ScreenComponentImpl.this.getUserChangedInteractor(), getConnectionStateInteractor(), getClearCallHistoryInteractor());
        }

        /**
         * Call history, missed calls and clearing all read the cached call history repository.
         */
        private CallHistory getGetCallHistoryInteractor() {
          return new CallHistory(bindCallRepositoryProvider.get());
        }

        private com.welvevan.domain.call.LoadMissedCalls getLoadMissedCallsInteractor() {
          return new com.welvevan.domain.call.LoadMissedCalls(bindCallRepositoryProvider.get());
        }

        /**
         * Local helper with the same body as the one in the main scope, kept inside this class.
         */
        private ConnectionStatusUseCase getConnectionStateInteractor() {
          return new ConnectionStatusUseCase(provideRealtimeServiceProvider.get());
        }

        private com.welvevan.domain.call.ClearCallHistory getClearCallHistoryInteractor() {
          return new com.welvevan.domain.call.ClearCallHistory(bindCallRepositoryProvider.get());
        }
      }

      /**
       * Scope for UserListFragment. It caches its view and builds UserListPresenter per inject.
       */
      private final class UserListComponentImpl implements UserListFragmentInjector {
        private Provider<UserListView> provideViewProvider;

        private UserListModule userListModule;

        private UserListComponentImpl(UserListModule module) {
          initialize(module);
        }

        private void initialize(final UserListModule module) {
          this.userListModule = Preconditions.checkNotNull(module);
          this.provideViewProvider = DoubleCheck.provider(UserListViewFactory.create(userListModule));
        }

        @Override
        public void inject(UserListFragment fragment) {
          injectUserListFragment(fragment);
        }

        private UserListFragment injectUserListFragment(UserListFragment instance) {
          UserListFragmentMembersInjector.injectPresenter(instance, getUserListPresenter());
          return instance;
        }

        /**
         * Fourteen arguments: six cached app-level objects first, then eight use cases, including
         * three built on the promo repository.
         */
        private UserListPresenter getUserListPresenter() {
          return UserListPresenterFactory.newUserListPresenter(provideViewProvider.get(), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), AppComponent.this.provideAppProvider.get(), AppComponent.this.provideCaliforniaClientProvider.get(), ScreenComponentImpl.this.getGetUserListInteractor(), getGetContactInteractor(), ScreenComponentImpl.this.getUserChangedInteractor(), getRosterLoadedInteractor(), getInviteContactInteractor(), getMadeActionNewInteractor(), getAsarUmePromoInteractor(), getAsarUmePromoClickEventInteractor());
        }

        /**
         * Built through ContactInteractorFactory from the contact and user repositories rather
         * than with new.
         */
        private com.welvevan.domain.users.UnknownContactsUseCase getGetContactInteractor() {
          return com.welvevan.domain.users.ContactInteractorFactory.newGetContactInteractor(bindContactRepoProvider.get(), provideUserRepoProvider.get());
        }

        /**
         * Built through InviteContactUseCaseFactory from the client, the contact repository and
         * the command repository.
         */
        private InviteContactUseCase getInviteContactInteractor() {
          return com.welvevan.domain.auth.InviteContactUseCaseFactory.newInviteContactInteractor(AppComponent.this.provideClientProvider.get(), bindContactRepoProvider.get(), bindCommandRepoProvider.get());
        }

        private GetRosterLoadedEvents getRosterLoadedInteractor() {
          return new GetRosterLoadedEvents(provideUserRepoProvider.get());
        }

        private MadeActionNewInteractor getMadeActionNewInteractor() {
          return new MadeActionNewInteractor(bindPullingRepositoryProvider.get(), bindCommandRepoProvider.get());
        }

        private AsarUmePromoInteractor getAsarUmePromoInteractor() {
          return new AsarUmePromoInteractor(bindPullingRepositoryProvider.get());
        }

        private AsarUmePromoClickEventInteractor getAsarUmePromoClickEventInteractor() {
          return new AsarUmePromoClickEventInteractor(bindPullingRepositoryProvider.get());
        }
      }

      /**
       * Scope for FinanceKzFragment. It keeps no view provider, so the view comes from the module
       * on every presenter build.
       */
      private final class FinanceKzComponentImpl implements FinanceKzFragmentInjector {
        private FinanceModule financeKzModule;

        private FinanceKzComponentImpl(FinanceModule module) {
          initialize(module);
        }

        /**
         * Only checks and stores the module. No provider is created for this screen.
         */
        private void initialize(final FinanceModule module) {
          this.financeKzModule = Preconditions.checkNotNull(module);
        }

        @Override
        public void inject(FinanceKzFragment fragment) {
          injectFinanceKzFragment(fragment);
        }

        private FinanceKzFragment injectFinanceKzFragment(FinanceKzFragment instance) {
          FinanceKzFragmentMembersInjector.injectPresenter(instance, getFinanceKzPresenter());
          return instance;
        }

        /**
         * Twenty-two positional arguments, the longest list after the chat and main presenters.
         * Five of them read the cached payment repository and three the Finik repository.
         */
        private FinancePresenter getFinanceKzPresenter() {
          return new FinancePresenter(FinanceViewFactory.proxyProvideView(financeKzModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideAppProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getGetOnboardingStatusInteractor(), getVenusStatusChangedInteractor(), getBalanceChangedInteractor(), getGetVenusDataInteractor(), getVenusDataLoadedInteractor(), getGetFinanceUnreadCountInteractor(), ScreenComponentImpl.this.getGetOrCreateUserInteractor(), getMadeActionNewInteractor(), getGetCashbackCategoriesInteractor(), getFinikCreateInteractor(), getAsarUmePromoInteractor(), getAsarUmePromoClickEventInteractor(), getUpdateAppInteractor(), getGameFinanceStateInteractor(), getFinikStatusInteractor(), getFinikDonateFromTypiInteractor(), getGetAtaixGiftInteractor());
        }

        private OnboardingStatusInteractor getGetOnboardingStatusInteractor() {
          return new OnboardingStatusInteractor(AppComponent.this.provideClientProvider.get(), bindProcessingRepositoryProvider.get());
        }

        /**
         * Status and balance updates both combine the client with the cached realtime service.
         */
        private VenusStatusUpdates getVenusStatusChangedInteractor() {
          return new VenusStatusUpdates(AppComponent.this.provideClientProvider.get(), provideRealtimeServiceProvider.get());
        }

        private com.welvevan.domain.processing.BalanceUpdates getBalanceChangedInteractor() {
          return new com.welvevan.domain.processing.BalanceUpdates(AppComponent.this.provideClientProvider.get(), provideRealtimeServiceProvider.get());
        }

        /**
         * Three inputs: client, TypiSession and payment repository. The card, limits, cashback-up
         * and card-data screens build the same use case.
         */
        private LoadVenusProfile getGetVenusDataInteractor() {
          return new LoadVenusProfile(AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), bindProcessingRepositoryProvider.get());
        }

        private CardDataEvents getVenusDataLoadedInteractor() {
          return new CardDataEvents(AppComponent.this.provideVenusSessionProvider.get());
        }

        private com.welvevan.domain.messages.FinanceUnreadCountUseCase getGetFinanceUnreadCountInteractor() {
          return new com.welvevan.domain.messages.FinanceUnreadCountUseCase(bindMessageRepoProvider.get());
        }

        private MadeActionNewInteractor getMadeActionNewInteractor() {
          return new MadeActionNewInteractor(bindPullingRepositoryProvider.get(), bindCommandRepoProvider.get());
        }

        private CashbackCategories getGetCashbackCategoriesInteractor() {
          return new CashbackCategories(bindProcessingRepositoryProvider.get());
        }

        private com.welvevan.domain.finik.CreateFinikUseCase getFinikCreateInteractor() {
          return new com.welvevan.domain.finik.CreateFinikUseCase(bindFinikRepositoryProvider.get());
        }

        private AsarUmePromoInteractor getAsarUmePromoInteractor() {
          return new AsarUmePromoInteractor(bindPullingRepositoryProvider.get());
        }

        private AsarUmePromoClickEventInteractor getAsarUmePromoClickEventInteractor() {
          return new AsarUmePromoClickEventInteractor(bindPullingRepositoryProvider.get());
        }

        /**
         * Reads the AppRepository. The update-app fragment builds its own instance through the
         * same constructor.
         */
        private UpdateAppInteractor getUpdateAppInteractor() {
          return new UpdateAppInteractor(bindJwtRepositoryProvider.get());
        }

        private GameState getGameFinanceStateInteractor() {
          return new GameState(bindProcessingRepositoryProvider.get());
        }

        private FinikStatusUseCase getFinikStatusInteractor() {
          return new FinikStatusUseCase(bindFinikRepositoryProvider.get());
        }

        private DonateFromTypiUseCase getFinikDonateFromTypiInteractor() {
          return new DonateFromTypiUseCase(bindFinikRepositoryProvider.get());
        }

        /**
         * The only finance input taken from the Ataix repository.
         */
        private GetAtaixGiftInteractor getGetAtaixGiftInteractor() {
          return new GetAtaixGiftInteractor(bindAtaixRepositoryProvider.get());
        }
      }

      /**
       * Profile scope. It checks the module in the constructor itself, with no initialize method
       * and no cached view.
       */
      private final class ProfileComponentImpl implements ProfileFragmentInjector {
        private ProfileFragmentModule profileModule;

        private ProfileComponentImpl(ProfileFragmentModule module) {
          this.profileModule = Preconditions.checkNotNull(module);
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
          ProfileFragmentMembersInjector.injectPresenter(profileFragment, getProfilePresenter());
        }

        /**
         * Eleven arguments. Seven use cases are built inline with new, and the avatar service and
         * profile service go in as Lazy handles.
         */
        private ProfilePresenter getProfilePresenter() {
          return new ProfilePresenter(ProfileFragmentViewFactory.proxyProvideView(profileModule),
              AppComponent.this.provideClientProvider.get(),
              AppComponent.this.provideCaliforniaClientProvider.get(),
              getUserChangedInteractor(),
              new com.welvevan.domain.users.GetCurrentUserUseCase(AppComponent.this.provideClientProvider.get(), provideUserRepoProvider.get()),
              new com.welvevan.domain.users.UpdateAvatarUseCase(AppComponent.this.provideClientProvider.get(), DoubleCheck.lazy(provideAvatarServiceProvider), DoubleCheck.lazy(provideProfileServiceProvider), provideUserRepoProvider.get()),
              new DeleteAvatarUseCase(AppComponent.this.provideClientProvider.get(), DoubleCheck.lazy(provideProfileServiceProvider), provideUserRepoProvider.get()),
              new GetUserPhotosUseCase(provideUserRepoProvider.get()),
              new com.welvevan.domain.users.ViewCountEventsUseCase(provideRealtimeServiceProvider.get()),
              new UpdateCurrentUserGender(provideUserRepoProvider.get()),
              new com.welvevan.domain.connection.ConnectionStatusUseCase(provideRealtimeServiceProvider.get()));
        }
      }

      /**
       * Scope for DemoInvestmentFragment. The module is checked in the constructor, and the view
       * is taken on every build.
       */
      private final class DemoInvestmentComponentImpl implements DemoInvestmentFragmentInjector {
        private DemoInvestmentModule demoInvestmentModule;

        private DemoInvestmentComponentImpl(DemoInvestmentModule module) {
          this.demoInvestmentModule = Preconditions.checkNotNull(module);
        }

        @Override
        public void inject(DemoInvestmentFragment fragment) {
          DemoInvestmentFragmentMembersInjector.injectPresenter(fragment, getExchangePresenter());
        }

        /**
         * Ten arguments. The Ataix repository is read twice and the promo repository three times,
         * each get() returning the same cached instance.
         */
        private ExchangePresenter getExchangePresenter() {
          return new ExchangePresenter(DemoInvestmentViewFactory.proxyProvideView(demoInvestmentModule),
              AppComponent.this.provideContextProvider.get(),
              AppComponent.this.provideClientProvider.get(),
              new PromoListUseCase(bindPullingRepositoryProvider.get()),
              getGetInvestmentUnreadCountEventsInteractor(),
              new AsarUmePromoInteractor(bindPullingRepositoryProvider.get()),
              new AsarUmePromoClickEventInteractor(bindPullingRepositoryProvider.get()),
              new GetBalanceUseCase(bindCryptoRepositoryProvider.get()),
              new CreateAtaixAccountInteractor(bindAtaixRepositoryProvider.get()),
              new GetAtaixFirstPurchaseInteractor(bindAtaixRepositoryProvider.get()));
        }
      }

      /**
       * Scope for ConversationDetailActivity. It builds the largest presenter in this file on
       * every inject.
       */
      private final class ConversationDetailComponentImpl implements ConversationDetailActivityInjector {
        private ConversationDetailModule conversationDetailModule;

        private ConversationDetailComponentImpl(ConversationDetailModule module) {
          this.conversationDetailModule = Preconditions.checkNotNull(module);
        }

        /**
         * Three fields in order: a new XMPP starter, a new presenter, and the cached realtime
         * service.
         */
        @Override
        public void inject(ConversationDetailActivity activity) {
          BaseActivity_MembersInjector.injectXmppClient(activity, getXmppClient());
          ConversationDetailActivityMembersInjector.injectPresenter(activity, getChatPresenter());
          ConversationDetailActivityMembersInjector.injectRealtimeService(activity, provideRealtimeServiceProvider.get());
        }

        private DeleteConversationUseCase getDeleteChatInteractor() {
          return new DeleteConversationUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        /**
         * Here BanUserInteractor is moderation.BanUserInteractor through the imports, not the
         * commands-package type used by the command executor.
         */
        private BanUserInteractor getBanUserInteractor() {
          return new BanUserInteractor(bindCommandRepoProvider.get(), bindBannedRepositoryProvider.get());
        }

        private ChatPresenter getChatPresenter() {
          // Reads the AppSession once into a local and reuses it for the many use cases below.
          AppSession client = AppComponent.this.provideClientProvider.get();
          // Fifty-six positional arguments, with the scheduler as the 54th, between the sync use
          // cases and the started use cases. getCryptoRepositoryImpl and getObterelRepositoryImpl
          // run four times each, so eight separate repositories are built per presenter.
          // getBanUserInteractor and getDeleteChatInteractor each run three times.
          return ConversationDetailPresenterFactory.newConversationDetailPresenter(
              ConversationDetailViewFactory.proxyProvideView(conversationDetailModule),
              AppComponent.this.provideContextProvider.get(),
              client,
              AppComponent.this.provideAppProvider.get(),
              AppComponent.this.provideCaliforniaClientProvider.get(),
              AppComponent.this.provideTypiCallClientProvider.get(),
              AppComponent.this.provideVenusSessionProvider.get(),
              new MessagesUseCase(bindMessageRepoProvider.get(), SubcomponentImpl.this.provideGsonProvider.get()),
              new TypingEventsUseCase(client),
              new ConnectionStatusUseCase(provideRealtimeServiceProvider.get()),
              new SendTypingEventUseCase(provideMessagesServiceProvider.get()),
              new SendMessageUseCase(bindMessageRepoProvider.get()),
              SetMessageReadInteractorFactory.newSetMessageReadInteractor(bindMessageRepoProvider.get(), bindConversationRepoProvider.get()),
              new com.welvevan.domain.chat.ConversationNotificationsUseCase(client),
              getUserChangedInteractor(),
              GetSingleUserConversationInteractorFactory.newGetSingleUserConversationInteractor(bindConversationRepoProvider.get()),
              getLoadConversationMembersInteractor(),
              new com.welvevan.domain.chat.DeletedConversationEventsUseCase(client),
              new ClearConversationHistoryUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get()),
              new LeaveGroupUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get()),
              getDeleteChatInteractor(),
              new com.welvevan.domain.chat.LeaveAndDeleteGroupUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get()),
              new com.welvevan.domain.messages.MessageEventsUseCase(client),
              new MessageStatusEventsUseCase(client),
              new com.welvevan.domain.messages.MessageChangedEventsUseCase(client),
              new com.welvevan.domain.messages.MessageDeletedEventsUseCase(client),
              new com.welvevan.domain.users.TagUnknownFriend(provideUserRepoProvider.get()),
              new com.welvevan.domain.messages.SaveDraftUseCase(bindConversationRepoProvider.get()),
              new com.welvevan.domain.messages.MediaFilesUseCase(bindMessageRepoProvider.get(), SubcomponentImpl.this.provideGsonProvider.get()),
              new com.welvevan.domain.users.SwitchVeniceUseCase(client, provideUserRepoProvider.get(), bindCommandRepoProvider.get()),
              new CallStateChanges(client),
              new com.welvevan.domain.processing.BalanceUpdates(client, provideRealtimeServiceProvider.get()),
              new com.welvevan.domain.processing.GetVenusTransaction(client, bindProcessingRepositoryProvider.get()),
              new com.welvevan.domain.processing.ProcessingDialogInteractor(client, bindProcessingRepositoryProvider.get()),
              new com.welvevan.domain.processing.CryptoDialogCounterparty(client, bindCryptoRepositoryProvider.get()),
              new com.welvevan.domain.processing.ObterelDialogCounterparty(client, bindObterelRepositoryProvider.get()),
              new com.welvevan.domain.processing.DialogInfoEvents(client),
              getBanUserInteractor(),
              new UnbanUserInteractor(bindCommandRepoProvider.get(), bindBannedRepositoryProvider.get()),
              new ReportUserUseCase(provideUserRepoProvider.get(), bindConversationRepoProvider.get(), getBanUserInteractor(), getDeleteChatInteractor()),
              new com.welvevan.domain.chat.ReportMessageUseCase(bindConversationRepoProvider.get(), getBanUserInteractor(), getDeleteChatInteractor()),
              new questionnaire.GetQuestionnaireUseCase(bindQuestionnaireRepositoryProvider.get()),
              new com.welvevan.domain.chat.ReceiveFakeMessageUseCase(bindMessageRepoProvider.get()),
              new com.welvevan.domain.messages.PullingMessageUseCase(client, bindMessageRepoProvider.get()),
              new com.welvevan.domain.processing.ConversationMessages(client),
              new GetUserPhotosUseCase(provideUserRepoProvider.get()),
              new MadeActionInteractor(bindPullingRepositoryProvider.get(), bindCommandRepoProvider.get()),
              new com.welvevan.domain.crypto.GetCryptoStatusUseCase(getCryptoRepositoryImpl()),
              new com.welvevan.domain.obterel.GetObterelStatusUseCase(getObterelRepositoryImpl()),
              new com.welvevan.domain.crypto.CreateCryptoWalletUseCase(getCryptoRepositoryImpl()),
              new com.welvevan.domain.obterel.CreateObterelUseCase(getObterelRepositoryImpl()),
              new com.welvevan.domain.crypto.SyncCryptoListUseCase(client, getCryptoRepositoryImpl()),
              new com.welvevan.domain.obterel.SyncObterelListUseCase(client, getObterelRepositoryImpl()),
              SubcomponentImpl.this.provideSchedulerProvider.get(),
              new com.welvevan.domain.crypto.GetCryptoStartedUseCase(getCryptoRepositoryImpl()),
              new com.welvevan.domain.obterel.GetObterelStartedUseCase(getObterelRepositoryImpl()));
        }
      }

      /**
       * Scope for InvestmentFragment. It keeps no view provider and takes the view from the module
       * on each build.
       */
      private final class InvestmentComponentImpl implements InvestmentFragmentInjector {
        private InvestmentModule investmentModule;

        private InvestmentComponentImpl(InvestmentModule module) {
          initialize(module);
        }

        private void initialize(final InvestmentModule module) {
          this.investmentModule = Preconditions.checkNotNull(module);
        }

        @Override
        public void inject(InvestmentFragment fragment) {
          injectInvestmentFragment(fragment);
        }

        private InvestmentFragment injectInvestmentFragment(InvestmentFragment instance) {
          InvestmentFragmentMembersInjector.injectPresenter(instance, getInvestmentPresenter());
          return instance;
        }

        /**
         * Five arguments: view, context, client, and two promo use cases over the promo
         * repository.
         */
        private PromoPresenter getInvestmentPresenter() {
          return new PromoPresenter(InvestmentViewFactory.proxyProvideView(investmentModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), getAsarUmePromoInteractor(), getAsarUmePromoClickEventInteractor());
        }

        private AsarUmePromoInteractor getAsarUmePromoInteractor() {
          return new AsarUmePromoInteractor(bindPullingRepositoryProvider.get());
        }

        private AsarUmePromoClickEventInteractor getAsarUmePromoClickEventInteractor() {
          return new AsarUmePromoClickEventInteractor(bindPullingRepositoryProvider.get());
        }
      }

      /**
       * Injects SettingsActivity. Each inject call builds a new SettingsPresenter together with
       * fresh interactor instances.
       */
      private final class SettingsComponentImpl implements SettingsActivityInjector {
        private SettingsComponentImpl(SettingsModule settingsModule) {

          initialize(settingsModule);
        }

        /**
         * Built through GetSingleUserConversationInteractorFactory from the cached conversation
         * repository.
         */
        private GetSingleUserConversationInteractor getGetSingleUserConversationInteractor() {
          return GetSingleUserConversationInteractorFactory.newGetSingleUserConversationInteractor(bindConversationRepoProvider.get());
        }

        private UpdateCurrentUserGender getEditGenderInteractor() {
          return new UpdateCurrentUserGender(provideUserRepoProvider.get());
        }

        private SettingsPresenter getSettingsPresenter() {
          // The arguments are positional and must stay in the order SettingsPresenter's constructor
          // declares. The view comes straight from the module on every call, because no view
          // provider is stored here.
          return new SettingsPresenter(SettingsViewFactory.proxyProvideView(settingsModule), provideClientProvider.get(), getGetSingleUserConversationInteractor(), getUserChangedInteractor(), getEditGenderInteractor());
        }

        private SettingsModule settingsModule;

        /**
         * Called from the constructor before any inject, so getSettingsPresenter always finds a
         * non-null module.
         */
        private void initialize(final SettingsModule settingsModule) {
          this.settingsModule = Preconditions.checkNotNull(settingsModule);
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
          injectSettingsActivity(settingsActivity);
        }

        /**
         * Sets the XMPP starter before the presenter.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          SettingsActivityMembersInjector.injectPresenter(instance, getSettingsPresenter());
          return instance;
        }
      }

      /**
       * Scope for UserDetailActivity. It caches its view and builds UserProfilePresenter per
       * inject.
       */
      private final class UserDetailComponentImpl implements UserDetailActivityInjector {
        private UserDetailComponentImpl(UserDetailActivityModule userDetailModule) {

          initialize(userDetailModule);
        }

        private GetUserPhotosUseCase getGetUserPhotosInteractor() {
          return new GetUserPhotosUseCase(provideUserRepoProvider.get());
        }

        private ConnectionStatusUseCase getConnectionStateInteractor() {
          return new ConnectionStatusUseCase(provideRealtimeServiceProvider.get());
        }

        private UserInfoUseCase getGetUserInfoInteractor() {
          return new UserInfoUseCase(provideUserRepoProvider.get());
        }

        private DeleteConversationUseCase getDeleteChatInteractor() {
          return new DeleteConversationUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private BanUserInteractor getBanUserInteractor() {
          return new BanUserInteractor(bindCommandRepoProvider.get(), bindBannedRepositoryProvider.get());
        }

        private UnbanUserInteractor getUnbanUserInteractor() {
          return new UnbanUserInteractor(bindCommandRepoProvider.get(), bindBannedRepositoryProvider.get());
        }

        /**
         * Builds its own ban and delete-chat use cases. With the separate ban argument, one
         * presenter build creates two ban use cases.
         */
        private ReportUserUseCase getReportUserInteractor() {
          return new ReportUserUseCase(provideUserRepoProvider.get(), bindConversationRepoProvider.get(), getBanUserInteractor(), getDeleteChatInteractor());
        }

        private AddPhotoReactionUseCase getAddPhotoReactionInteractor() {
          return new AddPhotoReactionUseCase(provideUserRepoProvider.get());
        }

        /**
         * Twelve arguments. provideViewProvider is this class's own cached view; the context,
         * client and call manager resolve to AppComponent fields.
         */
        private UserProfilePresenter getUserDetailPresenter() {
          return new UserProfilePresenter(provideViewProvider.get(), provideContextProvider.get(), provideClientProvider.get(), provideTypiCallClientProvider.get(), getGetOrCreateUserInteractor(), getGetUserInfoInteractor(), getConnectionStateInteractor(), getReportUserInteractor(), getBanUserInteractor(), getUnbanUserInteractor(), getGetUserPhotosInteractor(), getAddPhotoReactionInteractor());
        }

        private UserDetailActivityModule userDetailModule;

        private Provider<UserDetailView> provideViewProvider;

        /**
         * Stores the module before wrapping its view factory.
         */
        private void initialize(final UserDetailActivityModule userDetailModule) {
          this.userDetailModule = Preconditions.checkNotNull(userDetailModule);
          this.provideViewProvider = DoubleCheck.provider(UserDetailViewFactory.create(this.userDetailModule));
        }

        @Override
        public void inject(UserDetailActivity userDetailActivity) {
          injectUserDetailActivity(userDetailActivity);
        }

        private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          UserDetailActivityMembersInjector.injectPresenter(instance, getUserDetailPresenter());
          return instance;
        }
      }

      /**
       * Scope for SendActivity. The view comes from the module on every build.
       */
      private final class SendComponentImpl implements SendActivityInjector {
        private SendComponentImpl(SendModule sendModule) {

          initialize(sendModule);
        }

        /**
         * Combines the conversation repository with a new friend-list use case.
         */
        private SendDataUseCase getGetSendDataInteractor() {
          return new SendDataUseCase(bindConversationRepoProvider.get(), getGetUserListInteractor());
        }

        private SendDataPresenter getSendPresenter() {
          return new SendDataPresenter(SendViewFactory.proxyProvideView(sendModule), getGetSendDataInteractor());
        }

        private SendModule sendModule;

        /**
         * Only checks and stores the module. getSendPresenter reads it later.
         */
        private void initialize(final SendModule sendModule) {
          this.sendModule = Preconditions.checkNotNull(sendModule);
        }

        @Override
        public void inject(SendActivity sendActivity) {
          injectSendActivity(sendActivity);
        }

        private SendActivity injectSendActivity(SendActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          SendActivityMembersInjector.injectPresenter(instance, getSendPresenter());
          return instance;
        }
      }

      /**
       * Scope for EditGroupNameActivity. Unlike most screens, it caches its interactor as well as
       * its view.
       */
      private final class EditGroupNameComponentImpl implements EditGroupNameActivityInjector {
        private EditGroupNameComponentImpl(EditGroupNameModule editGroupNameModule) {

          initialize(editGroupNameModule);
        }

        /**
         * Both arguments come from DoubleCheck providers, so every presenter built by this object
         * shares one view and one UpdateGroupNameUseCase.
         */
        private SaveGroupNamePresenter getEditGroupNamePresenter() {
          return new SaveGroupNamePresenter(provideEditGroupNameScreenViewProvider.get(), provideEditGroupNameInteractorProvider.get());
        }

        private EditGroupNameModule editGroupNameModule;

        private Provider<EditGroupNameView> provideEditGroupNameScreenViewProvider;

        private Provider<UpdateGroupNameUseCase> provideEditGroupNameInteractorProvider;

        /**
         * The module is stored before both factories read it. The interactor factory captures the
         * group service and conversation repository providers from the screen scope.
         */
        private void initialize(final EditGroupNameModule editGroupNameModule) {
          this.editGroupNameModule = Preconditions.checkNotNull(editGroupNameModule);
          this.provideEditGroupNameScreenViewProvider = DoubleCheck.provider(EditGroupNameViewFactory.create(this.editGroupNameModule));
          this.provideEditGroupNameInteractorProvider = DoubleCheck.provider(EditGroupNameInteractorFactory.create(this.editGroupNameModule, provideGroupServiceProvider, bindConversationRepoProvider));
        }

        @Override
        public void inject(EditGroupNameActivity editGroupNameActivity) {
          injectEditGroupNameActivity(editGroupNameActivity);
        }

        private EditGroupNameActivity injectEditGroupNameActivity(EditGroupNameActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          EditGroupNameActivity_MembersInjector.injectPresenter(instance, getEditGroupNamePresenter());
          return instance;
        }
      }

      /**
       * Scope for GroupDetailActivity. It caches its view and builds GroupInfoPresenter per
       * inject.
       */
      private final class GroupDetailComponentImpl implements GroupDetailActivityInjector {
        private GroupDetailComponentImpl(GroupDetailScreenViewModule groupDetailModule) {

          initialize(groupDetailModule);
        }

        private LeaveGroupUseCase getLeaveGroupInteractor() {
          return new LeaveGroupUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private DeleteConversationUseCase getDeleteChatInteractor() {
          return new DeleteConversationUseCase(bindCommandRepoProvider.get(), bindConversationRepoProvider.get());
        }

        private GetMembersUseCase getGetGroupMembersInteractor() {
          return new GetMembersUseCase(bindConversationRepoProvider.get());
        }

        private RemoveGroupMemberUseCase getRemoveMemberInteractor() {
          return new RemoveGroupMemberUseCase(bindConversationRepoProvider.get());
        }

        private ConversationNotificationsUseCase getConversationChangeInteractor() {
          return new ConversationNotificationsUseCase(provideClientProvider.get());
        }

        private SaveGroupAvatarUseCase getUploadGroupAvatarInteractor() {
          return new SaveGroupAvatarUseCase(bindConversationRepoProvider.get());
        }

        private DeleteGroupAvatarUseCase getDeleteGroupAvatarInteractor() {
          return new DeleteGroupAvatarUseCase(bindConversationRepoProvider.get());
        }

        /**
         * Ten arguments. Six use cases read the conversation repository, and two of them also take
         * the command repository.
         */
        private GroupInfoPresenter getGroupDetailPresenter() {
          return new GroupInfoPresenter(provideGroupDetailScreenViewProvider.get(), provideClientProvider.get(), getGetGroupMembersInteractor(), getLeaveGroupInteractor(), getDeleteChatInteractor(), getRemoveMemberInteractor(), getConversationChangeInteractor(), getUploadGroupAvatarInteractor(), getDeleteGroupAvatarInteractor(), getUserChangedInteractor());
        }

        private GroupDetailScreenViewModule groupDetailModule;

        private Provider<GroupDetailScreenView> provideGroupDetailScreenViewProvider;

        /**
         * Checks and stores the module, then caches its view factory.
         */
        private void initialize(final GroupDetailScreenViewModule groupDetailModule) {
          this.groupDetailModule = Preconditions.checkNotNull(groupDetailModule);
          this.provideGroupDetailScreenViewProvider = DoubleCheck.provider(GroupDetailScreenViewFactory.create(this.groupDetailModule));
        }

        @Override
        public void inject(GroupDetailActivity groupDetailActivity) {
          injectGroupDetailActivity(groupDetailActivity);
        }

        private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          GroupDetailActivityMembersInjector.injectPresenter(instance, getGroupDetailPresenter());
          return instance;
        }
      }

      /**
       * Scope for AddGroupMemberActivity. It caches its view and builds the presenter per inject.
       */
      private final class AddGroupMemberComponentImpl implements AddGroupMemberActivityInjector {
        private AddGroupMemberComponentImpl(AddGroupMemberModule addGroupMemberModule) {

          initialize(addGroupMemberModule);
        }

        /**
         * Reads both the conversation repository and the user repository to list possible members.
         */
        private GetGroupMemberProfilesUseCase getGetPotentialGroupMembersInteractor() {
          return new GetGroupMemberProfilesUseCase(bindConversationRepoProvider.get(), provideUserRepoProvider.get());
        }

        private AddGroupMemberUseCase getAddGroupMemberInteractor() {
          // the group service is handed over lazily
          return new AddGroupMemberUseCase(DoubleCheck.lazy(provideGroupServiceProvider), bindConversationRepoProvider.get());
        }

        /**
         * Four arguments, with the client third, between the member-list and add-member use cases.
         */
        private AddGroupMemberPresenter getAddGroupMemberPresenter() {
          return new AddGroupMemberPresenter(provideAddGroupMemberScreenViewProvider.get(), getGetPotentialGroupMembersInteractor(), provideClientProvider.get(), getAddGroupMemberInteractor());
        }

        private AddGroupMemberModule addGroupMemberModule;

        private Provider<GroupMembersView> provideAddGroupMemberScreenViewProvider;

        /**
         * Stores the module, then caches its view factory.
         */
        private void initialize(final AddGroupMemberModule addGroupMemberModule) {
          this.addGroupMemberModule = Preconditions.checkNotNull(addGroupMemberModule);
          this.provideAddGroupMemberScreenViewProvider = DoubleCheck.provider(AddGroupMemberModuleProvideAddGroupMemberScreenViewFactory.create(this.addGroupMemberModule));
        }

        @Override
        public void inject(AddGroupMemberActivity addGroupMemberActivity) {
          injectAddGroupMemberActivity(addGroupMemberActivity);
        }

        private AddGroupMemberActivity injectAddGroupMemberActivity(AddGroupMemberActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          AddGroupMemberActivity_MembersInjector.injectPresenter(instance, getAddGroupMemberPresenter());
          return instance;
        }
      }

      /**
       * Scope for CallsDetailsActivity. It builds a UserDetailPresenter, whose name differs from
       * the activity's, over a cached CallsDetailsView.
       */
      private final class CallsDetailsComponentImpl implements CallsDetailsActivityInjector {
        private CallsDetailsComponentImpl(CallsDetailsModule callsDetailsModule) {

          initialize(callsDetailsModule);
        }

        private ConnectionStatusUseCase getConnectionStateInteractor() {
          return new ConnectionStatusUseCase(provideRealtimeServiceProvider.get());
        }

        /**
         * Seven arguments: the cached view, the call manager and five use cases. Three of them
         * come from ScreenComponentImpl helpers.
         */
        private UserDetailPresenter getCallsDetailsPresenter() {
          return new UserDetailPresenter(provideViewProvider.get(), provideTypiCallClientProvider.get(), getUserChangedInteractor(), getGetUserCallHistoryInteractor(), getCallChangedInteractor(), getConnectionStateInteractor(), getGetUserPhotosInteractor());
        }

        private GetUserPhotosUseCase getGetUserPhotosInteractor() {
          return new GetUserPhotosUseCase(provideUserRepoProvider.get());
        }

        private UserCallHistory getGetUserCallHistoryInteractor() {
          return new UserCallHistory(bindCallRepositoryProvider.get());
        }

        private CallsDetailsModule callsDetailsModule;

        private Provider<CallsDetailsView> provideViewProvider;

        /**
         * Checks and stores the module, then caches its view.
         */
        private void initialize(final CallsDetailsModule callsDetailsModule) {
          this.callsDetailsModule = Preconditions.checkNotNull(callsDetailsModule);
          this.provideViewProvider = DoubleCheck.provider(CallsDetailsViewFactory.create(this.callsDetailsModule));
        }

        @Override
        public void inject(CallsDetailsActivity callsDetailsActivity) {
          injectCallsDetailsActivity(callsDetailsActivity);
        }

        private CallsDetailsActivity injectCallsDetailsActivity(CallsDetailsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          CallsDetailsActivityMembersInjector.injectPresenter(instance, getCallsDetailsPresenter());
          return instance;
        }
      }

      /**
       * Audio call screen. Its module is typed as AudioCallModule, and the view is taken from it
       * on each presenter build.
       */
      private final class AudioCallComponentImpl implements AudioCallActivityInjector {
        private AudioCallComponentImpl(AudioCallModule audioCallModule) {


          initialize(audioCallModule);
        }

        /**
         * New CallStateChanges over the client on each presenter build.
         */
        private CallStateChanges getCallStateChangedInteractor() {
          return new CallStateChanges(provideClientProvider.get());
        }

        /**
         * Six arguments: the module's view, client, call manager and three use cases.
         */
        private CallPresenter getAudioCallPresenter() {
          return new CallPresenter(AudioCallViewFactory.proxyProvideView(audioCallModule), provideClientProvider.get(), provideTypiCallClientProvider.get(), getCallStateChangedInteractor(), getGetOrCreateUserInteractor(), getUserChangedInteractor());
        }

        private AudioCallModule audioCallModule;

        private void initialize(final AudioCallModule audioCallModule) {


          this.audioCallModule = Preconditions.checkNotNull(audioCallModule);
        }

        @Override
        public void inject(AudioCallActivity audioCallActivity) {
          injectAudioCallActivity(audioCallActivity);
        }

        private AudioCallActivity injectAudioCallActivity(AudioCallActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          AudioCallActivityMembersInjector.injectPresenter(instance, getAudioCallPresenter());
          return instance;
        }
      }

      /**
       * Scope for IncomingCallActivity. The view comes from the module on each build.
       */
      private final class IncomingCallComponentImpl implements IncomingCallComponent {
        private IncomingCallComponentImpl(IncomingCallModule incomingCallModule) {

          initialize(incomingCallModule);
        }

        /**
         * Only the view and two user use cases. This presenter takes no client or call manager.
         */
        private IncomingCallPresenter getIncomingCallPresenter() {
          return new IncomingCallPresenter(IncomingCallViewFactory.proxyProvideView(incomingCallModule), getGetOrCreateUserInteractor(), getUserChangedInteractor());
        }

        private IncomingCallModule incomingCallModule;

        private void initialize(final IncomingCallModule incomingCallModule) {
          this.incomingCallModule = Preconditions.checkNotNull(incomingCallModule);
        }

        @Override
        public void inject(IncomingCallActivity incomingCallActivity) {
          injectIncomingCallActivity(incomingCallActivity);
        }

        private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          IncomingCallActivityMembersInjector.injectPresenter(instance, getIncomingCallPresenter());
          return instance;
        }
      }

      /**
       * Scope for BlackListActivity. It caches its view and builds BannedUsersPresenter per
       * inject.
       */
      private final class BlackListSubcomponent implements BlackListActivityInjector {
        private BlackListModule blackListModule;

        private Provider<BannedUsersView> provideViewProvider;

        /**
         * The ban-change events use case reads the client, while the ban list below reads the user
         * repository.
         */
        private GetBannedUsersUseCase getBannedUserChangedInteractor() {
          return new GetBannedUsersUseCase(provideClientProvider.get());
        }

        private BannedUsersPresenter getBlackListPresenter() {
          return new BannedUsersPresenter(
              provideViewProvider.get(),
              getGetBannedUsersInteractor(),
              getBannedUserChangedInteractor());
        }

        private BannedUsersUseCase getGetBannedUsersInteractor() {
          return new BannedUsersUseCase(provideUserRepoProvider.get());
        }

        /**
         * The module is null-checked and stored inside the factory argument, in one expression.
         */
        private void initialize(BlackListModule blackListModuleParam) {
          this.provideViewProvider =
              DoubleCheck.provider(
                  BlackListViewFactory.create(
                      (this.blackListModule =
                          Preconditions.checkNotNull(blackListModuleParam))));
        }

        private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(
              instance, AppComponent.this.getXmppClient());
          BlackListActivityMembersInjector.injectPresenter(instance, getBlackListPresenter());
          return instance;
        }

        @Override
        public void inject(BlackListActivity activity) {
          injectBlackListActivity(activity);
        }

        private BlackListSubcomponent(
            BlackListModule blackListModuleParam) {
          initialize(blackListModuleParam);
        }
      }

      /**
       * Scope for ZoomViewPlayerActivity. The view comes from the module on each build.
       */
      private final class ZoomViewPlayerSubcomponent implements ZoomViewPlayerComponent {
        private ZoomViewPlayerModule zoomViewPlayerModule;

        /**
         * Defers the profile service through DoubleCheck.lazy.
         */
        private GetPhotoZoomViewAnimEvents getGetPhotoZoomViewAnimEventsInteractor() {
          return new GetPhotoZoomViewAnimEvents(
              DoubleCheck.lazy(ScreenComponentImpl.this.provideProfileServiceProvider));
        }

        private ZoomViewPlayerPresenter getZoomViewPlayerPresenter() {
          return new ZoomViewPlayerPresenter(
              ZoomViewPlayerViewFactory.proxyProvideView(this.zoomViewPlayerModule),
              getGetPhotoZoomViewAnimEventsInteractor()
          );
        }

        private void initialize(ZoomViewPlayerModule zoomViewPlayerModuleParam) {
          this.zoomViewPlayerModule = Preconditions.checkNotNull(zoomViewPlayerModuleParam);
        }

        private ZoomViewPlayerActivity injectZoomViewPlayerActivity(ZoomViewPlayerActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance,
              AppComponent.this.getXmppClient());
          ZoomViewPlayerActivity_MembersInjector.injectPresenter(
              instance, getZoomViewPlayerPresenter());
          return instance;
        }

        @Override
        public void inject(ZoomViewPlayerActivity activity) {
          injectZoomViewPlayerActivity(activity);
        }

        private ZoomViewPlayerSubcomponent(
            ZoomViewPlayerModule zoomViewPlayerModuleParam) {
          initialize(zoomViewPlayerModuleParam);
        }
      }

      /**
       * Scope for UserDetailPhotoFragmentMain. It caches its view, and each inject builds a
       * SetPhotoViewPresenter.
       */
      private final class UserDetailPhotoMainSubcomponent
          implements UserDetailPhotoFragmentMainInjector {
        private UserDetailPhotoFragmentMainModule userDetailsPhotoMainModule;

        private Provider<UserDetailPhotoMainView> provideViewProvider;

        private AddPhotoReactionUseCase getAddPhotoReactionInteractor() {
          return new AddPhotoReactionUseCase(provideUserRepoProvider.get());
        }

        private SetPhotoViewUseCase getSetPhotoViewInteractor() {
          return new SetPhotoViewUseCase(provideUserRepoProvider.get());
        }

        /**
         * Four arguments: view, client, and new photo-view and reaction use cases.
         */
        private SetPhotoViewPresenter getUserDetailPhotoMainPresenter() {
          return new SetPhotoViewPresenter(
              provideViewProvider.get(),
              provideClientProvider.get(),
              getSetPhotoViewInteractor(),
              this.getAddPhotoReactionInteractor()
          );
        }

        /**
         * Stores the checked module in the same expression that creates the view factory.
         */
        private void initialize(UserDetailPhotoFragmentMainModule userDetailsPhotoMainModuleParam) {
          provideViewProvider = DoubleCheck.provider(UserDetailPhotoMainViewFactory.create(
                        (userDetailsPhotoMainModule = Preconditions.checkNotNull(userDetailsPhotoMainModuleParam))));
        }

        private UserDetailPhotoFragmentMain injectUserDetailPhotoFragmentMain(
            UserDetailPhotoFragmentMain instance) {
          UserDetailPhotoFragmentMainMembersInjector.injectPresenter(
              instance, getUserDetailPhotoMainPresenter());
          return instance;
        }

        @Override
        public void inject(UserDetailPhotoFragmentMain fragment) {
          injectUserDetailPhotoFragmentMain(fragment);
        }

        private UserDetailPhotoMainSubcomponent(UserDetailPhotoFragmentMainModule userDetailsPhotoMainModuleParam) {
          initialize(userDetailsPhotoMainModuleParam);
        }
      }

      /**
       * Same wiring as the main-photo fragment, but the view comes through
       * UserDetailPhotoFragmentViewFactory and feeds PhotoPresenter.
       */
      private final class UserDetailPhotoSubcomponent
          implements UserDetailPhotoFragmentInjector {
        private UserDetailPhotoFragmentModule userDetailPhotoModule;

        private Provider<UserDetailPhotoView> provideViewProvider;

        private AddPhotoReactionUseCase getAddPhotoReactionInteractor() {
          return new AddPhotoReactionUseCase(provideUserRepoProvider.get());
        }

        private SetPhotoViewUseCase getSetPhotoViewInteractor() {
          return new SetPhotoViewUseCase(provideUserRepoProvider.get());
        }

        private PhotoPresenter getUserDetailPhotoPresenter() {
          return new PhotoPresenter(provideViewProvider.get(),
                  provideClientProvider.get(), getSetPhotoViewInteractor(),
                  getAddPhotoReactionInteractor());
        }

        /**
         * Same single-expression pattern: check, store, then wrap the view factory.
         */
        private void initialize(UserDetailPhotoFragmentModule userDetailPhotoModuleParam) {
          this.provideViewProvider = DoubleCheck.provider(
                      UserDetailPhotoFragmentViewFactory.create(
                          (this.userDetailPhotoModule = Preconditions.checkNotNull(userDetailPhotoModuleParam))));
        }

        private UserDetailPhotoFragment injectUserDetailPhotoFragment(UserDetailPhotoFragment instance) {
          UserDetailPhotoFragmentMembersInjector.injectPresenter(
              instance, getUserDetailPhotoPresenter());
          return instance;
        }

        @Override
        public void inject(UserDetailPhotoFragment fragment) {
          injectUserDetailPhotoFragment(fragment);
        }

        private UserDetailPhotoSubcomponent(UserDetailPhotoFragmentModule userDetailPhotoModuleParam) {
          initialize(userDetailPhotoModuleParam);
        }
      }

      /**
       * Scope for UserPhotoFragment. It caches a PositionCountsView and builds a
       * PhotoZoomPresenter.
       */
      private final class UserPhotoSubcomponent implements UserPhotoComponent {
        private UserPhotoModule userPhotoModule;

        private Provider<PositionCountsView> provideViewProvider;

        private SetPhotoZoomAnimEvents getSetPhotoZoomViewInteractor() {
          return new SetPhotoZoomAnimEvents(provideUserRepoProvider.get());
        }

        private PhotoZoomPresenter getUserPhotoPresenter() {
          return new PhotoZoomPresenter(
              provideViewProvider.get(),
              provideClientProvider.get(),
              getSetPhotoZoomViewInteractor());
        }

        /**
         * Checks and stores the module inside the view factory argument.
         */
        private void initialize(UserPhotoModule userPhotoModuleParam) {
          this.provideViewProvider =
              DoubleCheck.provider(
                  UserPhotoViewFactory.create(
                      (this.userPhotoModule =
                          Preconditions.checkNotNull(userPhotoModuleParam))));
        }

        private UserPhotoFragment injectUserPhotoFragment(UserPhotoFragment instance) {
          UserPhotoInjector.injectPresenter(instance, getUserPhotoPresenter());
          return instance;

        }

        @Override
        public void inject(UserPhotoFragment fragment) {
          injectUserPhotoFragment(fragment);
        }

        private UserPhotoSubcomponent(UserPhotoModule userPhotoModuleParam) {
          initialize(userPhotoModuleParam);
        }
      }

      /**
       * Scope for ProfilePhotoActivity. The view comes from the module on each build.
       */
      private final class ProfilePhotoSubcomponent
          implements ProfilePhotoActivityInjector {
        private ProfilePhotoModule profilePhotoModule;

        private GetUserPhotosUseCase getGetUserPhotosInteractor() {
          return new GetUserPhotosUseCase(provideUserRepoProvider.get());
        }

        /**
         * Four arguments: view, client, set-view use case and photos use case, in that order.
         */
        private UserPhotosPresenter getProfilePhotoPresenter() {
          return new UserPhotosPresenter(
              ProfilePhotoViewFactory.proxyProvideView(profilePhotoModule),
              provideClientProvider.get(),
              getSetPhotoViewInteractor(),
              getGetUserPhotosInteractor());
        }

        private SetPhotoViewUseCase getSetPhotoViewInteractor() {
          return new SetPhotoViewUseCase(provideUserRepoProvider.get());
        }

        private void initialize(ProfilePhotoModule profilePhotoModuleParam) {
          this.profilePhotoModule = Preconditions.checkNotNull(profilePhotoModuleParam);
        }

        private ProfilePhotoActivity injectProfilePhotoActivity(ProfilePhotoActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(
              instance, AppComponent.this.getXmppClient());
          ProfilePhotoActivityMembersInjector.injectPresenter(instance, getProfilePhotoPresenter());
          return instance;
        }

        @Override
        public void inject(ProfilePhotoActivity activity) {
          injectProfilePhotoActivity(activity);
        }

        private ProfilePhotoSubcomponent(ProfilePhotoModule profilePhotoModuleParam) {
          initialize(profilePhotoModuleParam);
        }
      }

      /**
       * Scope for PickachuActivity. It builds PhotoListPresenter from the module view.
       */
      private final class PickachuSubcomponent implements PickachuActivityInjector {
        private PickachuModule pickachuModule;

        private AddPhotoReactionUseCase getAddPhotoReactionInteractor() {
          return new AddPhotoReactionUseCase(provideUserRepoProvider.get());
        }

        private GetUsersPhotosUseCase getGetUsersPhotosInteractor() {
          return new GetUsersPhotosUseCase(provideUserRepoProvider.get());
        }

        /**
         * Five arguments; the three use cases all read the cached user repository.
         */
        private PhotoListPresenter getPickachuPresenter() {
          return new PhotoListPresenter(
              PickachuViewFactory.proxyProvideView(pickachuModule),
              provideClientProvider.get(),
              getGetUsersPhotosInteractor(),
              getSetPhotoViewInteractor(),
              getAddPhotoReactionInteractor());
        }

        private SetPhotoViewUseCase getSetPhotoViewInteractor() {
          return new SetPhotoViewUseCase(provideUserRepoProvider.get());
        }

        private void initialize(PickachuModule pickachuModuleParam) {
          this.pickachuModule = Preconditions.checkNotNull(pickachuModuleParam);
        }

        private PickachuActivity injectPickachuActivity(PickachuActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(
              instance, AppComponent.this.getXmppClient());
          PickachuActivityMembersInjector.injectPresenter(instance, getPickachuPresenter());
          return instance;
        }

        @Override
        public void inject(PickachuActivity activity) {
          injectPickachuActivity(activity);
        }

        private PickachuSubcomponent(PickachuModule pickachuModuleParam) {
          initialize(pickachuModuleParam);
        }
      }

      /**
       * Scope for PhotoReactedUserListFragment. The view comes from the module on each build.
       */
      private final class PhotoReactedUserListSubcomponent
          implements PhotoReactedUserListFragmentInjector {
        private PhotoReactedUserListModule photoReactedUserListModule;

        /**
         * Three inputs, with the profile service deferred.
         */
        private GetPhotoReactions getGetPhotoReactionsUserInteractor() {
          return new GetPhotoReactions(provideClientProvider.get(),
                  DoubleCheck.lazy(provideProfileServiceProvider), provideUserRepoProvider.get());
        }

        private PhotoReactedListPresenter getPhotoReactedUserListPresenter() {
          return new PhotoReactedListPresenter(
              PhotoReactedUserListViewFactory.proxyProvideView(photoReactedUserListModule),
              getGetPhotoReactionsUserInteractor());
        }

        private void initialize(PhotoReactedUserListModule photoReactedUserListModuleParam) {
          photoReactedUserListModule =
                  Preconditions.checkNotNull(photoReactedUserListModuleParam);
        }

        private PhotoReactedUserListFragment injectPhotoReactedUserListFragment(
            PhotoReactedUserListFragment instance) {
          PhotoReactedUserListFragmentMembersInjector.injectPresenter(
              instance, getPhotoReactedUserListPresenter());
          return instance;
        }

        @Override
        public void inject(PhotoReactedUserListFragment fragment) {
          injectPhotoReactedUserListFragment(fragment);
        }

        private PhotoReactedUserListSubcomponent(PhotoReactedUserListModule photoReactedUserListModuleParam) {
          initialize(photoReactedUserListModuleParam);
        }
      }

      /**
       * Scope for PhotoZoomViewedUserListFragment. It builds a ViewedZoomPresenter per inject.
       */
      private final class PhotoZoomViewedUserListSubcomponent
          implements PhotoZoomViewedUserListFragmentInjector {
        private PhotoZoomViewedUserListModule photoZoomViewedUserListModule;

        private AddViewedZoomUseCase getAddViewedZoomInteractor() {
          return new AddViewedZoomUseCase(provideClientProvider.get(), provideUserRepoProvider.get());
        }

        /**
         * Defers the profile service and reads the user repository.
         */
        private PhotoZoomViewedUsersUseCase getGetPhotoZoomViewedUsersInteractor() {
          return new PhotoZoomViewedUsersUseCase(provideClientProvider.get(),
                  DoubleCheck.lazy(provideProfileServiceProvider), provideUserRepoProvider.get());
        }

        private GetViewedZoomList getGetViewedZoomListsInteractor() {
          return new GetViewedZoomList(
              provideClientProvider.get(), provideUserRepoProvider.get());
        }

        /**
         * The view comes from PhotoZoomViewedUserListViewFactory, the view factory of
         * PhotoZoomViewedUserListModule.
         */
        private ViewedZoomPresenter getPhotoZoomViewedUserListPresenter() {
          return new ViewedZoomPresenter(
              PhotoZoomViewedUserListViewFactory.proxyProvideView(photoZoomViewedUserListModule),
              getGetPhotoZoomViewedUsersInteractor(),
              getGetViewedZoomListsInteractor(),
              getAddViewedZoomInteractor());
        }

        private void initialize(
            PhotoZoomViewedUserListModule photoZoomViewedUserListModuleParam) {
          photoZoomViewedUserListModule =
              Preconditions.checkNotNull(photoZoomViewedUserListModuleParam);
        }

        private PhotoZoomViewedUserListFragment injectPhotoZoomViewedUserListFragment(
            PhotoZoomViewedUserListFragment instance) {
          PhotoZoomViewedUserListFragmentMembersInjector.injectPresenter(
              instance, getPhotoZoomViewedUserListPresenter());
          return instance;
        }

        @Override
        public void inject(PhotoZoomViewedUserListFragment fragment) {
          injectPhotoZoomViewedUserListFragment(fragment);
        }

        private PhotoZoomViewedUserListSubcomponent(
            PhotoZoomViewedUserListModule photoZoomViewedUserListModuleParam) {
          initialize(photoZoomViewedUserListModuleParam);
        }
      }

      /**
       * Scope for PhotoViewedUserListFragment. It has the same shape as the zoom-viewed scope with
       * a different viewers use case.
       */
      private final class PhotoViewedUserListSubcomponent
          implements PhotoViewedUserListFragmentInjector {
        private PhotoViewedUserListModule photoViewedUserListModule;

        private AddViewedZoomUseCase getAddViewedZoomInteractor() {
          return new AddViewedZoomUseCase(provideClientProvider.get(), provideUserRepoProvider.get());
        }

        private GetPhotoViewedUsers getGetPhotoViewedUsersInteractor() {
          return new GetPhotoViewedUsers(
              provideClientProvider.get(),
              DoubleCheck.lazy(provideProfileServiceProvider), provideUserRepoProvider.get());
        }

        private GetViewedZoomList getGetViewedZoomListsInteractor() {
          return new GetViewedZoomList(
              provideClientProvider.get(), provideUserRepoProvider.get());
        }

        /**
         * Four arguments. The viewers use case differs from the zoom screen's; the other two
         * match.
         */
        private ViewedUsersPresenter getPhotoViewedUserListPresenter() {
          return new ViewedUsersPresenter(
              PhotoViewedUserListViewFactory.proxyProvideView(photoViewedUserListModule),
              getGetPhotoViewedUsersInteractor(),
              getGetViewedZoomListsInteractor(),
              getAddViewedZoomInteractor());
        }

        private void initialize(PhotoViewedUserListModule photoViewedUserListModuleParam) {
          photoViewedUserListModule = Preconditions.checkNotNull(photoViewedUserListModuleParam);
        }

        private PhotoViewedUserListFragment injectPhotoViewedUserListFragment(
            PhotoViewedUserListFragment instance) {
          PhotoViewedUserListFragmentMembersInjector.injectPresenter(
              instance, getPhotoViewedUserListPresenter());
          return instance;
        }

        @Override
        public void inject(PhotoViewedUserListFragment fragment) {
          injectPhotoViewedUserListFragment(fragment);
        }

        private PhotoViewedUserListSubcomponent(PhotoViewedUserListModule photoViewedUserListModuleParam) {
          initialize(photoViewedUserListModuleParam);
        }
      }

      /**
       * Scope for PhotoViewsActivity. It caches its view and builds ProfilePhotosPresenter.
       */
      private final class PhotoViewsSubcomponent implements PhotoViewsActivityInjector {
        private PhotoViewsModule photoViewsModule;

        private Provider<PhotoViewsView> provideViewProvider;

        /**
         * Defers the profile service.
         */
        private DeleteAvatarUseCase getDeleteAvatarInteractor() {
          return new DeleteAvatarUseCase(
              provideClientProvider.get(),
              DoubleCheck.lazy(provideProfileServiceProvider),
              provideUserRepoProvider.get());
        }

        private GetUserPhotosUseCase getGetUserPhotosInteractor() {
          return new GetUserPhotosUseCase(provideUserRepoProvider.get());
        }

        private MadeActionInteractor getMadeActionInteractor() {
          return new MadeActionInteractor(
              bindPullingRepositoryProvider.get(),
              bindCommandRepoProvider.get());
        }

        /**
         * Six arguments: view, client and four use cases.
         */
        private ProfilePhotosPresenter getPhotoViewsPresenter() {
          return new ProfilePhotosPresenter(
              provideViewProvider.get(),
              provideClientProvider.get(),
              getDeleteAvatarInteractor(),
              getSetOldAvatarInteractor(),
              getGetUserPhotosInteractor(),
              getMadeActionInteractor());
        }

        /**
         * Defers the avatar service.
         */
        private SetOldUserAvatarUseCase getSetOldAvatarInteractor() {
          return new SetOldUserAvatarUseCase(
              provideClientProvider.get(),
              DoubleCheck.lazy(provideAvatarServiceProvider), provideUserRepoProvider.get());
        }

        /**
         * Checks and stores the module inside the view factory argument.
         */
        private void initialize(PhotoViewsModule photoViewsModuleParam) {
          this.provideViewProvider =
              DoubleCheck.provider(
                  PhotoViewsModuleProvideViewFactory.create(
                      (photoViewsModule =
                          Preconditions.checkNotNull(photoViewsModuleParam))));
        }

        private PhotoViewsActivity injectPhotoViewsActivity(PhotoViewsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(
              instance, AppComponent.this.getXmppClient());
          PhotoViewsActivityMembersInjector.injectPresenter(
              instance, getPhotoViewsPresenter());
          return instance;
        }

        @Override
        public void inject(PhotoViewsActivity activity) {
          injectPhotoViewsActivity(activity);
        }

        private PhotoViewsSubcomponent(PhotoViewsModule photoViewsModuleParam) {
          initialize(photoViewsModuleParam);
        }
      }

      /**
       * Scope for ScanQrActivity. The view comes from the module on each build.
       */
      private final class ScanQrSubcomponentImpl implements ScanQrSubcomponent {
        private ScanQrModule scanQrModule;

        /**
         * Combines the client, the payment repository and the user repository.
         */
        private CheckPhoneAndLoadUser getCheckAndLoadUserInteractor() {
          return new CheckPhoneAndLoadUser(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get(), ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        private MadeActionInteractor getMadeActionInteractor() {
          return new MadeActionInteractor(ScreenComponentImpl.this.bindPullingRepositoryProvider.get(), ScreenComponentImpl.this.bindCommandRepoProvider.get());
        }

        /**
         * Five arguments: view, client, TypiSession and two use cases.
         */
        private QrCodePresenter getScanQrPresenter() {
          return new QrCodePresenter(ScanQrViewFactory.proxyProvideView(scanQrModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getCheckAndLoadUserInteractor(), getMadeActionInteractor());
        }

        private void initialize(ScanQrModule scanQrModuleParam) {
          this.scanQrModule = Preconditions.checkNotNull(scanQrModuleParam);
        }

        private ScanQrActivity injectScanQrActivity(ScanQrActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          ScanQrActivityMembersInjector.injectPresenter(instance, getScanQrPresenter());
          return instance;
        }

        @Override
        public void inject(ScanQrActivity activity) {
          injectScanQrActivity(activity);
        }

        private ScanQrSubcomponentImpl(ScanQrModule scanQrModuleParam) {

          initialize(scanQrModuleParam);

        }
      }

      /**
       * Scope for ShowQrActivity. Its presenter needs only the view, client and TypiSession.
       */
      private final class ShowQrSubcomponentImpl implements ShowQrActivityInjector {
        private ShowQrModule showQrModule;

        private TransferQrPresenter getShowQrPresenter() {
          return new TransferQrPresenter(ShowQrViewFactory.proxyProvideView(showQrModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get());
        }

        private void initialize(ShowQrModule showQrModuleParam) {
          this.showQrModule = Preconditions.checkNotNull(showQrModuleParam);
        }

        private ShowQrActivity injectShowQrActivity(ShowQrActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          ShowQrActivityMembersInjector.injectPresenter(instance, getShowQrPresenter());
          return instance;
        }

        @Override
        public void inject(ShowQrActivity activity) {
          injectShowQrActivity(activity);
        }

        private ShowQrSubcomponentImpl(ShowQrModule showQrModuleParam) {

          initialize(showQrModuleParam);

        }
      }

      /**
       * Scope for SendMoneyActivity. The view comes from the module on each build.
       */
      private final class SendMoneySubcomponentImpl implements SendMoneyActivityInjector {
        private SendMoneyModule sendMoneyModule;

        private BalanceUpdates getBalanceChangedInteractor() {
          return new BalanceUpdates(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideRealtimeServiceProvider.get());
        }

        /**
         * The filtered friend list reads the client and the user repository.
         */
        private FilteredFriendListUseCase getGetUserListForMcDuckInteractor() {
          return new FilteredFriendListUseCase(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        /**
         * Six arguments: view, client, TypiSession and three use cases.
         */
        private SendMoneyPresenter getSendMoneyPresenter() {
          return new SendMoneyPresenter(SendMoneyViewFactory.proxyProvideView(sendMoneyModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getGetUserListForMcDuckInteractor(), ScreenComponentImpl.this.getUserChangedInteractor(), getBalanceChangedInteractor());
        }

        private void initialize(SendMoneyModule sendMoneyModuleParam) {
          this.sendMoneyModule = Preconditions.checkNotNull(sendMoneyModuleParam);
        }

        private SendMoneyActivity injectSendMoneyActivity(SendMoneyActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          SendMoneyActivityMembersInjector.injectPresenter(instance, getSendMoneyPresenter());
          return instance;
        }

        @Override
        public void inject(SendMoneyActivity activity) {
          injectSendMoneyActivity(activity);
        }

        private SendMoneySubcomponentImpl(SendMoneyModule sendMoneyModuleParam) {

          initialize(sendMoneyModuleParam);

        }
      }

      /**
       * Scope for SetPinCodeDialogFragment. It builds PinPresenter with a new SetPinUseCase.
       */
      private final class SetPinCodeSubcomponentImpl implements SetPinCodeDialogFragmentInjector {
        private SetPinCodeModule setPinCodeModule;

        private PinPresenter getSetPinCodePresenter() {
          return new PinPresenter(SetPinCodeViewFactory.proxyProvideView(setPinCodeModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), getSetPinDHInteractor());
        }

        /**
         * Five inputs: client, user session, DH provider, TypiSession and payment repository. This
         * is one of the two places the DH provider is read.
         */
        private SetPinUseCase getSetPinDHInteractor() {
          return new SetPinUseCase(AppComponent.this.provideClientProvider.get(), AppComponent.this.provideUserProvider.get(), AppComponent.this.provideDHProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private void initialize(SetPinCodeModule setPinCodeModuleParam) {
          this.setPinCodeModule = Preconditions.checkNotNull(setPinCodeModuleParam);
        }

        private SetPinCodeDialogFragment injectSetPinCodeDialogFragment(
            SetPinCodeDialogFragment instance) {
          SetPinCodeDialogFragmentMembersInjector.injectPresenter(instance, getSetPinCodePresenter());
          return instance;
        }

        @Override
        public void inject(SetPinCodeDialogFragment fragment) {
          injectSetPinCodeDialogFragment(fragment);
        }

        private SetPinCodeSubcomponentImpl(SetPinCodeModule setPinCodeModuleParam) {

          initialize(setPinCodeModuleParam);

        }
      }

      /**
       * Scope for UpridPassportDataActivity. The view comes from the module on each build.
       */
      private final class PassportDataSubcomponentImpl implements UpridPassportDataActivityInjector {
        private UpridPassportDataModule passportDataModule;

        private PassportDataPresenter getPassportDataPresenter() {
          return new PassportDataPresenter(UpridPassportDataViewFactory.proxyProvideView(passportDataModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), getRaiseToUpridInteractor());
        }

        /**
         * Builds a NoOpCompletable over the cached payment repository.
         */
        private NoOpCompletable getRaiseToUpridInteractor() {
          return new NoOpCompletable(ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private void initialize(UpridPassportDataModule passportDataModuleParam) {
          this.passportDataModule = Preconditions.checkNotNull(passportDataModuleParam);
        }

        private UpridPassportDataActivity injectUpridPassportDataActivity(
            UpridPassportDataActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          UpridPassportDataActivity_MembersInjector.injectPresenter(instance, getPassportDataPresenter());
          return instance;
        }

        @Override
        public void inject(UpridPassportDataActivity activity) {
          injectUpridPassportDataActivity(activity);
        }

        private PassportDataSubcomponentImpl(UpridPassportDataModule passportDataModuleParam) {

          initialize(passportDataModuleParam);

        }
      }

      /**
       * Scope for EnterPinCodeDialogFragment. It builds VenusPinPresenter per inject.
       */
      private final class EnterPinCodeSubcomponentImpl implements EnterPinCodeDialogFragmentInjector {
        private PinFragmentModule enterPinCodeModule;

        private VenusPinPresenter getEnterPinCodePresenter() {
          return new VenusPinPresenter(PinFragmentViewFactory.proxyProvideView(enterPinCodeModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideUserProvider.get(), getStartVenusSessionInteractor());
        }

        /**
         * Four inputs, including the DH provider. This is the other place it is read.
         */
        private ConfirmVenusPin getStartVenusSessionInteractor() {
          return new ConfirmVenusPin(AppComponent.this.provideClientProvider.get(), AppComponent.this.provideDHProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private void initialize(PinFragmentModule enterPinCodeModuleParam) {
          this.enterPinCodeModule = Preconditions.checkNotNull(enterPinCodeModuleParam);
        }

        private EnterPinCodeDialogFragment injectEnterPinCodeDialogFragment(
            EnterPinCodeDialogFragment instance) {
          EnterPinCodeDialogFragmentMembersInjector.injectPresenter(instance, getEnterPinCodePresenter());
          return instance;
        }

        @Override
        public void inject(EnterPinCodeDialogFragment fragment) {
          injectEnterPinCodeDialogFragment(fragment);
        }

        private EnterPinCodeSubcomponentImpl(PinFragmentModule enterPinCodeModuleParam) {

          initialize(enterPinCodeModuleParam);

        }
      }

      /**
       * Scope for WithdrawKzActivity. It builds the cashout presenter and sets the bank info.
       */
      private final class WithdrawKzSubcomponentImpl implements WithdrawKzComponent {
        private WithdrawKzModule withdrawKzModule;

        /**
         * Approve, cashout, commission and master cashout all take the TypiSession first and the
         * payment repository second.
         */
        private ApproveMasterCashout getApproveMasterCashoutV2Interactor() {
          return new ApproveMasterCashout(AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private BalanceUpdates getBalanceChangedInteractor() {
          return new BalanceUpdates(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideRealtimeServiceProvider.get());
        }

        private Cashout getCashoutInteractor() {
          return new Cashout(AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private CommissionQuery getGetCommissionInteractor() {
          return new CommissionQuery(AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        /**
         * Reads the cached saved-card repository, the same one the cashout-finished dialog writes
         * to.
         */
        private GetSavedCards getGetSavedCardsInteractor() {
          return new GetSavedCards(ScreenComponentImpl.this.bindCreditCardRepositoryProvider.get());
        }

        private MasterCashout getMasterCashoutV2Interactor() {
          return new MasterCashout(AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        /**
         * Ten positional arguments: view, context, client, TypiSession and six use cases.
         */
        private CashoutPresenter getWithdrawKzPresenter() {
          return new CashoutPresenter(WithdrawKzViewFactory.proxyProvideView(withdrawKzModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getGetSavedCardsInteractor(), getGetCommissionInteractor(), getCashoutInteractor(), getMasterCashoutV2Interactor(), getApproveMasterCashoutV2Interactor(), getBalanceChangedInteractor());
        }

        private void initialize(WithdrawKzModule withdrawKzModuleParam) {
          this.withdrawKzModule = Preconditions.checkNotNull(withdrawKzModuleParam);
        }

        /**
         * Three fields: a new XMPP starter, a new presenter and the cached bank info.
         */
        private WithdrawKzActivity injectWithdrawKzActivity(WithdrawKzActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          WithdrawKzActivity_MembersInjector.injectPresenter(instance, getWithdrawKzPresenter());
          WithdrawKzActivity_MembersInjector.injectBankInfo(instance, AppComponent.this.provideBankInfoProvider.get());
          return instance;
        }

        @Override
        public void inject(WithdrawKzActivity withdrawKzActivity) {
          injectWithdrawKzActivity(withdrawKzActivity);
        }

        private WithdrawKzSubcomponentImpl(WithdrawKzModule withdrawKzModuleParam) {

          initialize(withdrawKzModuleParam);

        }
      }

      /**
       * Scope for MyCardActivity. It builds CardDetailsPresenter per inject.
       */
      private final class MyCardSubcomponentImpl implements MyCardActivityInjector {
        private MyCardModule myCardModule;

        private BalanceUpdates getBalanceChangedInteractor() {
          return new BalanceUpdates(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.provideRealtimeServiceProvider.get());
        }

        private LoadVenusProfile getGetVenusDataInteractor() {
          return new LoadVenusProfile(AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        /**
         * Six arguments: view, client, TypiSession and three use cases.
         */
        private CardDetailsPresenter getMyCardPresenter() {
          return new CardDetailsPresenter(MyCardViewFactory.proxyProvideView(myCardModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getBalanceChangedInteractor(), getVenusDataLoadedInteractor(), getGetVenusDataInteractor());
        }

        private CardDataEvents getVenusDataLoadedInteractor() {
          return new CardDataEvents(AppComponent.this.provideVenusSessionProvider.get());
        }

        private void initialize(MyCardModule myCardModuleParam) {
          this.myCardModule = Preconditions.checkNotNull(myCardModuleParam);
        }

        private MyCardActivity injectMyCardActivity(MyCardActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          MyCardActivityMembersInjector.injectPresenter(instance, getMyCardPresenter());
          return instance;
        }

        @Override
        public void inject(MyCardActivity activity) {
          injectMyCardActivity(activity);
        }

        private MyCardSubcomponentImpl(MyCardModule myCardModuleParam) {

          initialize(myCardModuleParam);

        }
      }

      /**
       * Scope for TransactionHistoryActivity. It builds a session-aware history presenter.
       */
      private final class TransactionHistorySubcomponentImpl implements TransactionHistoryActivityInjector {
        private TransactionHistoryActivityModule transactionHistoryModule;

        private ProcessingHistoryInteractor getGetTransactionHistoryInteractor() {
          return new ProcessingHistoryInteractor(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        /**
         * Five arguments. The fragment scope further down builds a different presenter over the
         * same history use case.
         */
        private TransactionHistorySessionPresenter getTransactionHistoryPresenter() {
          return new TransactionHistorySessionPresenter(TransactionHistoryActivityViewFactory.proxyProvideView(transactionHistoryModule), AppComponent.this.provideContextProvider.get(), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get(), getGetTransactionHistoryInteractor());
        }

        private void initialize(TransactionHistoryActivityModule transactionHistoryModuleParam) {
          this.transactionHistoryModule = Preconditions.checkNotNull(transactionHistoryModuleParam);
        }

        private TransactionHistoryActivity injectTransactionHistoryActivity(
            TransactionHistoryActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          TransactionHistoryActivityMembersInjector.injectPresenter(instance, getTransactionHistoryPresenter());
          return instance;
        }

        @Override
        public void inject(TransactionHistoryActivity activity) {
          injectTransactionHistoryActivity(activity);
        }

        private TransactionHistorySubcomponentImpl(TransactionHistoryActivityModule transactionHistoryModuleParam) {

          initialize(transactionHistoryModuleParam);

        }
      }

      /**
       * Scope for InstructionActivity. Its presenter needs only the view, client and TypiSession.
       */
      private final class InstructionSubcomponentImpl implements InstructionComponent {
        private InstructionModule instructionModule;

        private VenusSessionPresenter getInstructionPresenter() {
          return new VenusSessionPresenter(InstructionViewFactory.proxyProvideView(instructionModule), AppComponent.this.provideClientProvider.get(), AppComponent.this.provideVenusSessionProvider.get());
        }

        private void initialize(InstructionModule instructionModuleParam) {
          this.instructionModule = Preconditions.checkNotNull(instructionModuleParam);
        }

        private InstructionActivity injectInstructionActivity(InstructionActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          InstructionActivityMembersInjector.injectPresenter(instance, getInstructionPresenter());
          return instance;
        }

        @Override
        public void inject(InstructionActivity instructionActivity) {
          injectInstructionActivity(instructionActivity);
        }

        private InstructionSubcomponentImpl(InstructionModule instructionModuleParam) {

          initialize(instructionModuleParam);

        }
      }

      /**
       * Scope for TransactionDetailsDialogFragment. It is reached through plus(PaymentViewModule).
       */
      private final class TransactionDetailsSubcomponentImpl
          implements TransactionDetailsDialogFragmentInjector {

        private PaymentViewModule transactionDetailsModule;

        private TransactionDetailsSubcomponentImpl(PaymentViewModule module) {
          initialize(module);
        }

        private void initialize(final PaymentViewModule module) {

          this.transactionDetailsModule = Preconditions.checkNotNull(module);
        }

        /**
         * Two arguments: view and client.
         */
        private TransactionPresenter getTransactionDetailsPresenter() {
          return new TransactionPresenter(
              PaymentViewFactory.proxyProvideView(transactionDetailsModule),
              AppComponent.this.provideClientProvider.get());
        }

        private TransactionDetailsDialogFragment injectTransactionDetailsDialogFragment(
            TransactionDetailsDialogFragment instance) {
          TransactionDetailsDialogFragment_MembersInjector.injectPresenter(
              instance, getTransactionDetailsPresenter());
          return instance;
        }

        @Override
        public void inject(TransactionDetailsDialogFragment transactionDetailsDialogFragment) {

          injectTransactionDetailsDialogFragment(transactionDetailsDialogFragment);
        }
      }

      /**
       * Scope for LimitsAndTariffsKzActivity. It builds CashbackPresenter.
       */
      private final class LimitsAndTariffsKzSubcomponentImpl
          implements LimitsAndTariffsKzActivityInjector {

        private LimitsAndTariffsKzModule limitsAndTariffsKzModule;

        private LimitsAndTariffsKzSubcomponentImpl(LimitsAndTariffsKzModule module) {
          initialize(module);
        }

        private void initialize(final LimitsAndTariffsKzModule module) {

          this.limitsAndTariffsKzModule = Preconditions.checkNotNull(module);
        }

        private CashbackCategories getGetCashbackCategoriesInteractor() {
          return new CashbackCategories(ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        private LoadVenusProfile getGetVenusDataInteractor() {
          return new LoadVenusProfile(
              AppComponent.this.provideClientProvider.get(),
              AppComponent.this.provideVenusSessionProvider.get(),
              ScreenComponentImpl.this.bindProcessingRepositoryProvider.get());
        }

        /**
         * Five arguments: view, client, TypiSession, profile loader and cashback categories.
         */
        private CashbackPresenter getLimitsAndTariffsKzPresenter() {
          return new CashbackPresenter(
              LimitsAndTariffsKzViewFactory.proxyProvideView(limitsAndTariffsKzModule),
              AppComponent.this.provideClientProvider.get(),
              AppComponent.this.provideVenusSessionProvider.get(),
              getGetVenusDataInteractor(),
              getGetCashbackCategoriesInteractor());
        }

        private LimitsAndTariffsKzActivity injectLimitsAndTariffsKzActivity(
            LimitsAndTariffsKzActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          LimitsAndTariffsKzActivityMembersInjector.injectPresenter(instance, getLimitsAndTariffsKzPresenter());
          return instance;
        }

        @Override
        public void inject(LimitsAndTariffsKzActivity limitsAndTariffsKzActivity) {

          injectLimitsAndTariffsKzActivity(limitsAndTariffsKzActivity);
        }
      }

      /**
       * Scope for QuestionnaireItemsFragment. The presenter takes view and client.
       */
      private final class QuestionnaireItemsSubcomponentImpl
          implements QuestionnaireItemsFragmentInjector {

        private QuestionnaireItemsModule questionnaireItemsModule;

        private QuestionnaireItemsSubcomponentImpl(QuestionnaireItemsModule module) {
          initialize(module);
        }

        private void initialize(final QuestionnaireItemsModule module) {

          this.questionnaireItemsModule = Preconditions.checkNotNull(module);
        }

        private QuestionnairePresenter getQuestionnaireItemsPresenter() {
          return new QuestionnairePresenter(
              QuestionnaireItemsViewFactory.proxyProvideView(questionnaireItemsModule),
              AppComponent.this.provideClientProvider.get());
        }

        private QuestionnaireItemsFragment injectQuestionnaireItemsFragment(
            QuestionnaireItemsFragment instance) {
          QuestionnaireItemsFragmentMembersInjector.injectPresenter(
              instance, getQuestionnaireItemsPresenter());
          return instance;
        }

        @Override
        public void inject(QuestionnaireItemsFragment questionnaireItemsFragment) {

          injectQuestionnaireItemsFragment(questionnaireItemsFragment);
        }
      }

      /**
       * This subcomponent wires GetLocationActivity to GetLocationModule and
       * GetLocationViewFactory. The presenter takes only the view and no session or
       * repository.
       */
      private final class GetLocationSubcomponentImpl
          implements GetLocationActivityInjector {

        private GetLocationModule getLocationModule;

        private GetLocationSubcomponentImpl(GetLocationModule module) {
          initialize(module);
        }

        private void initialize(final GetLocationModule module) {

          this.getLocationModule = Preconditions.checkNotNull(module);
        }

        private SimplePresenter getGetLocationPresenter() {
          return new SimplePresenter(
              GetLocationViewFactory.proxyProvideView(getLocationModule));
        }

        private GetLocationActivity injectGetLocationActivity(GetLocationActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          GetLocationActivity_MembersInjector.injectPresenter(
              instance, getGetLocationPresenter());
          return instance;
        }

        @Override
        public void inject(GetLocationActivity getLocationActivity) {

          injectGetLocationActivity(getLocationActivity);
        }
      }

      /**
       * Scope for TopInvestorsActivity. It builds the presenter with three investor use cases.
       */
      private final class TopInvestorsSubcomponentImpl
          implements TopInvestorsActivityInjector {

        private TopInvestorsModule topInvestorsModule;

        private TopInvestorsSubcomponentImpl(TopInvestorsModule module) {
          initialize(module);
        }

        private void initialize(final TopInvestorsModule module) {

          this.topInvestorsModule = Preconditions.checkNotNull(module);
        }

        /**
         * Reads the user session, the user repository and the cached crypto repository.
         */
        private TopInvestorsContactsUseCase getGetAtomTopInvestorsInteractor() {
          return new TopInvestorsContactsUseCase(
              AppComponent.this.provideUserProvider.get(),
              ScreenComponentImpl.this.provideUserRepoProvider.get(),
              ScreenComponentImpl.this.bindCryptoRepositoryProvider.get());
        }

        /**
         * Pairs the user repository with the cached obterel repository.
         */
        private GetTopInvestors getGetPapyrusTopInvestorsInteractor() {
          return new GetTopInvestors(
              ScreenComponentImpl.this.provideUserRepoProvider.get(),
              ScreenComponentImpl.this.bindObterelRepositoryProvider.get());
        }

        private TagUnknownFriendsUseCase getTagUnknownFriendsInteractor() {
          return new TagUnknownFriendsUseCase(
              AppComponent.this.provideUserProvider.get(),
              ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        /**
         * Six arguments: view, client, user events and three investor use cases.
         */
        private TopInvestorsPresenter getTopInvestorsPresenter() {
          return new TopInvestorsPresenter(
              TopInvestorsViewFactory.proxyProvideView(topInvestorsModule),
              AppComponent.this.provideClientProvider.get(),
              ScreenComponentImpl.this.getUserChangedInteractor(),
              getGetAtomTopInvestorsInteractor(),
              getGetPapyrusTopInvestorsInteractor(),
              getTagUnknownFriendsInteractor());
        }

        private TopInvestorsActivity injectTopInvestorsActivity(
            TopInvestorsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          TopInvestorsActivityMembersInjector.injectPresenter(instance, getTopInvestorsPresenter());
          return instance;
        }

        @Override
        public void inject(TopInvestorsActivity topInvestorsActivity) {

          injectTopInvestorsActivity(topInvestorsActivity);
        }
      }

      /**
       * Scope for IntroActivity. Its presenter takes only the view and client.
       */
      private final class IntroSubcomponentImpl
          implements IntroComponent {

        private IntroModule introModule;

        private IntroSubcomponentImpl(IntroModule module) {
          initialize(module);
        }

        private void initialize(final IntroModule module) {

          this.introModule = Preconditions.checkNotNull(module);
        }

        private IntroPresenter getIntroPresenter() {
          return new IntroPresenter(
              IntroViewFactory.proxyProvideView(introModule),
              AppComponent.this.provideClientProvider.get());
        }

        private IntroActivity injectIntroActivity(IntroActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          IntroActivityMembersInjector.injectPresenter(instance, getIntroPresenter());
          return instance;
        }

        @Override
        public void inject(IntroActivity introActivity) {

          injectIntroActivity(introActivity);
        }
      }

      /**
       * This subcomponent wires GooglePayInstructionActivity to GooglePayInstructionModule and
       * GooglePayInstructionViewFactory. Its inject method sets only the presenter, with no base XMPP
       * client injection.
       */
      private final class GooglePayInstructionSubcomponentImpl
          implements GooglePayInstructionActivityInjector {

        private GooglePayInstructionModule googlePayInstructionModule;

        private GooglePayInstructionSubcomponentImpl(GooglePayInstructionModule module) {
          initialize(module);
        }

        private void initialize(final GooglePayInstructionModule module) {

          this.googlePayInstructionModule = Preconditions.checkNotNull(module);
        }

        /**
         * Four arguments: view, client, TypiSession and made-action use case.
         */
        private CardDataPresenter getGooglePayInstructionPresenter() {
          return new CardDataPresenter(
              GooglePayInstructionViewFactory.proxyProvideView(googlePayInstructionModule),
              AppComponent.this.provideClientProvider.get(),
              AppComponent.this.provideVenusSessionProvider.get(),
              getMadeActionInteractor());
        }

        private MadeActionInteractor getMadeActionInteractor() {
          return new MadeActionInteractor(
              ScreenComponentImpl.this.bindPullingRepositoryProvider.get(),
              ScreenComponentImpl.this.bindCommandRepoProvider.get());
        }

        private GooglePayInstructionActivity injectGooglePayInstructionActivity(
            GooglePayInstructionActivity instance) {
          GooglePayInstructionActivity_MembersInjector.injectPresenter(
              instance, getGooglePayInstructionPresenter());
          return instance;
        }

        @Override
        public void inject(GooglePayInstructionActivity googlePayInstructionActivity) {

          injectGooglePayInstructionActivity(googlePayInstructionActivity);
        }
      }

      /**
       * Scope for GoogleSamsungPayInstructionActivity. Unlike the Google Pay and Samsung Pay
       * scopes, it also sets the XMPP starter.
       */
      private final class GoogleSamsungPayInstructionSubcomponentImpl
          implements GoogleSamsungPayInstructionActivityInjector {

        private GoogleSamsungPayInstructionModule googleSamsungPayInstructionModule;

        private GoogleSamsungPayInstructionSubcomponentImpl(GoogleSamsungPayInstructionModule module) {
          initialize(module);
        }

        private void initialize(final GoogleSamsungPayInstructionModule module) {

          this.googleSamsungPayInstructionModule = Preconditions.checkNotNull(module);
        }

        /**
         * Four arguments, with the same shape as the Google Pay presenter.
         */
        private CardRequisitesPresenter getGoogleSamsungPayInstructionPresenter() {
          return new CardRequisitesPresenter(
              GoogleSamsungPayInstructionViewFactory.proxyProvideView(googleSamsungPayInstructionModule),
              AppComponent.this.provideClientProvider.get(),
              AppComponent.this.provideVenusSessionProvider.get(),
              getMadeActionInteractor());
        }

        private MadeActionInteractor getMadeActionInteractor() {
          return new MadeActionInteractor(
              ScreenComponentImpl.this.bindPullingRepositoryProvider.get(),
              ScreenComponentImpl.this.bindCommandRepoProvider.get());
        }

        private GoogleSamsungPayInstructionActivity injectGoogleSamsungPayInstructionActivity(
            GoogleSamsungPayInstructionActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          GoogleSamsungPayInstructionActivity_MembersInjector.injectPresenter(
              instance, getGoogleSamsungPayInstructionPresenter());
          return instance;
        }

        @Override
        public void inject(
            GoogleSamsungPayInstructionActivity googleSamsungPayInstructionActivity) {

          injectGoogleSamsungPayInstructionActivity(googleSamsungPayInstructionActivity);
        }
      }

      /**
       * This subcomponent wires SamsungPayInstructionActivity to SamsungPayInstructionModule and
       * SamsungPayInstructionViewFactory. Like the Google Pay screen, it injects only the presenter.
       */
      private final class SamsungPayInstructionSubcomponentImpl
          implements SamsungPayInstructionActivityInjector {

        private SamsungPayInstructionModule samsungPayInstructionModule;

        private SamsungPayInstructionSubcomponentImpl(SamsungPayInstructionModule module) {
          initialize(module);
        }

        private void initialize(final SamsungPayInstructionModule module) {

          this.samsungPayInstructionModule = Preconditions.checkNotNull(module);
        }

        private MadeActionInteractor getMadeActionInteractor() {
          return new MadeActionInteractor(
              ScreenComponentImpl.this.bindPullingRepositoryProvider.get(),
              ScreenComponentImpl.this.bindCommandRepoProvider.get());
        }

        /**
         * Four arguments: view, client, TypiSession and made-action use case.
         */
        private SamsungPayPresenter getSamsungPayInstructionPresenter() {
          return new SamsungPayPresenter(
              SamsungPayInstructionViewFactory.proxyProvideView(samsungPayInstructionModule),
              AppComponent.this.provideClientProvider.get(),
              AppComponent.this.provideVenusSessionProvider.get(),
              getMadeActionInteractor());
        }

        private SamsungPayInstructionActivity injectSamsungPayInstructionActivity(
            SamsungPayInstructionActivity instance) {
          SamsungPayInstructionActivityMembersInjector.injectPresenter(
              instance, getSamsungPayInstructionPresenter());
          return instance;
        }

        @Override
        public void inject(SamsungPayInstructionActivity samsungPayInstructionActivity) {

          injectSamsungPayInstructionActivity(samsungPayInstructionActivity);
        }
      }

      /**
       * Scope for PullingDialogFragment. It builds VeniceDialogPresenter.
       */
      private final class PullingDialogSubcomponentImpl
          implements PullingDialogFragmentInjector {

        private PullingDialogModule pullingDialogModule;

        private PullingDialogSubcomponentImpl(PullingDialogModule module) {
          initialize(module);
        }

        private void initialize(final PullingDialogModule module) {

          this.pullingDialogModule = Preconditions.checkNotNull(module);
        }

        private DoNotShowDialogInteractor getDoNotShowDialogInteractor() {
          return new DoNotShowDialogInteractor(
              ScreenComponentImpl.this.bindCommandRepoProvider.get(),
              ScreenComponentImpl.this.bindPullingRepositoryProvider.get());
        }

        /**
         * Five arguments: the saw-dialog and do-not-show use cases plus the find-or-create user
         * use case.
         */
        private VeniceDialogPresenter getPullingDialogPresenter() {
          return new VeniceDialogPresenter(
              PullingDialogViewFactory.proxyProvideView(pullingDialogModule),
              AppComponent.this.provideClientProvider.get(),
              getSawDialogInteractor(),
              getDoNotShowDialogInteractor(),
              ScreenComponentImpl.this.getGetOrCreateUserInteractor());
        }

        private SawDialogInteractor getSawDialogInteractor() {
          return new SawDialogInteractor(
              ScreenComponentImpl.this.bindCommandRepoProvider.get(),
              ScreenComponentImpl.this.bindPullingRepositoryProvider.get());
        }

        private PullingDialogFragment injectPullingDialogFragment(PullingDialogFragment instance) {
          PullingDialogFragmentMembersInjector.injectPresenter(instance, getPullingDialogPresenter());
          return instance;
        }

        @Override
        public void inject(PullingDialogFragment pullingDialogFragment) {

          injectPullingDialogFragment(pullingDialogFragment);
        }
      }

      /**
       * Contacts come through ContactInteractorFactory instead of a constructor call. Any
       * change to how UnknownContactsUseCase is built belongs in that factory.
       */
      private final class SelectContactSubcomponentImpl
          implements SelectContactActivityInjector {

        private SelectContactModule selectContactModule;

        private SelectContactSubcomponentImpl(SelectContactModule module) {
          initialize(module);
        }

        private void initialize(final SelectContactModule module) {

          this.selectContactModule = Preconditions.checkNotNull(module);
        }

        /**
         * Reads the cached contact and user repositories.
         */
        private com.welvevan.domain.users.UnknownContactsUseCase getGetContactInteractor() {
          return ContactInteractorFactory.newGetContactInteractor(
              ScreenComponentImpl.this.bindContactRepoProvider.get(),
              ScreenComponentImpl.this.provideUserRepoProvider.get());
        }

        /**
         * Five arguments: view, client, friend list, contacts and user events.
         */
        private SelectContactPresenter getSelectContactPresenter() {
          return new SelectContactPresenter(
              SelectContactViewFactory.proxyProvideView(selectContactModule),
              AppComponent.this.provideClientProvider.get(),
              ScreenComponentImpl.this.getGetUserListInteractor(),
              getGetContactInteractor(),
              ScreenComponentImpl.this.getUserChangedInteractor());
        }

        private SelectContactActivity injectSelectContactActivity(
            SelectContactActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          SelectContactActivityMembersInjector.injectPresenter(instance, getSelectContactPresenter());
          return instance;
        }

        @Override
        public void inject(SelectContactActivity selectContactActivity) {

          injectSelectContactActivity(selectContactActivity);
        }
      }

      /**
       * Investor friends are loaded from two sources, the obterel repository and the
       * crypto repository. Each source gets its own use case, created per injection.
       */
      private final class InvestorFriendsSubcomponentImpl
          implements InvestorFriendsActivityInjector {

        private InvestorFriendsModule investorFriendsModule;

        private InvestorFriendsSubcomponentImpl(InvestorFriendsModule module) {
          initialize(module);
        }

        private void initialize(final InvestorFriendsModule module) {

          this.investorFriendsModule = Preconditions.checkNotNull(module);
        }

        private MatchInvestorFriends getGetAtomInvestorFriendsInteractor() {
          return new MatchInvestorFriends(ScreenComponentImpl.this.bindCryptoRepositoryProvider.get());
        }

        private GetInvestorFriendsUseCase getGetPapyrusInvestorFriendsInteractor() {
          return new GetInvestorFriendsUseCase(ScreenComponentImpl.this.bindObterelRepositoryProvider.get());
        }

        /**
         * Six arguments. The obterel use case goes fifth and the crypto use case sixth.
         */
        private InvestorsPresenter getInvestorFriendsPresenter() {
          return new InvestorsPresenter(
              InvestorFriendsModuleProvideViewFactory.proxyProvideView(investorFriendsModule),
              AppComponent.this.provideClientProvider.get(),
              ScreenComponentImpl.this.getUserChangedInteractor(),
              ScreenComponentImpl.this.getGetUserListInteractor(),
              getGetPapyrusInvestorFriendsInteractor(),
              getGetAtomInvestorFriendsInteractor());
        }

        private InvestorFriendsActivity injectInvestorFriendsActivity(
            InvestorFriendsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, AppComponent.this.getXmppClient());
          InvestorFriendsActivityMembersInjector.injectPresenter(instance, getInvestorFriendsPresenter());
          return instance;
        }

        @Override
        public void inject(InvestorFriendsActivity investorFriendsActivity) {

          injectInvestorFriendsActivity(investorFriendsActivity);
        }
      }

      /**
       * Scope for CardDataBottomSheet. It builds VenusCardPresenter.
       */
      private final class CardDataSheetInjector implements CardDataBottomSheetInjector {
        private CardDataBottomSheetModule cardDataModule;
        private com.welvevan.domain.processing.GameExecute getGameExecuteInteractor() {
          return new com.welvevan.domain.processing.GameExecute(bindProcessingRepositoryProvider.get());
        }

        private com.welvevan.domain.processing.LoadVenusProfile getGetVenusDataInteractor() {
          return new com.welvevan.domain.processing.LoadVenusProfile(provideClientProvider.get(),provideVenusSessionProvider.get(), bindProcessingRepositoryProvider.get());
        }

        /**
         * Six arguments: view, context, client, TypiSession and two payment use cases.
         */
        private com.welvevan.presentation.presenters.VenusCardPresenter getCardDataPresenter() {
          return new com.welvevan.presentation.presenters.VenusCardPresenter((CardDataBottomSheetViewFactory.proxyProvideView(cardDataModule)), provideContextProvider.get(), provideClientProvider.get(), provideVenusSessionProvider.get(), getGetVenusDataInteractor(), getGameExecuteInteractor());
        }
        private void initialize(final CardDataBottomSheetModule cardDataModule) {
          this.cardDataModule = Preconditions.checkNotNull(cardDataModule);
        }
        private CardDataBottomSheet injectCardDataBottomSheet(CardDataBottomSheet instance) {
          CardDataBottomSheetMembersInjector.injectPresenter(instance, getCardDataPresenter());
          return instance;
        }

        @Override
        public void inject(CardDataBottomSheet bottomSheet) {
          injectCardDataBottomSheet(bottomSheet);
        }

        private CardDataSheetInjector(final CardDataBottomSheetModule cardDataModule) {

          initialize(cardDataModule);
        }

      }

      /**
       * Scope for MonthCashbacksFragment. Its presenter takes view, context and one use case.
       */
      private final class MonthCashbacksInjector implements MonthCashbacksFragmentInjector {
        private MonthCashbacksModule monthCashbacksModule;


        private com.welvevan.domain.processing.ProcessingCashbacksInteractor getGetMonthCashbacksInteractor() {
          return new com.welvevan.domain.processing.ProcessingCashbacksInteractor(bindProcessingRepositoryProvider.get());
        }

        private com.welvevan.presentation.presenters.MonthCashbacksPresenter getMonthCashbacksPresenter() {
          return new com.welvevan.presentation.presenters.MonthCashbacksPresenter((MonthCashbacksModule_ProvideViewFactory.proxyProvideView(monthCashbacksModule)), provideContextProvider.get(), getGetMonthCashbacksInteractor());
        }
        private void initialize(final MonthCashbacksModule monthCashbacksModule) {
          this.monthCashbacksModule = Preconditions.checkNotNull(monthCashbacksModule);
        }
        private MonthCashbacksFragment injectMonthCashbacksFragment(MonthCashbacksFragment instance) {
          MonthCashbacksFragmentMembersInjector.injectPresenter(instance, getMonthCashbacksPresenter());
          return instance;
        }
        @Override
        public void inject(MonthCashbacksFragment fragment) {
          injectMonthCashbacksFragment(fragment);
        }
        private MonthCashbacksInjector(MonthCashbacksModule monthCashbacksModule) {
          initialize(monthCashbacksModule);
        }

      }

      /**
       * The presenter is a SavePresenter. Its view comes from CashoutFinishedViewFactory applied to a
       * CashoutFinishedModule, so the view type is whatever that factory provides.
       */
      private final class CashoutFinishedInjector implements CashoutFinishedDialogFragmentInjector {
        private CashoutFinishedModule cashoutFinishedModule;



        /**
         * Writes through the cached saved-card repository, the same one the withdraw screen reads.
         */
        private com.welvevan.domain.processing.AddToSavedInteractor getAddToSavedInteractor() {
          return new com.welvevan.domain.processing.AddToSavedInteractor(bindCreditCardRepositoryProvider.get());
        }

        private com.welvevan.presentation.presenters.SavePresenter getCashoutFinishedPresenter() {
          return new com.welvevan.presentation.presenters.SavePresenter((CashoutFinishedViewFactory.proxyProvideView(cashoutFinishedModule)), getAddToSavedInteractor());
        }
        private void initialize(final CashoutFinishedModule cashoutFinishedModule) {
          this.cashoutFinishedModule = Preconditions.checkNotNull(cashoutFinishedModule);
        }
        private CashoutFinishedDialogFragment injectCashoutFinishedDialogFragment(CashoutFinishedDialogFragment instance) {
          CashoutFinishedDialogFragmentMembersInjector.injectPresenter(instance, getCashoutFinishedPresenter());

          return instance;
        }
        @Override
        public void inject(CashoutFinishedDialogFragment fragment) {
          injectCashoutFinishedDialogFragment(fragment);
        }
        private CashoutFinishedInjector(CashoutFinishedModule cashoutFinishedModule) {
          initialize(cashoutFinishedModule);
        }

      }

      /**
       * Scope for EnterOtpDialogFragment. It builds OtpPresenter with three approval use cases.
       */
      private final class EnterOtpInjector implements EnterOtpDialogFragmentInjector {
        private EnterOtpModule enterOtpModule;


        /**
         * The three approval use cases take the TypiSession first. Two read the payment repository
         * and one the Finik repository.
         */
        private com.welvevan.domain.processing.ApproveTransfer getApproveTransferInteractor() {
          return new com.welvevan.domain.processing.ApproveTransfer(provideVenusSessionProvider.get(),bindProcessingRepositoryProvider.get());
        }
        private com.welvevan.domain.finik.DonateApproveUseCase getFinikDonateApproveInteractor() {
          return new com.welvevan.domain.finik.DonateApproveUseCase(provideVenusSessionProvider.get(),bindFinikRepositoryProvider.get());
        }
        private com.welvevan.domain.processing.ApproveCashout getApproveCashoutInteractor() {
          return new com.welvevan.domain.processing.ApproveCashout(provideVenusSessionProvider.get(),bindProcessingRepositoryProvider.get());
        }

        /**
         * Seven arguments: cashout approval goes before transfer approval, and donation approval
         * comes last.
         */
        private com.welvevan.presentation.presenters.OtpPresenter getEnterOtpPresenter() {
          return new com.welvevan.presentation.presenters.OtpPresenter((EnterOtpViewFactory.proxyProvideView(enterOtpModule)), provideContextProvider.get(),  provideClientProvider.get(), provideVenusSessionProvider.get(), getApproveCashoutInteractor(),  getApproveTransferInteractor(), getFinikDonateApproveInteractor());
        }
        private void initialize(final EnterOtpModule enterOtpModule) {
          this.enterOtpModule = Preconditions.checkNotNull(enterOtpModule);
        }
        private EnterOtpDialogFragment injectEnterOtpDialogFragment(EnterOtpDialogFragment instance) {
          EnterOtpDialogFragmentMembersInjector.injectPresenter(instance, getEnterOtpPresenter());

          return instance;
        }
        @Override
        public void inject(EnterOtpDialogFragment fragment) {
          injectEnterOtpDialogFragment(fragment);
        }
        private EnterOtpInjector(EnterOtpModule enterOtpModule) {
          initialize(enterOtpModule);
        }

      }

      /**
       * Scope for CashbackUpInstructionActivity. It builds CardPresenter.
       */
      private final class CashbackUpInstructionInjector implements CashbackUpInstructionActivityInjector {
        private CashbackUpInstructionModule cashbackUpInstructionModule;


        private com.welvevan.domain.processing.LoadVenusProfile getGetVenusDataInteractor() {
          return new com.welvevan.domain.processing.LoadVenusProfile(provideClientProvider.get(), provideVenusSessionProvider.get(),bindProcessingRepositoryProvider.get());
        }

        private com.welvevan.domain.processing.CashbackCategories getGetCashbackCategoriesInteractor() {
          return new com.welvevan.domain.processing.CashbackCategories(bindProcessingRepositoryProvider.get());
        }

        /**
         * CardPresenter receives its view from CashbackUpInstructionViewFactory applied to a
         * CashbackUpInstructionModule.
         */
        private com.welvevan.presentation.presenters.CardPresenter getCashbackUpInstructionPresenter() {
          return new com.welvevan.presentation.presenters.CardPresenter((CashbackUpInstructionViewFactory.proxyProvideView(cashbackUpInstructionModule)), provideClientProvider.get(), provideVenusSessionProvider.get(), getGetVenusDataInteractor(), getGetCashbackCategoriesInteractor());
        }
        private void initialize(final CashbackUpInstructionModule cashbackUpInstructionModule) {
          this.cashbackUpInstructionModule = Preconditions.checkNotNull(cashbackUpInstructionModule);
        }
        private CashbackUpInstructionActivity injectCashbackUpInstructionActivity(CashbackUpInstructionActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          CashbackUpInstructionActivityMembersInjector.injectPresenter(instance, getCashbackUpInstructionPresenter());
          return instance;
        }
        @Override
        public void inject(CashbackUpInstructionActivity activity) {
          injectCashbackUpInstructionActivity(activity);
        }
        private CashbackUpInstructionInjector(CashbackUpInstructionModule cashbackUpInstructionModule) {
          initialize(cashbackUpInstructionModule);
        }

      }

      /**
       * Scope for DialogStatusFragment. It is reached through plus(DialogStatusModule), which
       * returns InjectedFragmentInjector.
       */
      private final class DialogStatusInjector implements InjectedFragmentInjector {
        private DialogStatusModule dialogStatusModule;

        /**
         * Four arguments, ending with a new find-or-create user use case.
         */
        private com.welvevan.presentation.presenters.ChatSupportPresenter getDialogStatusPresenter() {
          return new com.welvevan.presentation.presenters.ChatSupportPresenter((DialogStatusViewFactory.proxyProvideView(dialogStatusModule)), provideContextProvider.get(), provideClientProvider.get(),ScreenComponentImpl.this.getGetOrCreateUserInteractor());
        }
        private void initialize(final DialogStatusModule dialogStatusModule) {
          this.dialogStatusModule = Preconditions.checkNotNull(dialogStatusModule);
        }
        private DialogStatusFragment injectDialogStatusDialogFragment(DialogStatusFragment instance) {
          DialogStatusFragmentMembersInjector.injectPresenter(instance, getDialogStatusPresenter());

          return instance;
        }
        @Override
        public void inject(DialogStatusFragment fragment) {
          injectDialogStatusDialogFragment(fragment);
        }
        private DialogStatusInjector(DialogStatusModule dialogStatusModule) {
          initialize(dialogStatusModule);
        }

      }

      /**
       * Scope for RecoveryPinDialogFragment. It builds RecoveryPresenter.
       */
      private final class RecoveryPinInjector implements RecoveryPinDialogFragmentInjector {
        private RecoveryPinDialogFragmentModule recoveryPinModule;


        /**
         * Reads the client and the payment repository.
         */
        private com.welvevan.domain.processing.InitRecovery getRecoveryInitInteractor() {
          return new com.welvevan.domain.processing.InitRecovery(provideClientProvider.get(), bindProcessingRepositoryProvider.get());
        }


        private com.welvevan.presentation.presenters.RecoveryPresenter getRecoveryPinPresenter() {
          return new com.welvevan.presentation.presenters.RecoveryPresenter((RecoveryPinDialogFragmentViewFactory.proxyProvideView(recoveryPinModule)), provideContextProvider.get(), provideClientProvider.get(), getRecoveryInitInteractor());
        }

        private void initialize(final RecoveryPinDialogFragmentModule recoveryPinModule) {
          this.recoveryPinModule = Preconditions.checkNotNull(recoveryPinModule);
        }
        private RecoveryPinDialogFragment injectRecoveryPinDialogFragment(RecoveryPinDialogFragment instance) {
          RecoveryPinDialogFragmentMembersInjector.injectPresenter(instance, getRecoveryPinPresenter());

          return instance;
        }
        @Override
        public void inject(RecoveryPinDialogFragment fragment) {
          injectRecoveryPinDialogFragment(fragment);
        }
        private RecoveryPinInjector(RecoveryPinDialogFragmentModule recoveryPinModule) {
          initialize(recoveryPinModule);
        }

      }

      /**
       * Scope for TransfersActivity. It builds BalancePresenter with balance updates.
       */
      private final class TransfersInjector implements TransfersActivityInjector {
        private TransfersModule transfersModule;

        private com.welvevan.domain.processing.BalanceUpdates getBalanceChangedInteractor() {
          return new com.welvevan.domain.processing.BalanceUpdates(provideClientProvider.get(), provideRealtimeServiceProvider.get());
        }

        private BalancePresenter getTransfersPresenter() {
          return new BalancePresenter((TransfersViewFactory.proxyProvideView(transfersModule)), provideClientProvider.get(), getBalanceChangedInteractor());
        }
        private void initialize(final TransfersModule transfersModule) {
          this.transfersModule = Preconditions.checkNotNull(transfersModule);
        }
        private TransfersActivity injectTransfersActivity(TransfersActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          TransfersActivityMembersInjector.injectPresenter(instance, getTransfersPresenter());
          return instance;
        }
        @Override
        public void inject(TransfersActivity activity) {
          injectTransfersActivity(activity);
        }
        private TransfersInjector(TransfersModule transfersModule) {
          initialize(transfersModule);
        }

      }

      /**
       * Scope for LoanRequestActivity. Both loan use cases read the promo repository.
       */
      private final class LoanRequestInjector implements LoanRequestActivityInjector {
        private LoanRequestModule loanRequestModule;


        private com.welvevan.domain.pulling.LoanCalculateInteractor getLoanCalculateInteractor() {
          return new com.welvevan.domain.pulling.LoanCalculateInteractor(bindPullingRepositoryProvider.get());
        }

        private com.welvevan.domain.pulling.RequestLoanInteractor getRequestLoanInteractor() {
          return new com.welvevan.domain.pulling.RequestLoanInteractor(provideClientProvider.get(),bindPullingRepositoryProvider.get());
        }

        /**
         * Five arguments: the calculation use case goes before the request use case.
         */
        private com.welvevan.presentation.presenters.LoanCalculatorPresenter getLoanRequestPresenter() {
          return new com.welvevan.presentation.presenters.LoanCalculatorPresenter((LoanRequestViewFactory.proxyProvideView(loanRequestModule)), provideContextProvider.get(), provideClientProvider.get(), getLoanCalculateInteractor(),getRequestLoanInteractor());
        }
        private void initialize(final LoanRequestModule loanRequestModule) {
          this.loanRequestModule = Preconditions.checkNotNull(loanRequestModule);
        }
        private LoanRequestActivity injectLoanRequestActivity(LoanRequestActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          LoanRequestActivity_MembersInjector.injectPresenter(instance, getLoanRequestPresenter());

          return instance;
        }
        @Override
        public void inject(LoanRequestActivity activity) {
          injectLoanRequestActivity(activity);
        }
        private LoanRequestInjector(LoanRequestModule loanRequestModule) {
          initialize(loanRequestModule);
        }

      }

      /**
       * Scope for CashbackHistoryActivity. It builds CashbackHistoryPresenter.
       */
      private final class CashbackHistoryInjector implements CashbackHistoryActivityInjector {
        private CashbackHistoryModule cashbackHistoryModule;

        private com.welvevan.domain.processing.BalanceUpdates getBalanceChangedInteractor() {
          return new com.welvevan.domain.processing.BalanceUpdates(provideClientProvider.get(), provideRealtimeServiceProvider.get());
        }

        private com.welvevan.presentation.presenters.CashbackHistoryPresenter getCashbackHistoryPresenter() {
          return new com.welvevan.presentation.presenters.CashbackHistoryPresenter((CashbackHistoryViewFactory.proxyProvideView(cashbackHistoryModule)), provideClientProvider.get(), getBalanceChangedInteractor());
        }
        private void initialize(final CashbackHistoryModule cashbackHistoryModule) {
          this.cashbackHistoryModule = Preconditions.checkNotNull(cashbackHistoryModule);
        }
        private CashbackHistoryActivity injectCashbackHistoryActivity(CashbackHistoryActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          com.welvevan.presentation.activities.CashbackHistoryActivityMembersInjector.injectPresenter(instance, getCashbackHistoryPresenter());
          return instance;
        }
        @Override
        public void inject(CashbackHistoryActivity activity) {
          injectCashbackHistoryActivity(activity);
        }
        private CashbackHistoryInjector(CashbackHistoryModule cashbackHistoryModule) {
          initialize(cashbackHistoryModule);
        }

      }

      /**
       * Scope for HistoryKzActivity. Its presenter takes only the view and client.
       */
      private final class HistoryKzInjector implements HistoryKzActivityInjector {
        private HistoryKzModule historyKzModule;

        private com.welvevan.presentation.presenters.TypiPayPresenter getHistoryKzPresenter() {
          return new com.welvevan.presentation.presenters.TypiPayPresenter((HistoryKzViewFactory.proxyProvideView(historyKzModule)), provideClientProvider.get());
        }
        private void initialize(final HistoryKzModule historyKzModule) {
          this.historyKzModule = Preconditions.checkNotNull(historyKzModule);
        }
        private HistoryKzActivity injectHistoryKzActivity(HistoryKzActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          com.welvevan.presentation.activities.HistoryKzActivityMembersInjector.injectPresenter(instance, getHistoryKzPresenter());
          return instance;
        }
        @Override
        public void inject(HistoryKzActivity activity) {
          injectHistoryKzActivity(activity);
        }
        private HistoryKzInjector(HistoryKzModule historyKzModule) {
          initialize(historyKzModule);
        }

      }

      /**
       * Scope for TransactionHistoryFragment. It builds a presenter without the client or
       * TypiSession.
       */
      private final class TransactionHistoryInjector implements TransactionHistoryFragmentInjector {
        private TransactionHistoryFragmentModule transactionHistoryFragmentModule;

        private com.welvevan.domain.processing.ProcessingHistoryInteractor getGetTransactionHistoryInteractor() {
          return new com.welvevan.domain.processing.ProcessingHistoryInteractor(provideClientProvider.get(), bindProcessingRepositoryProvider.get());
        }

        /**
         * Three arguments: view, context and history use case.
         */
        private com.welvevan.presentation.presenters.TransactionHistoryPresenter getTransactionHistoryFragmentPresenter() {
          return new com.welvevan.presentation.presenters.TransactionHistoryPresenter((TransactionHistoryFragmentViewFactory.proxyProvideView(transactionHistoryFragmentModule)), provideContextProvider.get(), getGetTransactionHistoryInteractor());
        }
        private void initialize(final TransactionHistoryFragmentModule transactionHistoryFragmentModule) {
          this.transactionHistoryFragmentModule = Preconditions.checkNotNull(transactionHistoryFragmentModule);
        }
        private TransactionHistoryFragment injectTransactionHistoryFragment(TransactionHistoryFragment instance) {
          com.welvevan.presentation.fragments.TransactionHistoryFragmentMembersInjector.injectPresenter(instance,
              getTransactionHistoryFragmentPresenter());
          return instance;
        }
        @Override
        public void inject(TransactionHistoryFragment fragment) {
          injectTransactionHistoryFragment(fragment);
        }
        private TransactionHistoryInjector(TransactionHistoryFragmentModule transactionHistoryFragmentModule) {
          initialize(transactionHistoryFragmentModule);
        }

      }

      /**
       * Scope for BusTicketHistoryFragment. It builds the presenter over the cached bus
       * repository.
       */
      private final class BusTicketHistorySubcomponent implements BusTicketHistoryFragmentInjector {
        private BusTicketHistoryModule busTicketHistoryModule;

        private void initialize(final BusTicketHistoryModule busTicketHistoryModule) {
          this.busTicketHistoryModule = Preconditions.checkNotNull(busTicketHistoryModule);
        }

        private BusTicketHistoryPresenter getButTicketHistoryPresenter() {
          return new BusTicketHistoryPresenter(BusTicketHistoryViewFactory.proxyProvideView(busTicketHistoryModule),
              provideContextProvider.get(),
              provideClientProvider.get(),
              getGetBusTicketHistoryInteractor()
          );
        }

        private TicketHistory getGetBusTicketHistoryInteractor() {
          return new TicketHistory(bindBusRepositoryProvider.get());
        }

        private BusTicketHistoryFragment injectBusTicketHistoryFragment(BusTicketHistoryFragment instance) {
          BusTicketHistoryFragmentMembersInjector.injectPresenter(
              instance, getButTicketHistoryPresenter());
          return instance;
        }

        @Override
        public void inject(BusTicketHistoryFragment fragment) {
          injectBusTicketHistoryFragment(fragment);
        }

        private BusTicketHistorySubcomponent(BusTicketHistoryModule busTicketHistoryModule) {
          initialize(busTicketHistoryModule);
        }
      }

      /**
       * Scope for DemoTicketActivity. Its presenter takes the view and a made-action use case.
       */
      private final class DemoTicketSubcomponent implements DemoTicketActivityInjector {
        private DemoTicketModule demoTicketModule;

        private void initialize(final DemoTicketModule demoTicketModule) {
          this.demoTicketModule = Preconditions.checkNotNull(demoTicketModule);
        }

        private DemoTicketPresenter getDemoTicketPresenter() {
          return new DemoTicketPresenter(DemoTicketViewFactory.proxyProvideView(demoTicketModule),
              getMadeActionNewInteractor());
        }

        private MadeActionNewInteractor getMadeActionNewInteractor() {
          return new MadeActionNewInteractor(bindPullingRepositoryProvider.get(), bindCommandRepoProvider.get());
        }

        private DemoTicketActivity injectDemoTicketActivity(DemoTicketActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(
              instance, getXmppClient());
          DemoTicketActivity_MembersInjector.injectPresenter(
              instance, getDemoTicketPresenter());
          return instance;
        }

        @Override
        public void inject(DemoTicketActivity activity) {
          injectDemoTicketActivity(activity);
        }

        private DemoTicketSubcomponent(DemoTicketModule demoTicketModule) {
          initialize(demoTicketModule);
        }
      }

      /**
       * Scope for FinikOtherSumFragment. It is reached through plus(FinikModule), and its view
       * comes from FinikViewFactory.
       */
      private final class FinikOtherSumSubcomponent implements FinikOtherSumFragmentInjector {
        private FinikModule finikOtherSumModule;

        private void initialize(final FinikModule finikOtherSumModule) {
          this.finikOtherSumModule = Preconditions.checkNotNull(finikOtherSumModule);
        }

        private DonateFromUserUseCase getFinikDonateFromUserInteractor() {
          return new DonateFromUserUseCase(provideVenusSessionProvider.get(),
              bindFinikRepositoryProvider.get());
        }

        /**
         * Five arguments with the client before the TypiSession. The card-user presenter further
         * down takes them in the opposite order.
         */
        private DonationPresenter getFinikOtherSumPresenter() {
          return new DonationPresenter(FinikViewFactory.proxyProvideView(finikOtherSumModule),
              provideContextProvider.get(),
              provideClientProvider.get(),
              provideVenusSessionProvider.get(),
              getFinikDonateFromUserInteractor());
        }

        private FinikOtherSumFragment injectFinikOtherSumFragment(FinikOtherSumFragment instance) {
          FinikOtherSumFragmentMembersInjector.injectPresenter(
              instance, getFinikOtherSumPresenter());
          return instance;
        }

        @Override
        public void inject(FinikOtherSumFragment fragment) {
          injectFinikOtherSumFragment(fragment);
        }

        private FinikOtherSumSubcomponent(FinikModule finikOtherSumModule) {
          initialize(finikOtherSumModule);
        }
      }

      /**
       * Scope for FinikSuccessFragment. It builds FinikStatusPresenter.
       */
      private final class FinikSuccessSubcomponent implements FinikSuccessFragmentInjector {
        private FinikSuccessModule finikSuccessModule;

        private void initialize(final FinikSuccessModule finikSuccessModule) {
          this.finikSuccessModule = Preconditions.checkNotNull(finikSuccessModule);
        }

        private FinikStatusPresenter getFinikSuccessPresenter() {
          return new FinikStatusPresenter(FinikSuccessViewFactory.proxyProvideView(finikSuccessModule),
              provideContextProvider.get(),
              provideClientProvider.get(),
              getFinikStatusInteractor());
        }

        private FinikStatusUseCase getFinikStatusInteractor() {
          return new FinikStatusUseCase(bindFinikRepositoryProvider.get());
        }

        private FinikSuccessFragment injectFinikSuccessFragment(FinikSuccessFragment instance) {
          FinikSuccessFragmentMembersInjector.injectPresenter(
              instance, getFinikSuccessPresenter());
          return instance;
        }

        @Override
        public void inject(FinikSuccessFragment fragment) {
          injectFinikSuccessFragment(fragment);
        }

        private FinikSuccessSubcomponent(FinikSuccessModule finikSuccessModule) {
          initialize(finikSuccessModule);
        }
      }

      /**
       * Scope for FinikCarduserFragment. It builds UserDonationPresenter.
       */
      private final class FinikCarduserSubcomponent implements FinikCarduserFragmentInjector {
        private FinikCarduserModule finikCarduserModule;

        private void initialize(final FinikCarduserModule finikCarduserModule) {
          this.finikCarduserModule = Preconditions.checkNotNull(finikCarduserModule);
        }

        /**
         * Here the TypiSession goes third and the client fourth, matching UserDonationPresenter's
         * constructor.
         */
        private UserDonationPresenter getFinikCarduserPresenter() {
          return new UserDonationPresenter(FinikCarduserViewFactory.proxyProvideView(finikCarduserModule),
              provideContextProvider.get(),
              provideVenusSessionProvider.get(),
              provideClientProvider.get(),
              getFinikDonateFromUserInteractor());
        }

        private DonateFromUserUseCase getFinikDonateFromUserInteractor() {
          return new DonateFromUserUseCase(provideVenusSessionProvider.get(),
              bindFinikRepositoryProvider.get());
        }

        private FinikCarduserFragment injectFinikCarduserFragment(FinikCarduserFragment instance) {
          FinikCarduserFragmentMembersInjector.injectPresenter(
              instance, getFinikCarduserPresenter());
          return instance;
        }

        @Override
        public void inject(FinikCarduserFragment fragment) {
          injectFinikCarduserFragment(fragment);
        }

        private FinikCarduserSubcomponent(FinikCarduserModule finikCarduserModule) {
          initialize(finikCarduserModule);
        }
      }

      /**
       * Scope for FinikFragment. It builds FinikDonationPresenter with three Finik use cases.
       */
      private final class FinikSubcomponent implements FinikFragmentInjector {
        private FinikFragmentModule finikModule;

        private void initialize(final FinikFragmentModule finikModule) {
          this.finikModule = Preconditions.checkNotNull(finikModule);
        }

        private DonateFromTypiUseCase getFinikDonateFromTypiInteractor() {
          return new DonateFromTypiUseCase(bindFinikRepositoryProvider.get());
        }

        private FinikStatusUseCase getFinikStatusInteractor() {
          return new FinikStatusUseCase(bindFinikRepositoryProvider.get());
        }

        /**
         * Six arguments. The donation, status and sura use cases all read the cached Finik
         * repository.
         */
        private FinikDonationPresenter getFinikPresenter() {
          return new FinikDonationPresenter(FinikFragmentViewFactory.proxyProvideView(finikModule),
              provideContextProvider.get(),
              provideClientProvider.get(),
              getFinikDonateFromTypiInteractor(),
              getFinikStatusInteractor(),
              getFinikSuraInteractor());
        }

        private FinikSuraUseCase getFinikSuraInteractor() {
          return new FinikSuraUseCase(bindFinikRepositoryProvider.get());
        }

        private FinikFragment injectFinikFragment(FinikFragment instance) {
          FinikFragmentMembersInjector.injectPresenter(
              instance, getFinikPresenter());
          return instance;
        }

        @Override
        public void inject(FinikFragment fragment) {
          injectFinikFragment(fragment);
        }

        private FinikSubcomponent(FinikFragmentModule finikModule) {
          initialize(finikModule);
        }
      }

      /**
       * Scope for UpdateAppFragment. It reads the AppRepository through UpdateAppInteractor.
       */
      private final class UpdateAppSubcomponentImpl implements UpdateAppFragmentInjector {
        private UpdateAppModule updateAppModule;

        private void initialize(final UpdateAppModule updateAppModule) {
          this.updateAppModule = Preconditions.checkNotNull(updateAppModule);
        }

        private UpdateAppPresenter getUpdateAppPresenter() {
          return new UpdateAppPresenter(UpdateAppViewFactory.proxyProvideView(updateAppModule),
              getUpdateAppInteractor());
        }

        private UpdateAppInteractor getUpdateAppInteractor() {
          return new UpdateAppInteractor(bindJwtRepositoryProvider.get());
        }

        private UpdateAppFragment injectUpdateAppFragment(UpdateAppFragment instance) {
          UpdateAppFragmentMembersInjector.injectPresenter(
              instance, getUpdateAppPresenter());
          return instance;
        }

        @Override
        public void inject(UpdateAppFragment fragment) {
          injectUpdateAppFragment(fragment);
        }

        private UpdateAppSubcomponentImpl(UpdateAppModule updateAppModule) {
          initialize(updateAppModule);
        }
      }

      /**
       * Scope for GameTasksChatFragment. Both game use cases read the promo repository.
       */
      private final class GameTasksChatSubcomponent implements GameTasksChatFragmentInjector {
        private GameTasksChatModule gameTasksChatModule;

        private void initialize(final GameTasksChatModule gameTasksChatModule) {
          this.gameTasksChatModule = Preconditions.checkNotNull(gameTasksChatModule);
        }

        private GameTasksPresenter getGameTasksChatPresenter() {
          return new GameTasksPresenter(GameTasksChatViewFactory.proxyProvideView(gameTasksChatModule),
              provideContextProvider.get(),
              getGameChatListInteractor(),
              getGameChatDescInteractor());
        }

        private GetGameTasksUseCase getGameChatListInteractor() {
          return new GetGameTasksUseCase(bindPullingRepositoryProvider.get());
        }

        private ShowGameUseCase getGameChatDescInteractor() {
          return new ShowGameUseCase(bindPullingRepositoryProvider.get());
        }

        private GameTasksChatFragment injectGameTasksChatFragment(GameTasksChatFragment instance) {
          GameTasksChatFragmentMembersInjector.injectPresenter(
              instance, getGameTasksChatPresenter());
          return instance;
        }

        @Override
        public void inject(GameTasksChatFragment fragment) {
          injectGameTasksChatFragment(fragment);
        }

        private GameTasksChatSubcomponent(GameTasksChatModule gameTasksChatModule) {
          initialize(gameTasksChatModule);
        }
      }

      /**
       * Scope for StockSettingsActivity. It uses the stock_exchage-package notification use cases,
       * written out in full.
       */
      private final class StockSettingsSubcomponent implements StockSettingsActivityInjector {
        private StockSettingsModule stockSettingsModule;

        private void initialize(final StockSettingsModule stockSettingsModule) {
          this.stockSettingsModule = Preconditions.checkNotNull(stockSettingsModule);
        }

        /**
         * Fully qualified because the bare name GetNotificationsStateUseCase is imported from
         * crypto_exchange for the crypto settings scope.
         */
        private com.welvevan.domain.stock_exchage.GetNotificationsStateUseCase getGetStockNotificationsInteractor() {
          return new com.welvevan.domain.stock_exchage.GetNotificationsStateUseCase(bindObterelRepositoryProvider.get());
        }

        private com.welvevan.domain.stock_exchage.ChangeNotificationsUseCase getChangeStockNotificationsInteractor() {
          return new com.welvevan.domain.stock_exchage.ChangeNotificationsUseCase(bindObterelRepositoryProvider.get());
        }

        /**
         * Five arguments: view, client, TypiSession and the two obterel notification use cases.
         */
        private StockNotificationsPresenter getStockSettingsPresenter() {
          return new StockNotificationsPresenter(StockSettingsViewFactory.proxyProvideView(stockSettingsModule),
              provideClientProvider.get(),
              provideVenusSessionProvider.get(),
              getGetStockNotificationsInteractor(),
              getChangeStockNotificationsInteractor());
        }

        private StockSettingsActivity injectStockSettingsActivity(StockSettingsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(
              instance, getXmppClient());
          StockSettingsActivity_MembersInjector.injectPresenter(
              instance, getStockSettingsPresenter());
          return instance;
        }

        @Override
        public void inject(StockSettingsActivity activity) {
          injectStockSettingsActivity(activity);
        }

        private StockSettingsSubcomponent(StockSettingsModule stockSettingsModule) {
          initialize(stockSettingsModule);
        }
      }

      /**
       * Scope for CryptoSettingsActivity. Its bare use case names resolve to the crypto_exchange
       * imports.
       */
      private final class CryptoSettingsSubcomponent implements CryptoSettingsActivityInjector {
        private CryptoSettingsModule cryptoSettingsModule;

        private void initialize(final CryptoSettingsModule cryptoSettingsModule) {
          this.cryptoSettingsModule = Preconditions.checkNotNull(cryptoSettingsModule);
        }

        private GetNotificationsStateUseCase getGetCryptoNotificationsInteractor() {
          return new GetNotificationsStateUseCase(bindCryptoRepositoryProvider.get());
        }

        private ChangeNotificationsUseCase getChangeCryptoNotificationsInteractor() {
          return new ChangeNotificationsUseCase(bindCryptoRepositoryProvider.get());
        }

        /**
         * Five arguments, the same shape as the stock settings presenter but over the crypto
         * repository.
         */
        private CryptoNotificationsPresenter getCryptoSettingsPresenter() {
          return new CryptoNotificationsPresenter(CryptoSettingsViewFactory.proxyProvideView(cryptoSettingsModule),
              provideClientProvider.get(),
              provideVenusSessionProvider.get(),
              getGetCryptoNotificationsInteractor(),
              getChangeCryptoNotificationsInteractor());
        }

        private CryptoSettingsActivity injectCryptoSettingsActivity(CryptoSettingsActivity instance) {
          BaseActivity_MembersInjector.injectXmppClient(instance, getXmppClient());
          CryptoSettingsActivityMembersInjector.injectPresenter(
              instance, getCryptoSettingsPresenter());
          return instance;
        }

        @Override
        public void inject(CryptoSettingsActivity activity) {
          injectCryptoSettingsActivity(activity);
        }

        private CryptoSettingsSubcomponent(CryptoSettingsModule cryptoSettingsModule) {
          initialize(cryptoSettingsModule);
        }
      }

      /**
       * Scope for GameTasksFinanceFragment. Its game use cases read the payment repository.
       */
      private final class GameTasksFinanceSubcomponent implements GameTasksFinanceFragmentInjector {
        private GameTasksFinanceModule gameTasksFinanceModule;

        private void initialize(final GameTasksFinanceModule gameTasksFinanceModule) {
          this.gameTasksFinanceModule = Preconditions.checkNotNull(gameTasksFinanceModule);
        }

        private GameTasksFinancePresenter getGameTasksFinancePresenter() {
          return new GameTasksFinancePresenter(GameTasksFinanceViewFactory.proxyProvideView(gameTasksFinanceModule),
              provideContextProvider.get(),
              getGameFinanceListInteractor(),
              getGameFinanceDescInteractor());
        }

        private GameTasks getGameFinanceListInteractor() {
          return new GameTasks(bindProcessingRepositoryProvider.get());
        }

        private ShowGame getGameFinanceDescInteractor() {
          return new ShowGame(bindProcessingRepositoryProvider.get());
        }

        private GameTasksFinanceFragment injectGameTasksFinanceFragment(GameTasksFinanceFragment instance) {
          GameTasksFinanceFragmentMembersInjector.injectPresenter(
              instance, getGameTasksFinancePresenter());
          return instance;
        }

        @Override
        public void inject(GameTasksFinanceFragment fragment) {
          injectGameTasksFinanceFragment(fragment);
        }

        private GameTasksFinanceSubcomponent(GameTasksFinanceModule gameTasksFinanceModule) {
          initialize(gameTasksFinanceModule);
        }
      }

      /**
       * Service scope for MyInstanceIDListenerService. It builds the push token use case per
       * inject.
       */
      private final class FirebaseServiceSubcomponent implements MyInstanceIdListenerComponent {

        @Override
        public void inject(MyInstanceIDListenerService service) {
          injectMyInstanceIDListenerService(service);
        }

        /**
         * Defers the profile service, the same construction the main scope uses.
         */
        private RegisterPushTokenUseCase getSendFirebaseTokenInteractor() {
          return new RegisterPushTokenUseCase(provideClientProvider.get(),
              DoubleCheck.lazy(provideProfileServiceProvider));
        }

        private MyInstanceIDListenerService injectMyInstanceIDListenerService(MyInstanceIDListenerService instance) {
          MyInstanceIDListenerServiceMembersInjector.injectInteractor(
              instance, getSendFirebaseTokenInteractor());
          return instance;
        }

        private FirebaseServiceSubcomponent(MyInstanceIdListenerModule firebaseServiceModule) {
        }
      }

      /**
       * Each plus overload creates a new per-screen object, and Java picks the overload from the
       * module's static type. A new screen therefore needs both its module type and an overload
       * here.
       */
      @Override
      public MainActivityInjector plus(MainModule module) {
        return new MainSubcomponentImpl(module);
      }

      @Override
      public NotificationsActivityInjector plus(NotificationsModule module) {
        return new NotificationsSubcomponentImpl(module);
      }

      @Override
      public FCMListenerServiceInjector plus(FCMListenerServiceModule module) {
        return new FCMListenerSubcomponentImpl(module);
      }

      @Override
      public ConversationListFragmentInjector plus(ConversationListModule module) {
        return new ConversationListComponentImpl(module);
      }

      @Override
      public CallListFragmentInjector plus(CallListModule module) {
        return new CallListComponentImpl(module);
      }

      @Override
      public UserListFragmentInjector plus(UserListModule module) {
        return new UserListComponentImpl(module);
      }

      @Override
      public FinanceKzFragmentInjector plus(FinanceModule module) {
        // FinanceModule maps to the FinanceKz fragment scope.
        return new FinanceKzComponentImpl(module);
      }

      @Override
      public InvestmentFragmentInjector plus(InvestmentModule module) {
        return new InvestmentComponentImpl(module);
      }

      @Override
      public SettingsActivityInjector plus(SettingsModule module) {
        return new SettingsComponentImpl(module);
      }

      @Override
      public ProfileFragmentInjector plus(ProfileFragmentModule module) {
        return new ProfileComponentImpl(module);
      }

      @Override
      public ConversationDetailActivityInjector plus(ConversationDetailModule module) {
        return new ConversationDetailComponentImpl(module);
      }

      @Override
      public DemoInvestmentFragmentInjector plus(DemoInvestmentModule module) {
        return new DemoInvestmentComponentImpl(module);
      }

      @Override
      public UserDetailActivityInjector plus(UserDetailActivityModule module) {
        return new UserDetailComponentImpl(module);
      }

      @Override
      public SendActivityInjector plus(SendModule module) {
        return new SendComponentImpl(module);
      }

      @Override
      public EditGroupNameActivityInjector plus(EditGroupNameModule module) {
        return new EditGroupNameComponentImpl(module);
      }

      @Override
      public GroupDetailActivityInjector plus(GroupDetailScreenViewModule module) {
        return new GroupDetailComponentImpl(module);
      }

      @Override
      public AddGroupMemberActivityInjector plus(AddGroupMemberModule module) {
        return new AddGroupMemberComponentImpl(module);
      }

      @Override
      public CallsDetailsActivityInjector plus(CallsDetailsModule module) {
        return new CallsDetailsComponentImpl(module);
      }

      @Override
      public AudioCallActivityInjector plus(AudioCallModule module) {
        return new AudioCallComponentImpl(module);
      }

      @Override
      public IncomingCallComponent plus(IncomingCallModule module) {
        return new IncomingCallComponentImpl(module);
      }

      @Override
      public BlackListActivityInjector plus(BlackListModule module) {
        return new BlackListSubcomponent(module);
      }

      @Override
      public ZoomViewPlayerComponent plus(ZoomViewPlayerModule module) {
        return new ZoomViewPlayerSubcomponent(module);
      }

      @Override
      public UserDetailPhotoFragmentMainInjector plus(UserDetailPhotoFragmentMainModule module) {
        return new UserDetailPhotoMainSubcomponent(module);
      }

      @Override
      public UserDetailPhotoFragmentInjector plus(UserDetailPhotoFragmentModule module) {
        return new UserDetailPhotoSubcomponent(module);
      }

      @Override
      public UserPhotoComponent plus(UserPhotoModule module) {
        return new UserPhotoSubcomponent(module);
      }

      @Override
      public ProfilePhotoActivityInjector plus(ProfilePhotoModule module) {
        return new ProfilePhotoSubcomponent(module);
      }

      @Override
      public PickachuActivityInjector plus(PickachuModule module) {
        return new PickachuSubcomponent(module);
      }

      @Override
      public PhotoReactedUserListFragmentInjector plus(PhotoReactedUserListModule module) {
        return new PhotoReactedUserListSubcomponent(module);
      }

      @Override
      public PhotoZoomViewedUserListFragmentInjector plus(PhotoZoomViewedUserListModule module) {
        return new PhotoZoomViewedUserListSubcomponent(module);
      }

      @Override
      public PhotoViewedUserListFragmentInjector plus(PhotoViewedUserListModule module) {
        return new PhotoViewedUserListSubcomponent(module);
      }

      @Override
      public PhotoViewsActivityInjector plus(PhotoViewsModule module) {
        return new PhotoViewsSubcomponent(module);
      }

      @Override
      public ScanQrSubcomponent plus(ScanQrModule module) {
        return new ScanQrSubcomponentImpl(module);
      }

      @Override
      public ShowQrActivityInjector plus(ShowQrModule module) {
        return new ShowQrSubcomponentImpl(module);
      }

      @Override
      public SendMoneyActivityInjector plus(SendMoneyModule module) {
        return new SendMoneySubcomponentImpl(module);
      }

      @Override
      public SetPinCodeDialogFragmentInjector plus(SetPinCodeModule module) {
        return new SetPinCodeSubcomponentImpl(module);
      }

      @Override
      public UpridPassportDataActivityInjector plus(UpridPassportDataModule module) {
        return new PassportDataSubcomponentImpl(module);
      }

      /**
       * PinFragmentModule maps to the enter-PIN dialog scope.
       */
      @Override
      public EnterPinCodeDialogFragmentInjector plus(PinFragmentModule module) {
        return new EnterPinCodeSubcomponentImpl(module);
      }

      @Override
      public WithdrawKzComponent plus(WithdrawKzModule module) {
        return new WithdrawKzSubcomponentImpl(module);
      }

      @Override
      public MyCardActivityInjector plus(MyCardModule module) {
        return new MyCardSubcomponentImpl(module);
      }

      @Override
      public TransactionHistoryActivityInjector plus(TransactionHistoryActivityModule module) {
        return new TransactionHistorySubcomponentImpl(module);
      }

      @Override
      public InstructionComponent plus(InstructionModule module) {
        return new InstructionSubcomponentImpl(module);
      }

      /**
       * PaymentViewModule maps to the transaction details dialog scope.
       */
      @Override
      public TransactionDetailsDialogFragmentInjector plus(PaymentViewModule module) {
        return new TransactionDetailsSubcomponentImpl(module);
      }

      @Override
      public LimitsAndTariffsKzActivityInjector plus(LimitsAndTariffsKzModule module) {
        return new LimitsAndTariffsKzSubcomponentImpl(module);
      }

      @Override
      public QuestionnaireItemsFragmentInjector plus(QuestionnaireItemsModule module) {
        return new QuestionnaireItemsSubcomponentImpl(module);
      }

      @Override
      public GetLocationActivityInjector plus(GetLocationModule module) {
        return new GetLocationSubcomponentImpl(module);
      }

      @Override
      public TopInvestorsActivityInjector plus(TopInvestorsModule module) {
        return new TopInvestorsSubcomponentImpl(module);
      }

      @Override
      public IntroComponent plus(IntroModule module) {
        return new IntroSubcomponentImpl(module);
      }

      @Override
      public GooglePayInstructionActivityInjector plus(GooglePayInstructionModule module) {
        return new GooglePayInstructionSubcomponentImpl(module);
      }

      @Override
      public GoogleSamsungPayInstructionActivityInjector plus(GoogleSamsungPayInstructionModule module) {
        return new GoogleSamsungPayInstructionSubcomponentImpl(module);
      }

      @Override
      public SamsungPayInstructionActivityInjector plus(SamsungPayInstructionModule module) {
        return new SamsungPayInstructionSubcomponentImpl(module);
      }

      @Override
      public PullingDialogFragmentInjector plus(PullingDialogModule module) {
        return new PullingDialogSubcomponentImpl(module);
      }

      @Override
      public SelectContactActivityInjector plus(SelectContactModule module) {
        return new SelectContactSubcomponentImpl(module);
      }

      @Override
      public InvestorFriendsActivityInjector plus(InvestorFriendsModule module) {
        return new InvestorFriendsSubcomponentImpl(module);
      }

      @Override
      public CardDataBottomSheetInjector plus(CardDataBottomSheetModule module) {
        return new CardDataSheetInjector(module);
      }

      @Override
      public MonthCashbacksFragmentInjector plus(MonthCashbacksModule module) {
        return new MonthCashbacksInjector(module);
      }

      @Override
      public CashoutFinishedDialogFragmentInjector plus(CashoutFinishedModule module) {
        return new CashoutFinishedInjector(module);
      }

      @Override
      public EnterOtpDialogFragmentInjector plus(EnterOtpModule module) {
        return new EnterOtpInjector(module);
      }

      @Override
      public CashbackUpInstructionActivityInjector plus(CashbackUpInstructionModule module) {
        return new CashbackUpInstructionInjector(module);
      }

      /**
       * DialogStatusModule maps to the dialog status fragment scope.
       */
      @Override
      public InjectedFragmentInjector plus(DialogStatusModule module) {
        return new DialogStatusInjector(module);
      }

      @Override
      public RecoveryPinDialogFragmentInjector plus(RecoveryPinDialogFragmentModule module) {
        return new RecoveryPinInjector(module);
      }

      @Override
      public TransfersActivityInjector plus(TransfersModule module) {
        return new TransfersInjector(module);
      }

      @Override
      public LoanRequestActivityInjector plus(LoanRequestModule module) {
        return new LoanRequestInjector(module);
      }

      @Override
      public CashbackHistoryActivityInjector plus(CashbackHistoryModule module) {
        return new CashbackHistoryInjector(module);
      }

      @Override
      public HistoryKzActivityInjector plus(HistoryKzModule module) {
        return new HistoryKzInjector(module);
      }

      @Override
      public TransactionHistoryFragmentInjector plus(TransactionHistoryFragmentModule module) {
        return new TransactionHistoryInjector(module);
      }

      @Override
      public BusTicketHistoryFragmentInjector plus(BusTicketHistoryModule module) {
        return new BusTicketHistorySubcomponent(module);
      }

      @Override
      public DemoTicketActivityInjector plus(DemoTicketModule module) {
        return new DemoTicketSubcomponent(module);
      }

      /**
       * FinikModule maps to the other-sum fragment, while FinikFragmentModule maps to
       * FinikFragment.
       */
      @Override
      public FinikOtherSumFragmentInjector plus(FinikModule module) {
        return new FinikOtherSumSubcomponent(module);
      }

      @Override
      public FinikSuccessFragmentInjector plus(FinikSuccessModule module) {
        return new FinikSuccessSubcomponent(module);
      }

      @Override
      public FinikCarduserFragmentInjector plus(FinikCarduserModule module) {
        return new FinikCarduserSubcomponent(module);
      }

      @Override
      public FinikFragmentInjector plus(FinikFragmentModule module) {
        return new FinikSubcomponent(module);
      }

      @Override
      public UpdateAppFragmentInjector plus(UpdateAppModule module) {
        return new UpdateAppSubcomponentImpl(module);
      }

      @Override
      public GameTasksChatFragmentInjector plus(GameTasksChatModule module) {
        return new GameTasksChatSubcomponent(module);
      }

      @Override
      public StockSettingsActivityInjector plus(StockSettingsModule module) {
        return new StockSettingsSubcomponent(module);
      }

      @Override
      public CryptoSettingsActivityInjector plus(CryptoSettingsModule module) {
        return new CryptoSettingsSubcomponent(module);
      }

      @Override
      public GameTasksFinanceFragmentInjector plus(GameTasksFinanceModule module) {
        return new GameTasksFinanceSubcomponent(module);
      }

      @Override
      public MyInstanceIdListenerComponent plus(MyInstanceIdListenerModule module) {
        return new FirebaseServiceSubcomponent(module);
      }

      /**
       * Injects EditProfileNameActivity with a new presenter on every call; the view comes straight
       * from the module.
       */
      private final class EditProfileNameComponentImpl implements EditProfileNameActivityInjector {
        private EditProfileNameModule editProfileNameModule;

        private EditProfileNameComponentImpl(EditProfileNameModule editProfileNameModule) {
          this.editProfileNameModule = Preconditions.checkNotNull(editProfileNameModule);
        }

        @Override
        public void inject(EditProfileNameActivity activity) {
          BaseActivity_MembersInjector.injectXmppClient(activity, AppComponent.this.getXmppClient());
          EditProfileNameActivityMembersInjector.injectPresenter(activity, getEditProfileNamePresenter());
        }

        /**
         * Two arguments: the module view and a nickname use case over the user repository.
         */
        private ProfileEditPresenter getEditProfileNamePresenter() {
          return new ProfileEditPresenter(EditProfileNameViewFactory.proxyProvideView(editProfileNameModule),
              new UpdateCurrentUserNickname(provideUserRepoProvider.get()));
        }
      }

      /**
       * Injects CreateGroupNameActivity; the group is created and its avatar saved through the
       * conversation repository.
       */
      private final class CreateGroupNameComponentImpl implements CreateGroupNameActivityInjector {
        private CreateGroupNameModule createGroupNameModule;

        private CreateGroupNameComponentImpl(CreateGroupNameModule createGroupNameModule) {
          this.createGroupNameModule = Preconditions.checkNotNull(createGroupNameModule);
        }

        @Override
        public void inject(CreateGroupNameActivity activity) {
          BaseActivity_MembersInjector.injectXmppClient(activity, AppComponent.this.getXmppClient());
          CreateGroupNameActivityMembersInjector.injectPresenter(activity, getCreateGroupPresenter());
        }

        /**
         * Five arguments. The create and avatar use cases both read the cached conversation
         * repository.
         */
        private CreateGroupPresenter getCreateGroupPresenter() {
          return new CreateGroupPresenter(CreateGroupNameViewFactory.proxyProvideView(createGroupNameModule),
              AppComponent.this.provideClientProvider.get(),
              new CreateGroupUseCase(bindConversationRepoProvider.get()),
              new SaveGroupAvatarUseCase(bindConversationRepoProvider.get()),
              ScreenComponentImpl.this.getUserChangedInteractor());
        }
      }

      /**
       * Injects CreateGroupUsersActivity with the friends list and the user change events.
       */
      private final class CreateGroupUsersComponentImpl implements CreateGroupUsersActivityInjector {
        private CreateGroupUsersModule createGroupUsersModule;

        private CreateGroupUsersComponentImpl(CreateGroupUsersModule createGroupUsersModule) {
          this.createGroupUsersModule = Preconditions.checkNotNull(createGroupUsersModule);
        }

        @Override
        public void inject(CreateGroupUsersActivity activity) {
          BaseActivity_MembersInjector.injectXmppClient(activity, AppComponent.this.getXmppClient());
          CreateGroupUsersActivityMembersInjector.injectPresenter(activity, getCreateGroupUsersPresenter());
        }

        /**
         * Three arguments: the module view, the friend list and user events.
         */
        private CreateGroupUsersPresenter getCreateGroupUsersPresenter() {
          return new CreateGroupUsersPresenter(CreateGroupUsersViewFactory.proxyProvideView(createGroupUsersModule),
              ScreenComponentImpl.this.getGetUserListInteractor(),
              ScreenComponentImpl.this.getUserChangedInteractor());
        }
      }

      /**
       * Injects ComposeUsersListActivity; calls go through the shared call manager.
       */
      private final class ComposeUsersListComponentImpl implements ComposeUsersListActivityInjector {
        private ComposeUsersListScreenViewModule composeUsersListModule;

        private ComposeUsersListComponentImpl(ComposeUsersListScreenViewModule composeUsersListModule) {
          this.composeUsersListModule = Preconditions.checkNotNull(composeUsersListModule);
        }

        @Override
        public void inject(ComposeUsersListActivity activity) {
          BaseActivity_MembersInjector.injectXmppClient(activity, AppComponent.this.getXmppClient());
          ComposeUsersListActivityMembersInjector.injectPresenter(activity, getComposePresenter());
        }

        /**
         * Six arguments: view, client, call manager, friend list, user events and connection
         * status.
         */
        private ComposePresenter getComposePresenter() {
          return new ComposePresenter(
              ComposeUsersListScreenViewFactory.proxyProvideComposeUsersListScreenView(composeUsersListModule),
              AppComponent.this.provideClientProvider.get(),
              AppComponent.this.provideTypiCallClientProvider.get(),
              ScreenComponentImpl.this.getGetUserListInteractor(),
              ScreenComponentImpl.this.getUserChangedInteractor(),
              new ConnectionStatusUseCase(provideRealtimeServiceProvider.get()));
        }
      }

      /**
       * Injects CryptoExchangeFragment; the game state is read from the crypto repository.
       */
      private final class CryptoExchangeComponentImpl implements CryptoExchangeFragmentInjector {
        private CryptoExchangeModule cryptoExchangeModule;

        private CryptoExchangeComponentImpl(CryptoExchangeModule cryptoExchangeModule) {
          this.cryptoExchangeModule = Preconditions.checkNotNull(cryptoExchangeModule);
        }

        @Override
        public void inject(CryptoExchangeFragment fragment) {
          CryptoExchangeFragmentMembersInjector.injectPresenter(fragment, getGameStatePresenter());
        }

        /**
         * GetGameStateUseCase here is the users-package type, written out in full, and it reads
         * the crypto repository.
         */
        private GameStatePresenter getGameStatePresenter() {
          return new GameStatePresenter(CryptoExchangeViewFactory.proxyProvideView(cryptoExchangeModule),
              AppComponent.this.provideContextProvider.get(),
              AppComponent.this.provideClientProvider.get(),
              new com.welvevan.domain.users.GetGameStateUseCase(bindCryptoRepositoryProvider.get()));
        }
      }

      /**
       * Injects StockExchangeFragment; the account status and game state come from the Obterel
       * repository, the gift from the Ataix one.
       */
      private final class StockExchangeComponentImpl implements StockExchangeFragmentInjector {
        private StockExchangeModule stockExchangeModule;

        private StockExchangeComponentImpl(StockExchangeModule stockExchangeModule) {
          this.stockExchangeModule = Preconditions.checkNotNull(stockExchangeModule);
        }

        @Override
        public void inject(StockExchangeFragment fragment) {
          StockExchangeFragmentMembersInjector.injectPresenter(fragment, getGamePresenter());
        }

        /**
         * The status use case gets a new obterel repository, while the game-state use case gets
         * the cached one.
         */
        private GamePresenter getGamePresenter() {
          return new GamePresenter(StockExchangeViewFactory.proxyProvideView(stockExchangeModule),
              AppComponent.this.provideContextProvider.get(),
              AppComponent.this.provideClientProvider.get(),
              new GetObterelStatusUseCase(ScreenComponentImpl.this.getObterelRepositoryImpl()),
              new GetObterelGameStateUseCase(bindObterelRepositoryProvider.get()),
              new GetAtaixGiftInteractor(bindAtaixRepositoryProvider.get()));
        }
      }

      @Override
      public EditProfileNameActivityInjector plus(EditProfileNameModule module) {
        return new EditProfileNameComponentImpl(module);
      }

      @Override
      public CreateGroupNameActivityInjector plus(CreateGroupNameModule module) {
        return new CreateGroupNameComponentImpl(module);
      }

      @Override
      public CreateGroupUsersActivityInjector plus(CreateGroupUsersModule module) {
        return new CreateGroupUsersComponentImpl(module);
      }

      @Override
      public ComposeUsersListActivityInjector plus(ComposeUsersListScreenViewModule module) {
        return new ComposeUsersListComponentImpl(module);
      }

      @Override
      public CryptoExchangeFragmentInjector plus(CryptoExchangeModule module) {
        return new CryptoExchangeComponentImpl(module);
      }

      @Override
      public StockExchangeFragmentInjector plus(StockExchangeModule module) {
        return new StockExchangeComponentImpl(module);
      }

      /**
       * Injects DemoCryptoWalletActivity; status, list and wallet creation go through the crypto
       * repository.
       */
      private final class DemoCryptoWalletComponentImpl implements DemoCryptoWalletActivityInjector {
        private DemoCryptoWalletsModule demoCryptoWalletsModule;

        private DemoCryptoWalletComponentImpl(DemoCryptoWalletsModule demoCryptoWalletsModule) {
          this.demoCryptoWalletsModule = Preconditions.checkNotNull(demoCryptoWalletsModule);
        }

        @Override
        public void inject(DemoCryptoWalletActivity activity) {
          BaseActivity_MembersInjector.injectXmppClient(activity, AppComponent.this.getXmppClient());
          DemoCryptoWalletActivityMembersInjector.injectPresenter(activity, getCryptoWalletPresenter());
        }

        /**
         * Three crypto use cases each get their own repository from getCryptoRepositoryImpl, so
         * one presenter build creates three.
         */
        private CryptoWalletPresenter getCryptoWalletPresenter() {
          return new CryptoWalletPresenter(DemoCryptoWalletsViewFactory.proxyProvideView(demoCryptoWalletsModule),
              AppComponent.this.provideUserProvider.get(),
              new GetCryptoStatusUseCase(ScreenComponentImpl.this.getCryptoRepositoryImpl()),
              new SyncCryptoListUseCase(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.getCryptoRepositoryImpl()),
              new CreateCryptoWalletUseCase(ScreenComponentImpl.this.getCryptoRepositoryImpl()),
              ScreenComponentImpl.this.getGetInvestmentUnreadCountEventsInteractor());
        }
      }

      /**
       * Injects DemoObterelActivity; status, list and account creation go through the Obterel
       * repository.
       */
      private final class DemoObterelComponentImpl implements DemoObterelActivityInjector {
        private DemoObterelModule demoObterelModule;

        private DemoObterelComponentImpl(DemoObterelModule demoObterelModule) {
          this.demoObterelModule = Preconditions.checkNotNull(demoObterelModule);
        }

        @Override
        public void inject(DemoObterelActivity activity) {
          BaseActivity_MembersInjector.injectXmppClient(activity, AppComponent.this.getXmppClient());
          DemoObterelActivityMembersInjector.injectPresenter(activity, getObterelPresenter());
        }

        /**
         * Status, create and sync each get a new obterel repository, so one build creates three.
         */
        private ObterelPresenter getObterelPresenter() {
          return new ObterelPresenter(DemoObterelModuleProvideViewFactory.proxyProvideView(demoObterelModule),
              AppComponent.this.provideUserProvider.get(),
              new GetObterelStatusUseCase(ScreenComponentImpl.this.getObterelRepositoryImpl()),
              new CreateObterelUseCase(ScreenComponentImpl.this.getObterelRepositoryImpl()),
              new SyncObterelListUseCase(AppComponent.this.provideClientProvider.get(), ScreenComponentImpl.this.getObterelRepositoryImpl()),
              ScreenComponentImpl.this.getGetInvestmentUnreadCountEventsInteractor());
        }
      }

      @Override
      public DemoCryptoWalletActivityInjector plus(DemoCryptoWalletsModule module) {
        return new DemoCryptoWalletComponentImpl(module);
      }

      @Override
      public DemoObterelActivityInjector plus(DemoObterelModule module) {
        return new DemoObterelComponentImpl(module);
      }

      /**
       * Returns the app-wide cached App.
       */
      @Override
      public App appProvider() {
        return AppComponent.this.provideAppProvider.get();
      }

      @Override
      public AppSession typiClient() {
        return AppComponent.this.provideClientProvider.get();
      }

      /**
       * Returns the cached Ataix ApiService of this screen scope.
       */
      @Override
      public ApiService apiAtaixService() {
        return provideAtaixServiceProvider.get();
      }

      @Override
      public WalletApi apiCryptoExchangeService() {
        return provideAtomExchangeServiceProvider.get();
      }

      @Override
      public CryptoWalletApi apiCryptoService() {
        return provideAtomServiceProvider.get();
      }

      @Override
      public DepositoryApi apiStockExchangeService() {
        return providePapyrusExchangeServiceProvider.get();
      }

      @Override
      public ObterelAccountApi apiObterelService() {
        return providePapyrusServiceProvider.get();
      }

      @Override
      public AppStateApi apiStateService() {
        return provideStateServiceProvider.get();
      }

      /**
       * Returns this scope's cached user repository, the same one its use cases receive.
       */
      @Override
      public UserRepository userRepository() {
        return provideUserRepoProvider.get();
      }

      @Override
      public MessageRepository messageRepository() {
        return bindMessageRepoProvider.get();
      }

      @Override
      public BanRepository bannedRepository() {
        return bindBannedRepositoryProvider.get();
      }

      @Override
      public ContactRepository contactRepository() {
        return bindContactRepoProvider.get();
      }

      @Override
      public ConversationRepository conversationRepository() {
        return bindConversationRepoProvider.get();
      }

      /**
       * Called only from SubcomponentImpl.plus(). All screen-scope providers are assigned before
       * it returns.
       */
      private ScreenComponentImpl() {
        initialize();
      }

    }
  }

  /**
   * Collects the single module AppComponent needs. Reusing one Builder for several build() calls
   * gives separate components built from the same module.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs, and build() checks exactly that.
     */
    private BaseApplicationModule baseApplicationModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException and returns this Builder for chaining.
     */
    public Builder baseApplicationModule(BaseApplicationModule baseApplicationModule) {
      this.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
      return this;
    }

    /**
     * Fails if the module was never set. The message reads, for example,
     * "com.welvevan.di.modules.BaseApplicationModule must be set". Each call returns a new component with its own
     * singletons.
     */
    public TypiAppComponent build() {
      // Guards the only required input before the constructor reads builder.baseApplicationModule.
      if (baseApplicationModule == null) {
        throw new IllegalStateException(BaseApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Hands this Builder to the constructor, which runs initialize and assigns every app-wide
      // provider.
      return new AppComponent(this);
    }
  }
}
