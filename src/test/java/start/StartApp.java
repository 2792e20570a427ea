/*
 * Runs the app from its start screen, reads space-separated steps from the "steps" system property
 * and applies each one through AppDriver. After the start and after each step that runs, show
 * prints the destination's resource entry name and every visible non-empty text that collect
 * finds. It then lays the window's decor view out at 1080 by 1920, draws it into a bitmap and
 * writes a PNG; any failure while drawing or writing only prints a line. Numbering starts at 0 for
 * the start and rises only with steps that ran, so the pictures are step-0.png, step-1.png and so
 * on.
 */
package start;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flows.AppDriver;

/**
 * The start: runs the app the way its users do, with Robolectric as the host, and performs the
 * steps given in the system property "steps" on a host whose Wi-Fi is connected (space-separated): "tap:ID" taps the visible view
 * with that id name, "back" presses back, "wait:N" lets N seconds of app time pass, "wifi:off"
 * and "wifi:on" switch the host's Wi-Fi. After the
 * start and after each step it prints the current screen and its visible texts, and saves a
 * picture of the screen to target/start/ where Robolectric's native graphics can draw one.
 * Not a test: it asserts nothing and runs only when named (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        AppDriver.wifi(true);
        AppDriver app = AppDriver.start();
        show(app, 0, "start");
        // With no property, the default "" trims to "" and splits to one empty string, which the
        // empty check skips. "tap:a  back" splits to "tap:a" and "back", however much space lies
        // between them.
        String[] steps = System.getProperty("steps", "").trim().split("\\s+");
        int n = 0;
        for (String step : steps) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("back")) {
                app.back();
            } else if (step.startsWith("tap:")) {
                // substring(4) drops the "tap:" prefix, so "tap:btn" taps the view named btn.
                app.tap(step.substring(4));
            } else if (step.equals("wifi:on") || step.equals("wifi:off")) {
                AppDriver.wifi(step.equals("wifi:on"));
                // A Wi-Fi switch carries no wait of its own, so a tenth of a second of app time
                // passes before the screen is shown.
                app.advance(0.1);
            } else if (step.startsWith("wait:")) {
                // The rest of the step is parsed as a double, so "wait:0.5" works; a non-number
                // throws NumberFormatException and ends the run.
                app.advance(Double.parseDouble(step.substring(5)));
            } else {
                System.out.println("Unknown step " + step);
                // An unknown step prints a note and is not shown, so it takes no number.
                continue;
            }
            show(app, ++n, step);
        }
    }

    private static void show(AppDriver app, int n, String step) {
        View root = app.activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + step + " -> " + app.activity.getResources().getResourceEntryName(app.destination()));
        for (String text : texts) {
            System.out.println("   " + text.replace("\n", "\n   "));
        }
        try {
            // The decor view is measured and laid out at exactly 1080 by 1920 before drawing, so
            // the picture matches the bitmap's size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File file = new File("target/start/step-" + n + ".png");
            // Creates target/start on the first picture; if the folder already exists, nothing
            // changes.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (picture: " + file + ")");
        } catch (Throwable noNativeGraphics) {
            System.out.println("   (no picture: " + noNativeGraphics + ")");
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped along with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses count too; texts come out parent first, then the
        // children in order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
