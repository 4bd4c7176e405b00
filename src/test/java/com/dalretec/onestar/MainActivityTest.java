/*
 * Starts MainActivity under Robolectric, then checks its shown root view, the root's left padding
 * and the window title against the app's resources.
 */
package com.dalretec.onestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnActivityMainWithTheAppName() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first child of the content frame is the root view that setContentView inflated.
        View shown = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown instanceof RelativeLayout);
        // The left padding must equal the horizontal margin dimension, converted to whole pixels.
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        assertEquals(margin, shown.getPaddingLeft());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    }
}
