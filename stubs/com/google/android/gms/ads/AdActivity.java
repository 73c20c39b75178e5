// Stand-in for the Mobile Ads SDK's full-screen ad screen (the ads SDK is not served here): a blank
// screen that shows no ad and that the user closes with back.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public final class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets an empty view, so no ad appears; the SDK's AdActivity shows the full-screen ad.
        setContentView(new View(this));
    }
}
