/*
 * Keeps process-wide app state in static fields, most of it behind Kotlin Lazy holders. Each
 * holder is given one of the initializer singletons, which builds the object on the first getValue
 * call. Every later call returns that same object, and the typed getters cast it. The state live
 * data takes its first value from the state field at that first access. roundToLocale is a
 * separate number helper that uses the device locale.
 */
package app.settings;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Locale;

import app.ping.PingResult;

import kotlin.ranges.IntRange;

import network.NetworkState;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import connection.ConnectionState;

/**
 * Shared app state, mostly held in lazily created live data.
 */
public final class AppStateHolder {

    public static final Lazy itemList = LazyKt.lazy(ListInitializer.INSTANCE);
    public static ArrayList<PingResult> getItems() {
        // Every caller gets the same list, so an item added here is seen by all other callers.
        return (ArrayList) itemList.getValue();
    }

    public static final Lazy dataLive = LazyKt.lazy(LiveDataInitializer.INSTANCE);
    public static MutableLiveData<NetworkState> getDataLive() {
        // The live data starts without a value, so reading it gives null until something is set.
        return (MutableLiveData<NetworkState>) dataLive.getValue();
    }

    // Four random flags, created once on first access
    public static final Lazy flags = LazyKt.lazy(FlagsInitializer.INSTANCE);
    public static ArrayList<Boolean> getFlags() {
        return (ArrayList) flags.getValue();
    }

    public static final Lazy counterLive = LazyKt.lazy(CounterInitializer.INSTANCE);
    /**
     * The counter starts at 0.
     */
    public static MutableLiveData<Integer> getCounterLive() {
        return (MutableLiveData<Integer>) counterLive.getValue();
    }

    public static String currentTag = "";

    /**
     * The holder is typed, so callers read the live data through selectionLive.getValue() without
     * a getter.
     */
    public static final Lazy<MutableLiveData<Object>> selectionLive = LazyKt.lazy(EmptyLiveDataInitializer.INSTANCE);

    // Initial value of the live data returned by getStateLive
    public static ConnectionState state = ConnectionState.Idle;
    /**
     * The live data is built from state only once, so later changes to state don't update it.
     */
    public static final Lazy stateLive = LazyKt.lazy(StateInitializer.INSTANCE);
    public static MutableLiveData<ConnectionState> getStateLive() {
        return (MutableLiveData<ConnectionState>) stateLive.getValue();
    }

    public static boolean initialized = false;

    /**
     * Each flag is true when a random int in the inclusive range 0..1 comes out as 1, so each one
     * is an even chance.
     */
    public static ArrayList<Boolean> createFlags() {
        ArrayList<Boolean> flags = new ArrayList<>();

        kotlin.random.Random.Default defaultRandom = kotlin.random.Random.Default;
        boolean flag1 = RangesKt.random(new IntRange(0, 1), Random.Default) == 1;
        boolean flag2 = RangesKt.random(new IntRange(0, 1), Random.Default) == 1;
        boolean flag3 = RangesKt.random(new IntRange(0, 1), Random.Default) == 1;
        boolean flag4 = RangesKt.random(new IntRange(0, 1), Random.Default) == 1;

        flags.add(flag1);
        flags.add(flag2);
        flags.add(flag3);
        flags.add(flag4);

        return flags;
    }

    /**
     * Rounds the value to two decimals below 10, to one decimal below 100 and
     * to a whole number otherwise. The decimals are formatted in the device
     * locale; a comma decimal separator is read as a point.
     */
    public static float roundToLocale(Resources resources, double value) {
        Locale locale;
        int sdk = Build.VERSION.SDK_INT;
        Configuration config = resources.getConfiguration();

        // From API 24 the first entry of the locale list is the primary locale; older devices fall
        // back to the single locale field.
        if (sdk >= 24) {
            LocaleList locales = config.getLocales();
            locale = locales.get(0);
        } else {
            locale = config.locale;
        }

        // For example, 3.14159 formats as "3.14", or "3,14" in a comma locale, and returns 3.14f.
        // Negative values always take this branch and keep two decimals.
        if (value < 10) {
            String formatted = String.format(locale, "%.2f", value);
            // Float.parseFloat accepts only a point, so a comma separator would make it throw a
            // NumberFormatException.
            return Float.parseFloat(formatted.replace(',', '.'));
        } else if (value < 100) {
            String formatted = String.format(locale, "%.1f", value);
            return Float.parseFloat(formatted.replace(',', '.'));
        } else {
            // NaN fails both comparisons above, so it can only arrive in this branch.
            if (Double.isNaN(value)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Clamped to the int range before the float conversion
            int rounded = value > Integer.MAX_VALUE ? Integer.MAX_VALUE
                    : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
            // For example, 1234.5 rounds to 1235 and returns 1235.0f.
            return (float) rounded;
        }
    }
}
