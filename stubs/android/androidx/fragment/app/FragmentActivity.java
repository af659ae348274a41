/* Stand-in for AndroidX FragmentActivity (androidx.fragment.app): only the members this app calls. */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager fragmentManager;
    boolean mResumed;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        if (fragmentManager != null) {
            for (Fragment fragment : fragmentManager.fragments) {
                fragment.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        // Fragments get no pause callback here, unlike AndroidX.
        mResumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (fragmentManager != null) {
            // Only onDestroy runs here; AndroidX also destroys views and detaches.
            for (Fragment fragment : fragmentManager.fragments) {
                fragment.onDestroy();
            }
        }
        super.onDestroy();
    }
}
