// Stand-in for Play services' open-source licences screen (not served here): a plain screen with a
// short text instead of the list of licences.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public final class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Shows this one line; the Play services screen lists the licences of the app's libraries.
        text.setText("Open source licences");
        setContentView(text);
    }
}
