package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Makes a font from the app's assets the typeface that text uses by default, by putting it in the
 * named static field of Typeface (for example "DEFAULT").
 */
public class FontHelper {

    public static void setDefaultFont(Context context, String staticTypefaceFieldName,
                                      String fontAssetName) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("FontHelper", "Cannot set the default font", e);
        }
    }
}
