/*
 * Robolectric loads the packaged resources, and three tests compare them by reflection with the
 * generated R class. Every R field must resolve to a resource of matching type and name, every
 * view id must occur in some layout, and every menu must hold the settings item.
 */
package org.norlatia.bbstalker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R and the packaged resources agree, entry for entry. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyEntryOfRNamesAResourceOfItsTypeAndName() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static ints, so getInt(null) reads them without an instance.
                int id = field.getInt(null);
                // The nested class name is the resource type, e.g. a field of R.layout must name a
                // resource whose type is "layout".
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(type.getSimpleName(), field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void layoutsInflateAndHoldEveryViewId() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(app);
        List<View> layouts = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // Every layout is inflated without a parent, so a layout that fails to inflate fails
            // the test here.
            layouts.add(inflater.inflate(field.getInt(null), null));
        }
        for (Field field : R.id.class.getFields()) {
            // action_settings is a menu item id and occurs in no layout, so it is skipped; any
            // other id that no layout holds fails the test.
            if (field.getName().equals("action_settings")) {
                continue;
            }
            int id = field.getInt(null);
            // One layout holding the id is enough, so an id shared by several layouts passes once.
            assertTrue(field.getName(), layouts.stream().anyMatch(v -> v.findViewById(id) != null));
        }
    }

    @Test
    public void menusInflateWithSettings() throws Exception {
        for (Field field : R.menu.class.getFields()) {
            // PopupMenu needs an anchor view; a bare View does, since the popup is never shown.
            PopupMenu popup = new PopupMenu(app, new View(app));
            popup.inflate(field.getInt(null));
            assertNotNull(field.getName(), popup.getMenu().findItem(R.id.action_settings));
        }
    }
}
