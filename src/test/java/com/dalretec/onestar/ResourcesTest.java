/*
 * Reads the generated R classes by reflection and checks the app's resources under Robolectric.
 * Each constant must map back to its own name, and every layout must inflate. Together the layouts
 * must contain every id, and the province arrays must be non-empty and agree with province_item.
 */
package com.dalretec.onestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * JUnit builds a new instance for each test, so the activity is set up again for every test
     * and serves as the inflation context.
     */
    private final Activity activity = Robolectric.setupActivity(MainActivity.class);
    private final Resources resources = activity.getResources();

    @Test
    public void everyNameInRResolvesToItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The expected full name is built from the field: layout.activity_main gives
                // com.dalretec.onestar:layout/activity_main.
                String name = "com.dalretec.onestar:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void theLayoutsInflateAndHoldEveryId() throws Exception {
        List<View> roots = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            roots.add(LayoutInflater.from(activity).inflate(layout.getInt(null), null));
        }
        for (Field id : R.id.class.getFields()) {
            View found = null;
            // The search stops at the first layout holding the id; an id found in no layout fails,
            // reporting its name.
            for (int i = 0; found == null && i < roots.size(); i++) {
                found = roots.get(i).findViewById(id.getInt(null));
            }
            assertNotNull(id.getName(), found);
        }
    }

    @Test
    public void everyProvinceListsItsCities() throws Exception {
        int provinces = 0;
        for (Field array : R.array.class.getFields()) {
            if (array.getName().endsWith("_province_item")) {
                provinces++;
                assertTrue(array.getName(), resources.getStringArray(array.getInt(null)).length > 0);
            }
        }
        // Only names ending in _province_item are counted, so province_item itself is excluded;
        // its entry count must equal that total.
        assertEquals(provinces, resources.getStringArray(R.array.province_item).length);
    }
}
