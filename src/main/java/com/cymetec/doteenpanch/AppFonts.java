/*
 * Loads the PoetsenOne typeface from the app's assets once, at construction, and exposes it as a
 * public field.
 */
package com.cymetec.doteenpanch;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class AppFonts {

    public Typeface PSRegular;

    public AppFonts(AssetManager assets)
    {
        PSRegular=Typeface.createFromAsset(assets, "PoetsenOne-Regular.ttf");


    }
}
