/*
 * Drives MainActivity under Robolectric, pressing its button twice and checking that the Android
 * and native result views each show a current time and the gap since the previous press.
 */
package com.github.solraren.timertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachPressShowsBothClocksWithTheMillisSinceTheLastPress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView androidResult = activity.findViewById(R.id.result_android);
        TextView nativeResult = activity.findViewById(R.id.result_native);
        // Both start at zero, so on the first press the expected gap equals the full current time.
        long lastAndroidTime = 0;
        long lastNativeTime = 0;
        for (int press = 0; press < 2; press++) {
            SystemClock.sleep(1500);
            // Read just before the click, so the assertion below needs the activity to see this
            // same uptime value.
            long androidTime = SystemClock.uptimeMillis();
            activity.findViewById(R.id.button).performClick();
            String shown = nativeResult.getText().toString();
            // Keeps only the digits after "Current time: ", and (?s) lets .* span the newlines in
            // the text.
            long nativeTime = Long.parseLong(shown.replaceAll("(?s).*Current time: (\\d+).*", "$1"));
            // The native value cannot be predicted exactly, so it only has to fall within one
            // second of System.nanoTime in milliseconds.
            assertTrue(Math.abs(nativeTime - System.nanoTime() / 1000000) < 1000);
            assertEquals(text("Android", androidTime, lastAndroidTime), androidResult.getText().toString());
            assertEquals(text("Native", nativeTime, lastNativeTime), shown);
            lastAndroidTime = androidTime;
            lastNativeTime = nativeTime;
        }
    }

    private static String text(String clock, long time, long last) {
        // Example: time 3000 and last 1500 give "Millis since last button press: 1500".
        return String.format("%s time:\n  - Current time: %d\n  - Millis since last button press: %d", clock, time, time - last);
    }
}
