/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/**
 * getPointLabel prints y here; the library returns the indexed label.
 */
public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] mValues = new String[]{};
    private int mValueCount = 0;

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            setValues(values.toArray(new String[0]));
        }
    }

    public void setValues(String[] values) {
        if (values == null) {
            values = new String[]{};
        }
        mValues = values;
        mValueCount = values.length;
    }
}
