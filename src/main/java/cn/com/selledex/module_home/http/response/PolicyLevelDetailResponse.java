package cn.com.selledex.module_home.http.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 政策等级
 */
public class PolicyLevelDetailResponse {

    private List<LevelList> levelList;

    public List<LevelList> getLevelList() {
        return levelList;
    }

    /**
     * One level: settleLevel is the code sent back, levelName the text shown.
     */
    public static class LevelList implements IPickerViewData {

        private String settleLevel;
        private String levelName;

        public String getSettleLevel() {
            return settleLevel;
        }

        public String getLevelName() {
            return levelName;
        }

        @Override
        public String getPickerViewText() {
            return levelName;
        }
    }
}
