/*
 * Holds one page of a paged reply as Gson fills it; there are only getters, so all values come
 * from deserialization.
 */
package app.base.core.http.model;

import java.util.List;

/**
 * One page of a listed result: the rows of this page in list, the row count of the whole query in
 * total, and the page number and page size that were asked for.
 */
public class ApiData<T> {

    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    protected String total;
    protected int page;
    protected int limit;
    protected List<T> list;

    public String getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public List<T> getList() {
        return list;
    }
}
