package errors;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.welvevan.R;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

/** The text a failed call shows: the server's message, else a connection or generic message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorMessageParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static HttpException httpError(int status, String body) {
        return new HttpException(Response.error(status,
                ResponseBody.create(body, MediaType.get("application/json"))));
    }

    @Test
    public void errorBodyGivesTheServersMessage() {
        String body = "{\"ok\": false, \"code\": 400, \"message\": \"Insufficient funds\"}";
        assertEquals("Insufficient funds", ErrorMessageParser.parseMessage(httpError(400, body), context));
    }

    @Test
    public void errorBodyWithoutMessageGivesTheGenericText() {
        assertEquals(context.getString(R.string.something_went_wrong),
                ErrorMessageParser.parseMessage(httpError(502, "Bad gateway"), context));
    }

    @Test
    public void failedConnectionIsAConnectionProblem() {
        assertEquals(context.getString(R.string.internet_connection_problem),
                ErrorMessageParser.parseMessage(new IOException("timeout"), context));
        assertEquals(R.string.internet_connection_problem, ErrorMessages.getErrorMessage(new IOException()));
    }

    @Test
    public void refusalKeepsItsMessageAndIsNoConnectionProblem() {
        ApiException refused = new ApiException(403, "403", "user is not exist in processing");
        assertEquals("user is not exist in processing", ErrorMessageParser.parseMessage(refused, context));
        assertEquals(R.string.something_went_wrong, ErrorMessages.getErrorMessage(refused));
    }
}
