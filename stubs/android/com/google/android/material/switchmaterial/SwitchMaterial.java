/* Stand-in for Material Components SwitchMaterial (com.google.android.material.switchmaterial): only the members this app calls. */
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** A plain CompoundButton: it toggles its checked state on click. */
public class SwitchMaterial extends CompoundButton {
    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
