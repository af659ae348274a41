/* Stand-in for youth Banner 2.x (com.youth.banner.holder): only the members this app calls. */
package com.youth.banner.holder;

import android.view.ViewGroup;

public interface IViewHolder<T, VH> {
    VH onCreateHolder(ViewGroup parent, int viewType);

    void onBindView(VH holder, T data, int position, int size);
}
