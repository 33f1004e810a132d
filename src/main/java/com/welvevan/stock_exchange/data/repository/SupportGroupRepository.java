package com.welvevan.stock_exchange.data.repository;

import app.cashout.SupportGroupData;
import io.reactivex.Single;

/** Opens the tech-support group chat for a tab of the stock exchange. */
public interface SupportGroupRepository {

    Single<SupportGroupData> createSupportGroup(String tab);
}
