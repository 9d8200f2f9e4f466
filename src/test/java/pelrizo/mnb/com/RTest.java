/*
 * Robolectric tests that check the generated resource class against the app's resource table, then
 * inflate three layouts to confirm each contains its expected views. Both tests share one
 * application context, whose resources resolve every id back to its name.
 */
package pelrizo.mnb.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResource() throws IllegalAccessException {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The expected name is built from the nested class and the field, so id field
                // menu_name_text must resolve to "pelrizo.mnb.com:id/menu_name_text"; getInt(null)
                // works because the fields are static.
                String expected = "pelrizo.mnb.com:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(expected, context.getResources().getResourceName(field.getInt(null)));
                count++;
            }
        }
        // This counts public fields across every nested class, so adding or removing any resource
        // changes it.
        assertEquals(699, count);
    }

    @Test
    public void eachLayoutInflatesWithItsViews() {
        assertViews(R.layout.activity_main, R.id.tableRow2, R.id.menu_name_text, R.id.tableRow1,
                R.id.menu_image1, R.id.menu_image2, R.id.menu_image3);
        assertViews(R.layout.menu_listview, R.id.catalog_name_text, R.id.adcode_text,
                R.id.allcount_text, R.id.id_text);
        assertViews(R.layout.showphoto, R.id.FeetTableLayout, R.id.ShowImageView, R.id.buttonleft,
                R.id.buttonright, R.id.lefttextView, R.id.righttextView, R.id.mobfoxContent);
    }

    private void assertViews(int layout, int... ids) {
        View root = LayoutInflater.from(context).inflate(layout, null);
        for (int id : ids) {
            // The failure message is the id's resource name, so a missing view is reported by name
            // rather than number.
            assertNotNull(context.getResources().getResourceName(id), root.findViewById(id));
        }
    }
}
