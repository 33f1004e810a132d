package com.welvevan.data.repositories.mappers;

import static org.junit.Assert.assertEquals;

import com.welvevan.common.services.CryptoService;
import com.welvevan.common.services.McDuckService;
import com.welvevan.common.services.PapyrusService;
import com.welvevan.data.models.PaymentStatus;
import com.welvevan.data.models.McDuckPaymentStatus;
import com.welvevan.data.models.TransactionStatus;

import org.junit.Test;

/** Each payment message's status text is read through the status enum of its own model. */
public class ModelMapperTest {

    @Test
    public void obterelStatusIsAPaymentStatus() {
        PapyrusService service = new PapyrusService();
        service.setStatus("sended");
        assertEquals(PaymentStatus.SENDED, ModelMapper.from(service).getStatus());
    }

    @Test
    public void cryptoStatusIsATransactionStatus() {
        CryptoService service = new CryptoService();
        service.setStatus("finished");
        assertEquals(TransactionStatus.FINISHED, ModelMapper.from(service).getStatus());
    }

    @Test
    public void mcDuckStatusKnowsTheCardErrorsAndFallsBackToUnknown() {
        McDuckService service = new McDuckService();
        service.setStatus("no_funds");
        assertEquals(McDuckPaymentStatus.NO_FOUNDS, ModelMapper.from(service).getStatus());
        service.setStatus("bogus");
        assertEquals(McDuckPaymentStatus.UNKNOWN, ModelMapper.from(service).getStatus());
    }
}
