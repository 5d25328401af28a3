/*
 * Shows the Android uptime clock and a native clock side by side, with the change since the
 * previous button press. onCreate binds the views and routes each press to updateTime, which reads
 * both clocks and updates the texts.
 */
package com.github.solraren.timertest;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Zero until the first press, so the first difference equals the current reading.
     */
    private long lastAndroidTime;
    private long lastNativeTime;

    private TextView androidResult;
    private TextView nativeResult;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        button = findViewById(R.id.button);
        androidResult = findViewById(R.id.result_android);
        nativeResult = findViewById(R.id.result_native);

        button.setOnClickListener(view -> {
            updateTime();
        });
    }

    private void updateTime() {
        long androidTime = SystemClock.uptimeMillis();
        // Read right after the Android clock, so both differences cover nearly the same interval.
        long nativeTime = Timer.getTicks();

        androidResult.setText(
                String.format("Android time:\n  - Current time: %d\n  - Millis since last button press: %d", androidTime, androidTime - lastAndroidTime)
        );
        nativeResult.setText(
                String.format("Native time:\n  - Current time: %d\n  - Millis since last button press: %d", nativeTime, nativeTime - lastNativeTime)
        );

        // Stored only after both texts are set, so each shown difference uses the previous press.
        lastAndroidTime = androidTime;
        lastNativeTime = nativeTime;
    }

    // Used to load the 'timertest' library on application startup.
    static {
        System.loadLibrary("timertest");
    }
}
