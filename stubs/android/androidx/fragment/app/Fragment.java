/* Stand-in for AndroidX Fragment (androidx.fragment.app): only the members this app calls. */
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A plain object (not a View); FragmentTransaction attaches it and drives its lifecycle. */
public class Fragment {
    FragmentActivity mActivity;
    View mView;
    boolean mHidden;

    public final FragmentActivity getActivity() {
        return mActivity;
    }

    public Context getContext() {
        return mActivity;
    }

    public final Resources getResources() {
        // Before the fragment is attached, this throws NullPointerException; AndroidX throws
        // IllegalStateException.
        return getContext().getResources();
    }

    public View getView() {
        return mView;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isResumed() {
        // Follows the activity, so it is already true during onCreate; AndroidX uses the
        // fragment's own state.
        return mActivity != null && mActivity.mResumed;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onDestroy() {
    }
}
