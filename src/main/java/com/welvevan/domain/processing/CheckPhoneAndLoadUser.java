/*
 * Checks whether an id is known to the payment processing service and, only if it is, finds or
 * loads the matching user. A negative check becomes an HTTP 403 error delivered through the
 * Single's error path, like a server rejection.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import retrofit2.HttpException;
import retrofit2.Response;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import io.reactivex.Single;

public class CheckPhoneAndLoadUser extends UseCase<UserViewModel, String> {
    private final AppSession client;
    private final PaymentRepository processingRepository;
    private final UserRepository userRepository;

    public CheckPhoneAndLoadUser(AppSession client, PaymentRepository processingRepository, UserRepository userRepository) {
        this.client = client;
        this.processingRepository = processingRepository;
        this.userRepository = userRepository;
    }

    private Single<Boolean> checkPhone(String userId) {
        return processingRepository.venusCheckPhone(userId);
    }

    @Override
    public Observable<UserViewModel> execute(String id) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<UserViewModel> executeSingle(String id) {
        return checkPhone(id)
                .flatMap(result -> {
                    // A throw inside flatMap is turned by RxJava into onError on the returned
                    // Single, so findOrLoadUser is never called for an unknown id. The error
                    // carries status 403 and a plain text body with a null media type.
                    if (!result) {
                        Response errorResponse = Response.error(403,
                                ResponseBody.create("user is not exist in processing", null)
                        );
                        throw new HttpException(errorResponse);
                    }
                    return userRepository.findOrLoadUser(id);
                });
    }
}
