package m9;

import com.google.gson.JsonParseException;

/** Adapter: the code's short name for Gson's JsonIOException (an I/O failure while writing JSON). */
public final class m_2 extends JsonParseException {
    public m_2(Throwable cause) {
        super(cause);
    }
}
