package com.ixrevan.sns.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixrevan.sns.core.data.model.Applicant;
import com.ixrevan.sns.core.data.model.remote.CustomField;
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository;
import com.ixrevan.sns.core.data.source.common.CommonRepository;
import com.ixrevan.sns.core.data.source.dynamic.DataRepository;
import com.ixrevan.sns.core.domain.model.Either;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The applicant data step's upload: what goes to the applicant's info and what with the applicant. */
public class UploadApplicantDataTest {

    private final Map<String, Object[]> calls = new HashMap<>();

    /** A repository whose calls are recorded by name and answered at once with [answer]. */
    @SuppressWarnings("unchecked")
    private <T> T repository(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return answer;
        });
    }

    @Test
    public void submittedAddressReplacesTheFirstStoredOneAndEmailGoesWithTheApplicant() throws Exception {
        Map<String, Object> stored1 = Map.of("town", "Almaty");
        Map<String, Object> stored2 = Map.of("town", "Astana");
        Applicant applicant = new Applicant("a1", "KAZ", null, new Applicant.RequiredDocs(List.of()),
                new Applicant.ApplicantExtras(List.of(stored1, stored2)), Map.of("source", "web"), null, null);
        Map<String, Object> submitted = Map.of("town", "Shymkent");
        UploadApplicantDataUseCase useCase = new UploadApplicantDataUseCase(
                repository(CommonRepository.class, null),
                repository(ApplicantRepository.class, applicant),
                repository(DataRepository.class, applicant));

        Object result = useCase.run(new UploadApplicantDataUseCase.Params(
                Map.of("addresses", List.of("not an address", submitted), "email", "a@b.kz", "firstName", "Aidar"),
                null, List.of(new CustomField("income", "high")), null), new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
            }
        });

        assertEquals(applicant, ((Either.Right<?>) result).getB());
        Map<?, ?> fields = (Map<?, ?>) calls.get("updateApplicantFields")[1];
        assertEquals(List.of(submitted, stored2), fields.get("addresses"));
        assertFalse(fields.containsKey("email"));
        Object[] update = calls.get("updateApplicant");
        assertEquals("a@b.kz", update[1]);
        assertEquals(List.of(new CustomField("source", "web"), new CustomField("income", "high")), update[3]);
    }
}
