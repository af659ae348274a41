/* Stand-in for AndroidX FragmentTransaction (androidx.fragment.app): only the members this app calls. */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Records add/show/hide and runs them in order on commit(), at once (the real one is posted). */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        ops.add(() -> {
            FragmentActivity activity = manager.activity;
            ViewGroup container = activity.findViewById(containerViewId);
            fragment.mActivity = activity;
            manager.fragments.add(fragment);
            fragment.onCreate(null);
            View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
            fragment.mView = view;
            if (view != null) {
                container.addView(view);
                fragment.onViewCreated(view, null);
            }
            fragment.onActivityCreated(null);
            if (activity.mResumed) {
                fragment.onResume();
            }
        });
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(() -> setHidden(fragment, false));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(() -> setHidden(fragment, true));
        return this;
    }

    public int commit() {
        for (Runnable op : ops) {
            op.run();
        }
        // Clearing lets a second commit run nothing; AndroidX throws IllegalStateException
        // instead.
        ops.clear();
        // Always 0 here; AndroidX returns a negative value without a back stack.
        return 0;
    }

    private static void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.mHidden == hidden) {
            return;
        }
        fragment.mHidden = hidden;
        if (fragment.mView != null) {
            fragment.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        fragment.onHiddenChanged(hidden);
    }
}
