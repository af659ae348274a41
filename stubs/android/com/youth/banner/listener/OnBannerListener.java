/* Stand-in for youth Banner 2.x (com.youth.banner.listener): only the members this app calls. */
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
