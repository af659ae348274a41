/*
 * Carries the level choices, the model info and the agent's current rate map for one agent under
 * one policy. PolicyModifyActivity copies all three into its own fields after QueryPolicyLevel
 * succeeds. Level implements IPickerViewData with its name, so a level picker built from levelList
 * shows names while settleLevel stays available to send.
 */
package cn.com.selledex.module_home.http.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.HashMap;
import java.util.List;

/**
 * 政策等级
 */
public class PolicyLevelDetailResponse {

    /**
     * The choices a level picker is built from, in the order received.
     */
    private List<Level> levelList;
    private ModelInfo modelInfo;
    // The agent's present rates under the policy, sent back with a level change.
    private HashMap<String, String> rates;

    public List<Level> getLevelList() {
        return levelList;
    }

    public ModelInfo getModelInfo() {
        return modelInfo;
    }

    public HashMap<String, String> getRates() {
        return rates;
    }

    /**
     * The terminal model the rules are for; modelNo is empty for all models.
     */
    public static class ModelInfo {
        private String modelNo;

        public String getModelNo() {
            return modelNo;
        }
    }

    /**
     * One level: settleLevel is the code sent back, levelName the text shown.
     */
    public static class Level implements IPickerViewData {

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
