/*
 * Android creates the activity, which inflates R.layout.main as its screen and fills the options
 * menu from R.menu.main when the host asks for it.
 */
package org.norlatia.bbstalker;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/** The launcher activity: shows the main screen and its menu. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The superclass result decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }
}
