package m9;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * Adapter: the code's short name for {@link Gson}: {@code b} fromJson, {@code f} newJsonWriter,
 * {@code g} toJson of a value, {@code h} toJson of null.
 */
public final class h_2 {
    private final Gson gson = new Gson();

    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public JsonWriter f(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void g(Object value, Type type, JsonWriter writer) {
        gson.toJson(value, type, writer);
    }

    public void h(JsonWriter writer) {
        gson.toJson(JsonNull.INSTANCE, writer);
    }
}
