/*
 * Checks under Robolectric that packaged resources resolve through their R ids: a string, a format
 * string, a color, a string array, an animation, a layout and a theme attribute from the material
 * library. The context wraps the application in the app theme, so theme attributes resolve as they
 * would on a screen.
 */
package com.example.completecomicsbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged resources answer the ids of the given R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ComicsHouse);

    @Test
    public void resourcesReadThroughRJava() {
        assertEquals("Comics Book", context.getString(R.string.app_name));
        // search_result_size holds a number placeholder, so formatting it with 3 gives the
        // expected text.
        assertEquals("3 results", String.format(context.getString(R.string.search_result_size), 3));
        // Colors compare as ARGB ints. 0xFFFF5722 is a negative Java int, the same value getColor
        // returns.
        assertEquals(0xFFFF5722, context.getColor(R.color.main_base_color));
        assertArrayEquals(new String[] {"Dragon", "Sky", "Chef"}, context.getResources().getStringArray(R.array.search_hots));
        assertTrue(AnimationUtils.loadAnimation(context, R.anim.loading_animation) instanceof RotateAnimation);
        View top = LayoutInflater.from(context).inflate(R.layout.view_activity_top, null);
        assertNotNull(top.findViewById(R.id.tv_activity_top_title));
    }

    @Test
    public void themeAttributesOfTheLibraries() {
        TypedValue value = new TypedValue();
        // The final true follows attribute references, so value.data holds the color itself, equal
        // to main_base_color.
        assertTrue(context.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
        assertEquals(0xFFFF5722, value.data);
    }
}
