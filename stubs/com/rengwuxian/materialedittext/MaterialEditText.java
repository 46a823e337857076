/*
 * Stand-in for the MaterialEditText library view, which is built on the support library that came
 * before AndroidX and can't load beside it. The app uses it as a plain edit text (text, error,
 * editor actions), so it is AppCompat's edit text with the constructor that layout inflation
 * calls; none of the library's own XML attributes exist here.
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
