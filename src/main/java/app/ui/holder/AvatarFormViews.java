/*
 * Groups a form's root layout, three text views, an image view and two EditText inputs into final
 * fields set once in the constructor.
 */
package app.ui.holder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AvatarFormViews {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ImageView passwordToggle;
    public final TextView subtitleView;
    public final EditText nameField;
    public final EditText passwordInput;
    public final TextView actionView;
    public final TextView statusView;

    /**
     * Arguments are matched by position, not by name: iconView is stored as passwordToggle and
     * codeField as passwordInput, so callers must pass views in the declared order.
     */
    public AvatarFormViews(LinearLayout rootLayout, LinearLayout headerLayout, TextView titleView, ImageView iconView,
            TextView subtitleView, EditText nameField, EditText codeField, TextView actionView, TextView statusView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.passwordToggle = iconView;
        this.subtitleView = subtitleView;
        this.nameField = nameField;
        this.passwordInput = codeField;
        this.actionView = actionView;
        this.statusView = statusView;
    }
}
