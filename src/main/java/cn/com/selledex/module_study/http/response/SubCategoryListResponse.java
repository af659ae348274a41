/*
 * Holds the sub categories of a course kind, each an id with a display name; getList has no
 * empty-list fallback.
 */
package cn.com.selledex.module_study.http.response;

import java.util.List;

/**
 * 课程子分类
 */
public class SubCategoryListResponse {

    private List<CategoryInfo> list;

    public List<CategoryInfo> getList() {
        return list;
    }

    /**
     * One sub category, shown as a tab.
     */
    public static class CategoryInfo {

        private String id;
        private String categoryName;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
