/*
 * Formats chart point labels by scaling large values down to a Chinese unit suffix, then printing
 * the number with thousands grouping and up to two decimals.
 */
package app.achievement.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 折线数字格式化
 */
public class AmountValueFormatter extends ValueFormatter {

    /**
     * "#,###.##" groups thousands and keeps at most two decimals, dropping trailing zeros: 1500
     * prints as "1,500" and 2.5 as "2.5".
     */
    public final java.text.DecimalFormat decimalFormat =
            new java.text.DecimalFormat("#,###.##");    // 创建一个format，用来保留小数

    public AmountValueFormatter(AchievementFragment fragment) {
    }

    /**
     * Thresholds are checked from largest down, so each value takes the biggest unit it reaches.
     * For example, 150000000 gives "1.5亿", 25000 gives "2.5万" and 9999 gives "9,999". Negative
     * values fall to the last branch unscaled.
     */
    @Override
    public String getPointLabel(Entry entry) {

        final float number = entry.getY();

        if (number >= 1_0000_0000) { // 上亿
            return String.format(java.util.Locale.getDefault() , "%s亿" ,
                                 formatNumber(number / 1_0000_0000));
        } else if (number >= 1000_0000) { // 上千万
            return String.format(java.util.Locale.getDefault() , "%s千万" ,
                                 formatNumber(number / 1000_0000));
        } else if (number >= 100_0000) { // 上百万
            return String.format(java.util.Locale.getDefault() , "%s百万" ,
                                 formatNumber(number / 100_0000));
        } else if (number >= 1_0000) { // 上万
            return String.format(java.util.Locale.getDefault() , "%s万" ,
                                 formatNumber(number / 1_0000));
        } else {
            return String.format(java.util.Locale.getDefault() , "%s" , formatNumber(number));
        }
    }

    public final String formatNumber(final float number) {
        return decimalFormat.format(number);
    }

}
