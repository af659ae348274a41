/*
 * Models the paged course list. Each CourseInfo carries a name, category, kind, cover, pictures,
 * link and texts, and as a MultiItemEntity it gives the adapter a view type. getItemType folds
 * unknown kinds to 0, isVideo reads the raw kind, and getPicList never returns null.
 */
package cn.com.selledex.module_study.http.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.base.core.http.model.ApiData;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表，分页
 */
public class CourseResponse extends ApiData<CourseResponse.CourseInfo> {

    /**
     * One course. itemType: 1 video with small picture, 2 video with big picture, 3 picture list,
     * 4 web link; anything else is shown as unknown (0).
     */
    public static class CourseInfo implements MultiItemEntity {

        private String id;
        private String categoryId;
        private String courseName;
        private int itemType;
        // 封面图片
        private String filePath;
        private List<PicInfo> picList;
        // 视频或网页地址
        private String videoLink;
        private String remark;
        // 时长
        private String remark3;
        private String lastModifiedTimeStr;

        public String getId() {
            return id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCourseName() {
            return courseName;
        }

        @Override
        public int getItemType() {
            // Values 1 to 4 pass through unchanged; 0, 5 or -2 all become 0.
            return itemType >= 1 && itemType <= 4 ? itemType : 0;
        }

        /**
         * Reads the raw field, so it agrees with getItemType for 1 and 2 and is false for every
         * value that gets folded.
         */
        public boolean isVideo() {
            return itemType == 1 || itemType == 2;
        }

        public String getFilePath() {
            return filePath;
        }

        /** A course without pictures gives an empty list. */
        public List<PicInfo> getPicList() {
            // The fallback is a new list on each call, so adding to it leaves the course
            // unchanged.
            return picList != null ? picList : new ArrayList<>();
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemark3() {
            return remark3;
        }

        public String getLastModifiedTimeStr() {
            return lastModifiedTimeStr;
        }
    }

    /**
     * One picture of a picture-list course.
     */
    public static class PicInfo {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
