package json;

import com.google.gson.Gson;

/** Serializes a model to its JSON text, field names as keys; one shared Gson (thread-safe). */
public class JsonConverter {
    private static final Gson gson = new Gson();

    public static String toJsonObject(Object object) {
        return gson.toJson(object);
    }
}
