package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.data.models.ExchangeType;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Unread count of one exchange's chats (crypto, stock, Ataix or investment): the stored count
 * first, then the counts pushed for that exchange.
 */
public class UnreadCountByExchangeUseCase extends UseCase<Integer, ExchangeType> {

    private final AppSession client;
    private final MessageRepository messageRepository;

    public UnreadCountByExchangeUseCase(AppSession client, MessageRepository messageRepository) {
        this.client = client;
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<Integer> execute(ExchangeType type) {
        switch (type) {
            case CRYPTO_EXCHANGE:
                return messageRepository.getCryptoExchangeUnreadCount().toObservable()
                        .concatWith(client.getCryptoExchangeUnreadCountEvents());
            case STOCK_EXCHANGE:
                return messageRepository.getStockExchangeUnreadCount().toObservable()
                        .concatWith(client.getStockExchangeUnreadCountEvents());
            case ATAIX_ECHANGE:
                return messageRepository.getAtaixExchangeUnreadCount().toObservable()
                        .concatWith(client.getAtaixExchangeUnreadCountEvents());
            default:
                return messageRepository.getInvestmentUnreadCount().toObservable()
                        .concatWith(client.getInvestmentUnreadCountEvents());
        }
    }

    @Override
    public Single<Integer> executeSingle(ExchangeType type) {
        return execute(type).firstOrError();
    }
}
