/*
 * Builds ChatPresenter objects for a ConversationDetailView by keeping one javax.inject.Provider
 * per presenter dependency and resolving them only when a presenter is asked for. The constructor,
 * or the static create() that wraps it, stores 56 providers in final fields and calls none of
 * them. get() calls every provider once and hands the results to newConversationDetailPresenter,
 * which passes them in the same order to the ChatPresenter constructor. The only state is the
 * provider set, so every get() call yields a separate ChatPresenter built from whatever each
 * provider returns at that moment.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import app.App;
import com.welvevan.AppSession;
import com.welvevan.CallManager;
import com.welvevan.CaliforniaClient;
import com.welvevan.TypiSession;
import com.welvevan.domain.call.CallStateChanges;
import com.welvevan.domain.chat.ClearConversationHistoryUseCase;
import com.welvevan.domain.chat.ConversationNotificationsUseCase;
import com.welvevan.domain.chat.DeletedConversationEventsUseCase;
import com.welvevan.domain.group.GetMembersUseCase;
import com.welvevan.domain.chat.GetSingleUserConversationInteractor;
import com.welvevan.domain.chat.LeaveAndDeleteGroupUseCase;
import com.welvevan.domain.chat.ReceiveFakeMessageUseCase;
import com.welvevan.domain.chat.ReportMessageUseCase;
import com.welvevan.domain.chat.SetMessageReadInteractor;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.crypto.CreateCryptoWalletUseCase;
import com.welvevan.domain.crypto.GetCryptoStartedUseCase;
import com.welvevan.domain.crypto.GetCryptoStatusUseCase;
import com.welvevan.domain.crypto.SyncCryptoListUseCase;
import com.welvevan.domain.obterel.CreateObterelUseCase;
import com.welvevan.domain.obterel.GetObterelStartedUseCase;
import com.welvevan.domain.obterel.GetObterelStatusUseCase;
import com.welvevan.domain.obterel.SyncObterelListUseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;
import com.welvevan.domain.group.LeaveGroupUseCase;
import com.welvevan.domain.messages.MediaFilesUseCase;
import com.welvevan.domain.messages.MessageChangedEventsUseCase;
import com.welvevan.domain.messages.MessageDeletedEventsUseCase;
import com.welvevan.domain.messages.MessageEventsUseCase;
import com.welvevan.domain.messages.MessagesUseCase;
import com.welvevan.domain.messages.MessageStatusEventsUseCase;
import com.welvevan.domain.messages.PullingMessageUseCase;
import com.welvevan.domain.messages.SaveDraftUseCase;
import com.welvevan.domain.messages.SendMessageUseCase;
import com.welvevan.domain.messages.SendTypingEventUseCase;
import com.welvevan.domain.messages.TypingEventsUseCase;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.domain.processing.ConversationMessages;
import com.welvevan.domain.processing.CryptoDialogCounterparty;
import com.welvevan.domain.processing.ObterelDialogCounterparty;
import com.welvevan.domain.processing.DialogInfoEvents;
import com.welvevan.domain.processing.GetVenusTransaction;
import com.welvevan.domain.processing.ProcessingDialogInteractor;
import com.welvevan.domain.commands.MadeActionInteractor;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.ReportUserUseCase;
import com.welvevan.domain.users.SwitchVeniceUseCase;
import com.welvevan.domain.users.TagUnknownFriend;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import javax.inject.Provider;
import questionnaire.GetQuestionnaireUseCase;
import views.ConversationDetailView;
import io.reactivex.Scheduler;
import moderation.BanUserInteractor;
import moderation.UnbanUserInteractor;

/**
 * Implements the raw Provider type, so the interface's get() returns Object and the ChatPresenter
 * return type below is a covariant narrowing. Instances hold nothing mutable: the 56 fields are
 * final and set once in the constructor. Several factories built from the same providers behave
 * identically. Whether they share dependency objects depends only on how those providers are
 * bound.
 */
public final class ConversationDetailPresenterFactory implements Provider {
  /**
   * Supplies the first argument of every presenter built. The field declaration order from here
   * down matches the argument order used in get(), create() and newConversationDetailPresenter, so
   * keep all four lists aligned when adding or moving a dependency.
   */
  private final Provider<ConversationDetailView> viewProvider;

  /**
   * The Android Context is fetched through its provider at get() time rather than captured when
   * the factory is built, so each presenter receives whatever Context the provider returns when
   * that presenter is created.
   */
  private final Provider<Context> contextProvider;

  /**
   * Provides an AppSession. The field is named after the client parameter of
   * newConversationDetailPresenter it feeds, not after its type, so search by type when tracing
   * where this object goes.
   */
  private final Provider<AppSession> clientProvider;

  private final Provider<App> appProvider;

  private final Provider<CaliforniaClient> californiaClientProvider;

  /**
   * Provides a CallManager, which newConversationDetailPresenter receives as typiCallClient.
   */
  private final Provider<CallManager> typiCallClientProvider;

  /**
   * Provides a TypiSession, which newConversationDetailPresenter receives as venusSession. As with
   * the fields around it, the name and the type do not match, and the code goes by the type.
   */
  private final Provider<TypiSession> venusSessionProvider;

  /**
   * From here on, field names end in InteractorProvider even where the provided type is a UseCase
   * or another kind of class. The name always mirrors the matching parameter of
   * newConversationDetailPresenter.
   */
  private final Provider<MessagesUseCase> getMessageListInteractorProvider;

  private final Provider<TypingEventsUseCase> typingEventsInteractorProvider;

  /**
   * Provides a ConnectionStatusUseCase. This is the tenth provider called in get(), which matters
   * when tracing a failure: if it throws, the nine before it have already run.
   */
  private final Provider<ConnectionStatusUseCase> connectionStateInteractorProvider;

  private final Provider<SendTypingEventUseCase> sendTypingEventInteractorProvider;

  private final Provider<SendMessageUseCase> sendMessageInteractorProvider;

  private final Provider<SetMessageReadInteractor> setMessageReadInteractorProvider;

  /**
   * Provides a ConversationNotificationsUseCase, passed on as conversationChangeInteractor.
   */
  private final Provider<ConversationNotificationsUseCase> conversationChangeInteractorProvider;

  /**
   * Provides a UserEventsByIdUseCase, passed on as userChangedInteractor.
   */
  private final Provider<UserEventsByIdUseCase> userChangedInteractorProvider;

  private final Provider<GetSingleUserConversationInteractor> getSingleUserConversationInteractorProvider;

  /**
   * Provides a GetMembersUseCase from the group package, passed on as
   * loadConversationMembersInteractor.
   */
  private final Provider<GetMembersUseCase> loadConversationMembersInteractorProvider;

  /**
   * Provides a DeletedConversationEventsUseCase, passed on as conversationDeletedInteractor.
   */
  private final Provider<DeletedConversationEventsUseCase> conversationDeletedInteractorProvider;

  private final Provider<ClearConversationHistoryUseCase> clearHistoryInteractorProvider;

  /**
   * Three conversation-removal dependencies follow in fixed order: leave group, delete
   * conversation, then leave and delete. That order must stay the same in every argument list.
   */
  private final Provider<LeaveGroupUseCase> leaveGroupInteractorProvider;

  private final Provider<DeleteConversationUseCase> deleteChatInteractorProvider;

  /**
   * Provides a LeaveAndDeleteGroupUseCase even though the field and parameter name speak of a
   * conversation.
   */
  private final Provider<LeaveAndDeleteGroupUseCase> leaveAndDeleteConversationInteractorProvider;

  /**
   * The four message event sources (new, status, changed, deleted) sit next to each other in this
   * order in every argument list.
   */
  private final Provider<MessageEventsUseCase> messageEventsInteractorProvider;

  private final Provider<MessageStatusEventsUseCase> messageStatusEventsInteractorProvider;

  private final Provider<MessageChangedEventsUseCase> messageChangedEventsInteractorProvider;

  private final Provider<MessageDeletedEventsUseCase> messageDeletedInteractorProvider;

  private final Provider<TagUnknownFriend> tagUnknownFriendInteractorProvider;

  private final Provider<SaveDraftUseCase> saveDraftMessageInteractorProvider;

  private final Provider<MediaFilesUseCase> getMediaFilesInteractorProvider;

  private final Provider<SwitchVeniceUseCase> switchVeniceInteractorProvider;

  /**
   * Provides a CallStateChanges, passed on as callStateChangedInteractor.
   */
  private final Provider<CallStateChanges> callStateChangedInteractorProvider;

  /**
   * Provides a BalanceUpdates, passed on as balanceChangedInteractor.
   */
  private final Provider<BalanceUpdates> balanceChangedInteractorProvider;

  /**
   * Provides a GetVenusTransaction, passed on as getTransactionInteractor.
   */
  private final Provider<GetVenusTransaction> getTransactionInteractorProvider;

  /**
   * Provides a ProcessingDialogInteractor, passed on as getDialogItemForMessageInteractor. The two
   * counterparty providers that follow form a Crypto and Obterel pair.
   */
  private final Provider<ProcessingDialogInteractor> getDialogItemForMessageInteractorProvider;

  /**
   * The Crypto and Obterel dependencies come in pairs (dialog counterparty, status, create, list
   * sync, started). Each pair is adjacent in every argument list with the Crypto one first, except
   * that the scheduler sits between the list-sync pair and the started pair.
   */
  private final Provider<CryptoDialogCounterparty> getDialogItemForCryptoInteractorProvider;

  private final Provider<ObterelDialogCounterparty> getDialogItemForObterelInteractorProvider;

  private final Provider<DialogInfoEvents> dialogInfoEventsInteractorProvider;

  /**
   * Ban and unban are supplied by two separate interactors, kept adjacent in this order.
   */
  private final Provider<BanUserInteractor> banUserInteractorProvider;

  private final Provider<UnbanUserInteractor> unbanUserInteractorProvider;

  private final Provider<ReportUserUseCase> reportUserInteractorProvider;

  private final Provider<ReportMessageUseCase> reportMessageInteractorProvider;

  private final Provider<GetQuestionnaireUseCase> getQuestionnaireInteractorProvider;

  /**
   * Provides a ReceiveFakeMessageUseCase, passed through unchanged like every other dependency.
   * This factory does not call it.
   */
  private final Provider<ReceiveFakeMessageUseCase> receiveFakeMessageInteractorProvider;

  /**
   * Provides a PullingMessageUseCase, passed on as getPullingMessageInteractor.
   */
  private final Provider<PullingMessageUseCase> getPullingMessageInteractorProvider;

  /**
   * Provides a ConversationMessages, passed on as messageOtpEventsInteractor. The type comes from
   * the processing package, not the messages package.
   */
  private final Provider<ConversationMessages> messageOtpEventsInteractorProvider;

  private final Provider<GetUserPhotosUseCase> getUserPhotosInteractorProvider;

  /**
   * Provides a MadeActionInteractor from the commands package, passed on as madeActionInteractor.
   */
  private final Provider<MadeActionInteractor> madeActionInteractorProvider;

  private final Provider<GetCryptoStatusUseCase> getCryptoStatusInteractorProvider;

  private final Provider<GetObterelStatusUseCase> getObterelStatusInteractorProvider;

  private final Provider<CreateCryptoWalletUseCase> createCryptoWalletInteractorProvider;

  private final Provider<CreateObterelUseCase> createObterelInteractorProvider;

  /**
   * Provides a SyncCryptoListUseCase, passed on as getCryptoListInteractor. Its Obterel twin
   * follows directly.
   */
  private final Provider<SyncCryptoListUseCase> getCryptoListInteractorProvider;

  private final Provider<SyncObterelListUseCase> getObterelListInteractorProvider;

  /**
   * Provides the RxJava Scheduler handed to the presenter. It is the only non-domain dependency
   * after the first seven and is resolved 54th of 56 in get().
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Provides a GetCryptoStartedUseCase, passed on as getCryptoStartPackInteractor. It and its
   * Obterel twin are the last two arguments everywhere.
   */
  private final Provider<GetCryptoStartedUseCase> getCryptoStartPackInteractorProvider;

  private final Provider<GetObterelStartedUseCase> getObterelStartPackInteractorProvider;

  /**
   * Takes the providers in the same order as the fields. Java generics are invariant and no two
   * parameters share a type argument, so passing providers here in a wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public ConversationDetailPresenterFactory(Provider<ConversationDetailView> viewProvider,
      Provider<Context> contextProvider, Provider<AppSession> clientProvider,
      Provider<App> appProvider, Provider<CaliforniaClient> californiaClientProvider,
      Provider<CallManager> typiCallClientProvider, Provider<TypiSession> venusSessionProvider,
      Provider<MessagesUseCase> getMessageListInteractorProvider,
      Provider<TypingEventsUseCase> typingEventsInteractorProvider,
      Provider<ConnectionStatusUseCase> connectionStateInteractorProvider,
      Provider<SendTypingEventUseCase> sendTypingEventInteractorProvider,
      Provider<SendMessageUseCase> sendMessageInteractorProvider,
      Provider<SetMessageReadInteractor> setMessageReadInteractorProvider,
      Provider<ConversationNotificationsUseCase> conversationChangeInteractorProvider,
      Provider<UserEventsByIdUseCase> userChangedInteractorProvider,
      Provider<GetSingleUserConversationInteractor> getSingleUserConversationInteractorProvider,
      Provider<GetMembersUseCase> loadConversationMembersInteractorProvider,
      Provider<DeletedConversationEventsUseCase> conversationDeletedInteractorProvider,
      Provider<ClearConversationHistoryUseCase> clearHistoryInteractorProvider,
      Provider<LeaveGroupUseCase> leaveGroupInteractorProvider,
      Provider<DeleteConversationUseCase> deleteChatInteractorProvider,
      Provider<LeaveAndDeleteGroupUseCase> leaveAndDeleteConversationInteractorProvider,
      Provider<MessageEventsUseCase> messageEventsInteractorProvider,
      Provider<MessageStatusEventsUseCase> messageStatusEventsInteractorProvider,
      Provider<MessageChangedEventsUseCase> messageChangedEventsInteractorProvider,
      Provider<MessageDeletedEventsUseCase> messageDeletedInteractorProvider,
      Provider<TagUnknownFriend> tagUnknownFriendInteractorProvider,
      Provider<SaveDraftUseCase> saveDraftMessageInteractorProvider,
      Provider<MediaFilesUseCase> getMediaFilesInteractorProvider,
      Provider<SwitchVeniceUseCase> switchVeniceInteractorProvider,
      Provider<CallStateChanges> callStateChangedInteractorProvider,
      Provider<BalanceUpdates> balanceChangedInteractorProvider,
      Provider<GetVenusTransaction> getTransactionInteractorProvider,
      Provider<ProcessingDialogInteractor> getDialogItemForMessageInteractorProvider,
      Provider<CryptoDialogCounterparty> getDialogItemForCryptoInteractorProvider,
      Provider<ObterelDialogCounterparty> getDialogItemForObterelInteractorProvider,
      Provider<DialogInfoEvents> dialogInfoEventsInteractorProvider,
      Provider<BanUserInteractor> banUserInteractorProvider,
      Provider<UnbanUserInteractor> unbanUserInteractorProvider,
      Provider<ReportUserUseCase> reportUserInteractorProvider,
      Provider<ReportMessageUseCase> reportMessageInteractorProvider,
      Provider<GetQuestionnaireUseCase> getQuestionnaireInteractorProvider,
      Provider<ReceiveFakeMessageUseCase> receiveFakeMessageInteractorProvider,
      Provider<PullingMessageUseCase> getPullingMessageInteractorProvider,
      Provider<ConversationMessages> messageOtpEventsInteractorProvider,
      Provider<GetUserPhotosUseCase> getUserPhotosInteractorProvider,
      Provider<MadeActionInteractor> madeActionInteractorProvider,
      Provider<GetCryptoStatusUseCase> getCryptoStatusInteractorProvider,
      Provider<GetObterelStatusUseCase> getObterelStatusInteractorProvider,
      Provider<CreateCryptoWalletUseCase> createCryptoWalletInteractorProvider,
      Provider<CreateObterelUseCase> createObterelInteractorProvider,
      Provider<SyncCryptoListUseCase> getCryptoListInteractorProvider,
      Provider<SyncObterelListUseCase> getObterelListInteractorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<GetCryptoStartedUseCase> getCryptoStartPackInteractorProvider,
      Provider<GetObterelStartedUseCase> getObterelStartPackInteractorProvider) {
    // Only stores references. No provider is called and nothing is null-checked, so a null
    // provider is not noticed here and only surfaces as a NullPointerException when get() calls
    // it.
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.appProvider = appProvider;
    this.californiaClientProvider = californiaClientProvider;
    this.typiCallClientProvider = typiCallClientProvider;
    this.venusSessionProvider = venusSessionProvider;
    this.getMessageListInteractorProvider = getMessageListInteractorProvider;
    this.typingEventsInteractorProvider = typingEventsInteractorProvider;
    this.connectionStateInteractorProvider = connectionStateInteractorProvider;
    this.sendTypingEventInteractorProvider = sendTypingEventInteractorProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.setMessageReadInteractorProvider = setMessageReadInteractorProvider;
    this.conversationChangeInteractorProvider = conversationChangeInteractorProvider;
    this.userChangedInteractorProvider = userChangedInteractorProvider;
    this.getSingleUserConversationInteractorProvider = getSingleUserConversationInteractorProvider;
    this.loadConversationMembersInteractorProvider = loadConversationMembersInteractorProvider;
    this.conversationDeletedInteractorProvider = conversationDeletedInteractorProvider;
    this.clearHistoryInteractorProvider = clearHistoryInteractorProvider;
    this.leaveGroupInteractorProvider = leaveGroupInteractorProvider;
    this.deleteChatInteractorProvider = deleteChatInteractorProvider;
    this.leaveAndDeleteConversationInteractorProvider = leaveAndDeleteConversationInteractorProvider;
    this.messageEventsInteractorProvider = messageEventsInteractorProvider;
    this.messageStatusEventsInteractorProvider = messageStatusEventsInteractorProvider;
    this.messageChangedEventsInteractorProvider = messageChangedEventsInteractorProvider;
    this.messageDeletedInteractorProvider = messageDeletedInteractorProvider;
    this.tagUnknownFriendInteractorProvider = tagUnknownFriendInteractorProvider;
    this.saveDraftMessageInteractorProvider = saveDraftMessageInteractorProvider;
    this.getMediaFilesInteractorProvider = getMediaFilesInteractorProvider;
    this.switchVeniceInteractorProvider = switchVeniceInteractorProvider;
    this.callStateChangedInteractorProvider = callStateChangedInteractorProvider;
    this.balanceChangedInteractorProvider = balanceChangedInteractorProvider;
    this.getTransactionInteractorProvider = getTransactionInteractorProvider;
    this.getDialogItemForMessageInteractorProvider = getDialogItemForMessageInteractorProvider;
    this.getDialogItemForCryptoInteractorProvider = getDialogItemForCryptoInteractorProvider;
    this.getDialogItemForObterelInteractorProvider = getDialogItemForObterelInteractorProvider;
    this.dialogInfoEventsInteractorProvider = dialogInfoEventsInteractorProvider;
    this.banUserInteractorProvider = banUserInteractorProvider;
    this.unbanUserInteractorProvider = unbanUserInteractorProvider;
    this.reportUserInteractorProvider = reportUserInteractorProvider;
    this.reportMessageInteractorProvider = reportMessageInteractorProvider;
    this.getQuestionnaireInteractorProvider = getQuestionnaireInteractorProvider;
    this.receiveFakeMessageInteractorProvider = receiveFakeMessageInteractorProvider;
    this.getPullingMessageInteractorProvider = getPullingMessageInteractorProvider;
    this.messageOtpEventsInteractorProvider = messageOtpEventsInteractorProvider;
    this.getUserPhotosInteractorProvider = getUserPhotosInteractorProvider;
    this.madeActionInteractorProvider = madeActionInteractorProvider;
    this.getCryptoStatusInteractorProvider = getCryptoStatusInteractorProvider;
    this.getObterelStatusInteractorProvider = getObterelStatusInteractorProvider;
    this.createCryptoWalletInteractorProvider = createCryptoWalletInteractorProvider;
    this.createObterelInteractorProvider = createObterelInteractorProvider;
    this.getCryptoListInteractorProvider = getCryptoListInteractorProvider;
    this.getObterelListInteractorProvider = getObterelListInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.getCryptoStartPackInteractorProvider = getCryptoStartPackInteractorProvider;
    this.getObterelStartPackInteractorProvider = getObterelStartPackInteractorProvider;
  }

  /**
   * Narrows the raw Provider's Object return to ChatPresenter. Code holding this class directly
   * gets a typed presenter, while code holding it as a raw Provider sees Object and must cast.
   */
  @Override
  public ChatPresenter get() {
    // Java evaluates these 56 arguments left to right, so viewProvider is called first and
    // getObterelStartPackInteractorProvider last. If any provider throws, the ones after it are
    // never called and no presenter is built. For example, a failure in the tenth,
    // connectionStateInteractorProvider, leaves 46 providers untouched. A provider returning null
    // is not checked here, and the null is passed straight into the presenter.
    return newConversationDetailPresenter(viewProvider.get(), contextProvider.get(), clientProvider.get(), appProvider.get(), californiaClientProvider.get(), typiCallClientProvider.get(), venusSessionProvider.get(), getMessageListInteractorProvider.get(), typingEventsInteractorProvider.get(), connectionStateInteractorProvider.get(), sendTypingEventInteractorProvider.get(), sendMessageInteractorProvider.get(), setMessageReadInteractorProvider.get(), conversationChangeInteractorProvider.get(), userChangedInteractorProvider.get(), getSingleUserConversationInteractorProvider.get(), loadConversationMembersInteractorProvider.get(), conversationDeletedInteractorProvider.get(), clearHistoryInteractorProvider.get(), leaveGroupInteractorProvider.get(), deleteChatInteractorProvider.get(), leaveAndDeleteConversationInteractorProvider.get(), messageEventsInteractorProvider.get(), messageStatusEventsInteractorProvider.get(), messageChangedEventsInteractorProvider.get(), messageDeletedInteractorProvider.get(), tagUnknownFriendInteractorProvider.get(), saveDraftMessageInteractorProvider.get(), getMediaFilesInteractorProvider.get(), switchVeniceInteractorProvider.get(), callStateChangedInteractorProvider.get(), balanceChangedInteractorProvider.get(), getTransactionInteractorProvider.get(), getDialogItemForMessageInteractorProvider.get(), getDialogItemForCryptoInteractorProvider.get(), getDialogItemForObterelInteractorProvider.get(), dialogInfoEventsInteractorProvider.get(), banUserInteractorProvider.get(), unbanUserInteractorProvider.get(), reportUserInteractorProvider.get(), reportMessageInteractorProvider.get(), getQuestionnaireInteractorProvider.get(), receiveFakeMessageInteractorProvider.get(), getPullingMessageInteractorProvider.get(), messageOtpEventsInteractorProvider.get(), getUserPhotosInteractorProvider.get(), madeActionInteractorProvider.get(), getCryptoStatusInteractorProvider.get(), getObterelStatusInteractorProvider.get(), createCryptoWalletInteractorProvider.get(), createObterelInteractorProvider.get(), getCryptoListInteractorProvider.get(), getObterelListInteractorProvider.get(), schedulerProvider.get(), getCryptoStartPackInteractorProvider.get(), getObterelStartPackInteractorProvider.get());
  }

  /**
   * Static entry point with the same parameter list as the constructor. It returns a new factory
   * on each call and caches nothing, so two calls with the same providers give two independent but
   * equivalent factories.
   */
  public static ConversationDetailPresenterFactory create(Provider<ConversationDetailView> viewProvider,
      Provider<Context> contextProvider, Provider<AppSession> clientProvider,
      Provider<App> appProvider, Provider<CaliforniaClient> californiaClientProvider,
      Provider<CallManager> typiCallClientProvider, Provider<TypiSession> venusSessionProvider,
      Provider<MessagesUseCase> getMessageListInteractorProvider,
      Provider<TypingEventsUseCase> typingEventsInteractorProvider,
      Provider<ConnectionStatusUseCase> connectionStateInteractorProvider,
      Provider<SendTypingEventUseCase> sendTypingEventInteractorProvider,
      Provider<SendMessageUseCase> sendMessageInteractorProvider,
      Provider<SetMessageReadInteractor> setMessageReadInteractorProvider,
      Provider<ConversationNotificationsUseCase> conversationChangeInteractorProvider,
      Provider<UserEventsByIdUseCase> userChangedInteractorProvider,
      Provider<GetSingleUserConversationInteractor> getSingleUserConversationInteractorProvider,
      Provider<GetMembersUseCase> loadConversationMembersInteractorProvider,
      Provider<DeletedConversationEventsUseCase> conversationDeletedInteractorProvider,
      Provider<ClearConversationHistoryUseCase> clearHistoryInteractorProvider,
      Provider<LeaveGroupUseCase> leaveGroupInteractorProvider,
      Provider<DeleteConversationUseCase> deleteChatInteractorProvider,
      Provider<LeaveAndDeleteGroupUseCase> leaveAndDeleteConversationInteractorProvider,
      Provider<MessageEventsUseCase> messageEventsInteractorProvider,
      Provider<MessageStatusEventsUseCase> messageStatusEventsInteractorProvider,
      Provider<MessageChangedEventsUseCase> messageChangedEventsInteractorProvider,
      Provider<MessageDeletedEventsUseCase> messageDeletedInteractorProvider,
      Provider<TagUnknownFriend> tagUnknownFriendInteractorProvider,
      Provider<SaveDraftUseCase> saveDraftMessageInteractorProvider,
      Provider<MediaFilesUseCase> getMediaFilesInteractorProvider,
      Provider<SwitchVeniceUseCase> switchVeniceInteractorProvider,
      Provider<CallStateChanges> callStateChangedInteractorProvider,
      Provider<BalanceUpdates> balanceChangedInteractorProvider,
      Provider<GetVenusTransaction> getTransactionInteractorProvider,
      Provider<ProcessingDialogInteractor> getDialogItemForMessageInteractorProvider,
      Provider<CryptoDialogCounterparty> getDialogItemForCryptoInteractorProvider,
      Provider<ObterelDialogCounterparty> getDialogItemForObterelInteractorProvider,
      Provider<DialogInfoEvents> dialogInfoEventsInteractorProvider,
      Provider<BanUserInteractor> banUserInteractorProvider,
      Provider<UnbanUserInteractor> unbanUserInteractorProvider,
      Provider<ReportUserUseCase> reportUserInteractorProvider,
      Provider<ReportMessageUseCase> reportMessageInteractorProvider,
      Provider<GetQuestionnaireUseCase> getQuestionnaireInteractorProvider,
      Provider<ReceiveFakeMessageUseCase> receiveFakeMessageInteractorProvider,
      Provider<PullingMessageUseCase> getPullingMessageInteractorProvider,
      Provider<ConversationMessages> messageOtpEventsInteractorProvider,
      Provider<GetUserPhotosUseCase> getUserPhotosInteractorProvider,
      Provider<MadeActionInteractor> madeActionInteractorProvider,
      Provider<GetCryptoStatusUseCase> getCryptoStatusInteractorProvider,
      Provider<GetObterelStatusUseCase> getObterelStatusInteractorProvider,
      Provider<CreateCryptoWalletUseCase> createCryptoWalletInteractorProvider,
      Provider<CreateObterelUseCase> createObterelInteractorProvider,
      Provider<SyncCryptoListUseCase> getCryptoListInteractorProvider,
      Provider<SyncObterelListUseCase> getObterelListInteractorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<GetCryptoStartedUseCase> getCryptoStartPackInteractorProvider,
      Provider<GetObterelStartedUseCase> getObterelStartPackInteractorProvider) {
    // Forwards every provider unchanged and in declaration order. A misordered argument here fails
    // to compile because every provider type differs.
    return new ConversationDetailPresenterFactory(viewProvider, contextProvider, clientProvider, appProvider, californiaClientProvider, typiCallClientProvider, venusSessionProvider, getMessageListInteractorProvider, typingEventsInteractorProvider, connectionStateInteractorProvider, sendTypingEventInteractorProvider, sendMessageInteractorProvider, setMessageReadInteractorProvider, conversationChangeInteractorProvider, userChangedInteractorProvider, getSingleUserConversationInteractorProvider, loadConversationMembersInteractorProvider, conversationDeletedInteractorProvider, clearHistoryInteractorProvider, leaveGroupInteractorProvider, deleteChatInteractorProvider, leaveAndDeleteConversationInteractorProvider, messageEventsInteractorProvider, messageStatusEventsInteractorProvider, messageChangedEventsInteractorProvider, messageDeletedInteractorProvider, tagUnknownFriendInteractorProvider, saveDraftMessageInteractorProvider, getMediaFilesInteractorProvider, switchVeniceInteractorProvider, callStateChangedInteractorProvider, balanceChangedInteractorProvider, getTransactionInteractorProvider, getDialogItemForMessageInteractorProvider, getDialogItemForCryptoInteractorProvider, getDialogItemForObterelInteractorProvider, dialogInfoEventsInteractorProvider, banUserInteractorProvider, unbanUserInteractorProvider, reportUserInteractorProvider, reportMessageInteractorProvider, getQuestionnaireInteractorProvider, receiveFakeMessageInteractorProvider, getPullingMessageInteractorProvider, messageOtpEventsInteractorProvider, getUserPhotosInteractorProvider, madeActionInteractorProvider, getCryptoStatusInteractorProvider, getObterelStatusInteractorProvider, createCryptoWalletInteractorProvider, createObterelInteractorProvider, getCryptoListInteractorProvider, getObterelListInteractorProvider, schedulerProvider, getCryptoStartPackInteractorProvider, getObterelStartPackInteractorProvider);
  }

  /**
   * Builds a presenter from already-resolved objects without going through any provider. It suits
   * callers that hold the instances directly, and get() delegates to it so that the argument
   * mapping lives in one place.
   */
  public static ChatPresenter newConversationDetailPresenter(ConversationDetailView view, Context context,
      AppSession client, App app, CaliforniaClient californiaClient, CallManager typiCallClient,
      TypiSession venusSession, MessagesUseCase getMessageListInteractor,
      TypingEventsUseCase typingEventsInteractor,
      ConnectionStatusUseCase connectionStateInteractor,
      SendTypingEventUseCase sendTypingEventInteractor, SendMessageUseCase sendMessageInteractor,
      SetMessageReadInteractor setMessageReadInteractor,
      ConversationNotificationsUseCase conversationChangeInteractor,
      UserEventsByIdUseCase userChangedInteractor,
      GetSingleUserConversationInteractor getSingleUserConversationInteractor,
      GetMembersUseCase loadConversationMembersInteractor,
      DeletedConversationEventsUseCase conversationDeletedInteractor,
      ClearConversationHistoryUseCase clearHistoryInteractor,
      LeaveGroupUseCase leaveGroupInteractor, DeleteConversationUseCase deleteChatInteractor,
      LeaveAndDeleteGroupUseCase leaveAndDeleteConversationInteractor,
      MessageEventsUseCase messageEventsInteractor,
      MessageStatusEventsUseCase messageStatusEventsInteractor,
      MessageChangedEventsUseCase messageChangedEventsInteractor,
      MessageDeletedEventsUseCase messageDeletedInteractor,
      TagUnknownFriend tagUnknownFriendInteractor, SaveDraftUseCase saveDraftMessageInteractor,
      MediaFilesUseCase getMediaFilesInteractor, SwitchVeniceUseCase switchVeniceInteractor,
      CallStateChanges callStateChangedInteractor, BalanceUpdates balanceChangedInteractor,
      GetVenusTransaction getTransactionInteractor,
      ProcessingDialogInteractor getDialogItemForMessageInteractor,
      CryptoDialogCounterparty getDialogItemForCryptoInteractor,
      ObterelDialogCounterparty getDialogItemForObterelInteractor,
      DialogInfoEvents dialogInfoEventsInteractor, BanUserInteractor banUserInteractor,
      UnbanUserInteractor unbanUserInteractor, ReportUserUseCase reportUserInteractor,
      ReportMessageUseCase reportMessageInteractor,
      GetQuestionnaireUseCase getQuestionnaireInteractor,
      ReceiveFakeMessageUseCase receiveFakeMessageInteractor,
      PullingMessageUseCase getPullingMessageInteractor,
      ConversationMessages messageOtpEventsInteractor,
      GetUserPhotosUseCase getUserPhotosInteractor, MadeActionInteractor madeActionInteractor,
      GetCryptoStatusUseCase getCryptoStatusInteractor,
      GetObterelStatusUseCase getObterelStatusInteractor,
      CreateCryptoWalletUseCase createCryptoWalletInteractor,
      CreateObterelUseCase createObterelInteractor,
      SyncCryptoListUseCase getCryptoListInteractor,
      SyncObterelListUseCase getObterelListInteractor, Scheduler scheduler,
      GetCryptoStartedUseCase getCryptoStartPackInteractor,
      GetObterelStartedUseCase getObterelStartPackInteractor) {
    // Passes all 56 arguments unchanged and in the same order to the ChatPresenter constructor,
    // with no validation or defaulting. Any null or ordering rule is enforced by that constructor,
    // not here.
    return new ChatPresenter(view, context, client, app, californiaClient, typiCallClient, venusSession, getMessageListInteractor, typingEventsInteractor, connectionStateInteractor, sendTypingEventInteractor, sendMessageInteractor, setMessageReadInteractor, conversationChangeInteractor, userChangedInteractor, getSingleUserConversationInteractor, loadConversationMembersInteractor, conversationDeletedInteractor, clearHistoryInteractor, leaveGroupInteractor, deleteChatInteractor, leaveAndDeleteConversationInteractor, messageEventsInteractor, messageStatusEventsInteractor, messageChangedEventsInteractor, messageDeletedInteractor, tagUnknownFriendInteractor, saveDraftMessageInteractor, getMediaFilesInteractor, switchVeniceInteractor, callStateChangedInteractor, balanceChangedInteractor, getTransactionInteractor, getDialogItemForMessageInteractor, getDialogItemForCryptoInteractor, getDialogItemForObterelInteractor, dialogInfoEventsInteractor, banUserInteractor, unbanUserInteractor, reportUserInteractor, reportMessageInteractor, getQuestionnaireInteractor, receiveFakeMessageInteractor, getPullingMessageInteractor, messageOtpEventsInteractor, getUserPhotosInteractor, madeActionInteractor, getCryptoStatusInteractor, getObterelStatusInteractor, createCryptoWalletInteractor, createObterelInteractor, getCryptoListInteractor, getObterelListInteractor, scheduler, getCryptoStartPackInteractor, getObterelStartPackInteractor);
  }
}
