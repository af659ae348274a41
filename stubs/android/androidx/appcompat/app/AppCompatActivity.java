/* Stand-in for AndroidX AppCompatActivity (androidx.appcompat.app): only the members this app calls. */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Adds nothing to FragmentActivity, whereas AndroidX adds getSupportActionBar and its delegate.
 */
public class AppCompatActivity extends FragmentActivity {
}
