package errors;

import java.io.IOException;

import org.json.JSONObject;

import android.content.Context;
import android.text.TextUtils;

import com.welvevan.R;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * The text shown for a failed call: the server's message (an ApiException, or the "message" of
 * an HTTP error's JSON body {"code", "message"}), a connection problem for I/O failures, else a
 * generic message.
 */
public final class ErrorMessageParser {

    private ErrorMessageParser() {
    }

    public static String parseMessage(Throwable throwable, Context context) {
        String message = null;
        if (throwable instanceof ApiException) {
            message = throwable.getMessage();
        } else if (throwable instanceof HttpException) {
            message = bodyMessage(((HttpException) throwable).response().errorBody());
        } else if (throwable instanceof IOException) {
            return context.getString(R.string.internet_connection_problem);
        }
        return TextUtils.isEmpty(message) ? context.getString(R.string.something_went_wrong) : message;
    }

    private static String bodyMessage(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            return new JSONObject(body.string()).optString("message", null);
        } catch (Exception e) {
            return null;
        }
    }
}
