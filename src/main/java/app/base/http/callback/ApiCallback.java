/*
 * Adds refresh-layout handling to ResultCallback: its onResult stops the layout's refresh and
 * load-more, then calls the two-argument onResult that a subclass must write.
 */
package app.base.http.callback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.callback.ResultCallback;

import retrofit2.Call;

/**
 * A callback for a list that is pulled to refresh or load more: the layout stops both before the
 * page's onResult(body, code) runs.
 */
public abstract class ApiCallback<T> extends ResultCallback<T> {

    private final SmartRefreshLayout refreshLayout;

    public ApiCallback(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Overriding at this level skips onSuccess, so subclasses get the reply only through the
     * two-argument hook.
     */
    @Override
    public void onResult(Call<T> call, T body, String code) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        onResult(body, code);
    }

    public abstract void onResult(T body, String code);
}
