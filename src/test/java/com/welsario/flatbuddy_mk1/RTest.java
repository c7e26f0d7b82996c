/*
 * Checks under Robolectric that the generated R table matches the packaged resources: every field
 * of every nested R class must resolve back to its own type and entry name, and then a few
 * resources are checked by value.
 */
package com.welsario.flatbuddy_mk1;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class RTest {
  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Fields are read statically with a null receiver, so each must be a static int.
        int id = field.getInt(null);
        // Field names use underscores where entry names use dots, so Theme.App.SplashScreen must
        // map to Theme_App_SplashScreen.
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("FlatBuddy", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    // The 0xff top byte is full alpha in the ARGB int.
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    Resources.Theme splash = res.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue background = new TypedValue();
    // Passing true follows references, so resourceId names the final drawable rather than an
    // intermediate reference.
    splash.resolveAttribute(android.R.attr.windowBackground, background, true);
    assertEquals(R.drawable.splashscreen, background.resourceId);
    try (InputStream font = res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
      // A first read of -1 means the raw font stream is empty.
      assertEquals(-1, font.read());
    }
  }
}
