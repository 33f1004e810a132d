/*
 * Uploads a photo's zoom animation events for a user. The events are serialised to JSON with a
 * Gson instance whose Float adapter writes each Float as a short string, every quote character is
 * then stripped, and the text is gzip-compressed and Base64-encoded before being sent with the
 * animation duration through UserRepository.setPhotoZoomView.
 */
package com.welvevan.domain.users;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.welvevan.data.models.PhotoAnimation;
import com.welvevan.data.network.requests.AnimationRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;
import com.welvevan.utils.GzipUtils;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import io.reactivex.Observable;
import io.reactivex.Single;

public class SetPhotoZoomAnimEvents extends UseCase<BaseResponse, PhotoAnimation> {

    private final UserRepository userRepository;
    private Gson gson;

    public SetPhotoZoomAnimEvents(UserRepository userRepository) {
        this.userRepository = userRepository;
        initGsonBuilder();
    }

    private void initGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // floats are written with at most three decimals, rounded up, always with a dot separator
        JsonSerializer<Float> floatConverter = (src, typeOfSrc, context) -> {
            // Example: 1.23412f becomes "1.235" because CEILING rounds toward positive infinity,
            // and 2.0f becomes "2" since # digits are optional. The replace turns the comma a
            // comma-decimal locale would produce into a dot.
            DecimalFormat df = new DecimalFormat("#.###");
            df.setRoundingMode(RoundingMode.CEILING);
            // The value is emitted as a JSON string, so Gson quotes it; executeSingle later
            // removes those quotes.
            return new JsonPrimitive(df.format(src).replace(",", "."));
        };
        gsonBuilder.registerTypeAdapter(Float.class, floatConverter);
        gson = gsonBuilder.create();
    }

    @Override
    public Observable<BaseResponse> execute(PhotoAnimation args) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<BaseResponse> executeSingle(PhotoAnimation photoAnimation) {
        // replaceAll strips every double quote in the output, so the Float strings end up bare,
        // e.g. 1.235, and keys lose their quotes too.
        String jsonAnimEvents = gson.toJson(photoAnimation.getAnimEvents()).replaceAll("\"", "");
        String encodedAnimEvents = null;
        try {
            // Base64.DEFAULT breaks its output into lines; dropping the newlines gives a
            // single-line value. On IOException the trace is printed and encodedAnimEvents stays
            // null, which is then what the request carries.
            encodedAnimEvents = Base64.encodeToString(GzipUtils.compress(jsonAnimEvents), Base64.DEFAULT).replaceAll("\n", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The lambda needs an effectively final variable, hence the copy; encoding runs eagerly,
        // and only the repository call waits for subscription.
        String finalEncodedAnimEvents = encodedAnimEvents;
        return Single.defer(() -> userRepository.setPhotoZoomView(photoAnimation.getUserId(), photoAnimation.getPhotoId(),
                new AnimationRequest(finalEncodedAnimEvents, photoAnimation.getDuration())));
    }
}
