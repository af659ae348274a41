/*
 * Holds the data of one goods item, with nested holder types for its camera options, meal levels
 * and policies, and for the entries inside a policy. Most members are plain getters and setters
 * over string fields. The derived results come from a few places: getAppPayTypeArray splits and
 * caches the pipe-separated appPayType; the has*Attr checks treat a null list like an empty one;
 * and the nested MealInfo computes quantity and price from its buyNum. The one piece of shared
 * state to keep in step is the cached pay-type array, which setAppPayType clears. The nested
 * option types each carry an isChecked flag, so a selection mark can be kept on the same objects
 * this record holds.
 */
package cn.com.selledex.module_mall.http.response;

import android.text.TextUtils;

import java.util.List;

public class GoodsInfo {

    /**
     * Pipe-separated pay types with no getter, so callers read it only as the array from
     * getAppPayTypeArray. Change it through setAppPayType alone; a direct write inside this class
     * would leave the cached array describing the old value.
     */
    private String appPayType;
    private String appUser;
    /**
     * May be null or empty; hasCameraAttr treats both cases as having no camera options.
     */
    private List<CameraType> cameraList;
    private String cashBack;
    private String channel;
    private String downDate;
    private String dtCreate;
    private String dtLastmod;
    private String goodAmount;
    private String goodCategory;
    private String goodsIntroduce1;
    private String goodsName;
    /**
     * Held as an int, unlike most numeric-looking fields here, so it reads as 0 until set.
     */
    private int goodsNum;
    private String goodsUpDown;
    private String hotSign;
    private String id;
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    private int integralPrice;
    private String inventoryQuantity;
    private String logisticsFee;
    private String marketPrice;
    private String policyId;
    /**
     * May be null or empty; hasPolicyAttr checks both before callers iterate.
     */
    private List<PolicyInfo> policyList;
    /**
     * Inside GoodsInfo the simple name MealInfo resolves to the nested class declared below, not
     * the top-level MealInfo in this package, so this list holds GoodsInfo.MealInfo entries.
     */
    private List<MealInfo> mealList;
    private String priInventoryQuantity;
    private String settleLevel;
    private String upDate;
    private String payType;

    // String数组形式的appPayType
    private String[] appPayTypeArray;

    /**
     * Splits on the first call and caches the result until setAppPayType, so later calls return
     * the same array instance. A caller that writes into it changes what all later callers see.
     * Null or "" gives an empty array, and "1|2|3" gives ["1", "2", "3"]. String.split drops
     * trailing empty parts, so "1|2|" gives ["1", "2"]. The pipe is escaped because a bare "|"
     * regex matches the empty string and would split between every character.
     */
    public String[] getAppPayTypeArray() {
        if (appPayTypeArray == null) {
            if (TextUtils.isEmpty(appPayType))
                appPayTypeArray = new String[0];
            else
                appPayTypeArray = appPayType.split("\\|");
        }
        return appPayTypeArray;
    }

    public String getAppUser() {
        return appUser;
    }

    public List<CameraType> getCameraList() {
        return cameraList;
    }

    public String getCashBack() {
        return cashBack;
    }

    public String getChannel() {
        return channel;
    }

    public String getDownDate() {
        return downDate;
    }

    public String getDtCreate() {
        return dtCreate;
    }

    public String getDtLastmod() {
        return dtLastmod;
    }

    public String getGoodAmount() {
        return goodAmount;
    }

    public String getGoodCategory() {
        return goodCategory;
    }

    public String getGoodsIntroduce1() {
        return goodsIntroduce1;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsUpDown() {
        return goodsUpDown;
    }

    public String getHotSign() {
        return hotSign;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public String getImageUrl3() {
        return imageUrl3;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public String getInventoryQuantity() {
        return inventoryQuantity;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public List<MealInfo> getMealList() {
        return mealList;
    }

    public String getPayType() {
        return payType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public List<PolicyInfo> getPolicyList() {
        return policyList;
    }

    public String getPriInventoryQuantity() {
        return priInventoryQuantity;
    }

    public String getSettleLevel() {
        return settleLevel;
    }

    public String getUpDate() {
        return upDate;
    }

    /**
     * Decides by goodCategory alone and ignores cameraList. It returns true only for the exact
     * strings "1", "3" or "4". TextUtils.equals accepts null, so a null category gives false
     * rather than throwing.
     */
    @Deprecated
    public boolean hasCamera() {
        return TextUtils.equals(goodCategory, "1")
                || TextUtils.equals(goodCategory, "3")
                || TextUtils.equals(goodCategory, "4");
    }

    /**
     * Judges camera support by whether any camera options came with the record, not by category. A
     * null list and an empty list both give false.
     */
    public boolean hasCameraAttr() {
        return cameraList != null && !cameraList.isEmpty();
    }

    /**
     * True only when at least one meal level is present; a null mealList gives false instead of a
     * NullPointerException.
     */
    public boolean hasMealAttr() {
        return mealList != null && !mealList.isEmpty();
    }

    /**
     * Same null-or-empty rule as the other has*Attr checks, applied to policyList.
     */
    public boolean hasPolicyAttr() {
        return policyList != null && !policyList.isEmpty();
    }

    /**
     * Reads payType, which is separate from appPayType and its split array. Only an exact "4"
     * gives true; null or any other value gives false.
     */
    public boolean payWithCoupons() {
        return TextUtils.equals(payType, "4");
    }

    public void setAppPayType(String appPayType) {
        this.appPayType = appPayType;
        // Dropping the cache makes the next getAppPayTypeArray call split the new value; without
        // this reset the old array would keep being returned.
        this.appPayTypeArray = null;
    }

    public void setAppUser(String appUser) {
        this.appUser = appUser;
    }

    public void setCameraList(List<CameraType> cameraList) {
        this.cameraList = cameraList;
    }

    public void setCashBack(String cashBack) {
        this.cashBack = cashBack;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDownDate(String downDate) {
        this.downDate = downDate;
    }

    public void setDtCreate(String dtCreate) {
        this.dtCreate = dtCreate;
    }

    public void setDtLastmod(String dtLastmod) {
        this.dtLastmod = dtLastmod;
    }

    public void setGoodAmount(String goodAmount) {
        this.goodAmount = goodAmount;
    }

    public void setGoodCategory(String goodCategory) {
        this.goodCategory = goodCategory;
    }

    public void setGoodsIntroduce1(String goodsIntroduce1) {
        this.goodsIntroduce1 = goodsIntroduce1;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsUpDown(String goodsUpDown) {
        this.goodsUpDown = goodsUpDown;
    }

    public void setHotSign(String hotSign) {
        this.hotSign = hotSign;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public void setImageUrl3(String imageUrl3) {
        this.imageUrl3 = imageUrl3;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public void setInventoryQuantity(String inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMealList(List<MealInfo> mealList) {
        this.mealList = mealList;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPolicyList(List<PolicyInfo> policyList) {
        this.policyList = policyList;
    }

    public void setPriInventoryQuantity(String priInventoryQuantity) {
        this.priInventoryQuantity = priInventoryQuantity;
    }

    public void setSettleLevel(String settleLevel) {
        this.settleLevel = settleLevel;
    }

    public void setUpDate(String upDate) {
        this.upDate = upDate;
    }

    @Override
    public String toString() {
        // Leaves out appPayType and the camera, policy and meal lists, so nested entries never
        // appear in this text. goodsNum is printed inside quotes even though it is an int.
        return "GoodsInfo{" +
                "appUser='" + appUser + '\'' +
                ", cashBack='" + cashBack + '\'' +
                ", channel='" + channel + '\'' +
                ", downDate='" + downDate + '\'' +
                ", dtCreate='" + dtCreate + '\'' +
                ", dtLastmod='" + dtLastmod + '\'' +
                ", goodAmount='" + goodAmount + '\'' +
                ", goodCategory='" + goodCategory + '\'' +
                ", goodsIntroduce1='" + goodsIntroduce1 + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsNum='" + goodsNum + '\'' +
                ", goodsUpDown='" + goodsUpDown + '\'' +
                ", hotSign='" + hotSign + '\'' +
                ", id='" + id + '\'' +
                ", imageUrl1='" + imageUrl1 + '\'' +
                ", imageUrl2='" + imageUrl2 + '\'' +
                ", imageUrl3='" + imageUrl3 + '\'' +
                ", integralPrice=" + integralPrice +
                ", inventoryQuantity='" + inventoryQuantity + '\'' +
                ", logisticsFee='" + logisticsFee + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", policyId='" + policyId + '\'' +
                ", priInventoryQuantity='" + priInventoryQuantity + '\'' +
                ", settleLevel='" + settleLevel + '\'' +
                ", upDate='" + upDate + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }

    /**
     * One camera option of the goods, carrying a code, a display name and a selection flag.
     */
    public static class CameraType {
        private String cameraType;
        private String cameraTypeName;
        private boolean isChecked;

        public String getCameraType() {
            return cameraType;
        }

        public String getCameraTypeName() {
            return cameraTypeName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setCameraType(String cameraType) {
            this.cameraType = cameraType;
        }

        public void setCameraTypeName(String cameraTypeName) {
            this.cameraTypeName = cameraTypeName;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        /**
         * isChecked is not part of this text, so two options that differ only in selection print
         * alike.
         */
        @Override
        public String toString() {
            return "CameraType{" +
                    "cameraTypeName='" + cameraTypeName + '\'' +
                    ", cameraType='" + cameraType + '\'' +
                    '}';
        }

        /**
         * True only for the exact code "N". Any other code, including null, makes both this and
         * withCamera false, so the two are not complements.
         */
        public boolean isDefault() {
            return TextUtils.equals(cameraType, "N");
        }

        /**
         * True only for the exact code "Y"; a null cameraType gives false.
         */
        public boolean withCamera() {
            return TextUtils.equals(cameraType, "Y");
        }
    }

    /**
     * One meal level of the goods. buyNum is the chosen count of that level and scales both
     * getGoodsNum and getPriceAmt, so changing it through setBuyNum changes both results together.
     */
    public static class MealInfo {
        private String mealLevel;
        private String mealLevelName;

        /**
         * Public as well as reachable through isChecked and setChecked; both paths read and write
         * the same flag.
         */
        public boolean isChecked;

        public int getBuyNum() {
            return buyNum;
        }

        private int mealLevelNum;

        /**
         * The count of goods is the chosen number of this level times the goods per level; for
         * example, buyNum 2 with mealLevelNum 3 gives 6. The int product wraps around if it passes
         * Integer.MAX_VALUE.
         */
        public int getGoodsNum() {
            return buyNum * mealLevelNum;
        }

        private String mealLevelMoney;
        /**
         * Starts at 1, so a fresh entry counts one unit of its level in getGoodsNum and
         * getPriceAmt. Setting it to 0 makes both return zero.
         */
        private int buyNum = 1;

        public String getMealLevel() {
            return mealLevel;
        }

        public String getMealLevelMoney() {
            return mealLevelMoney;
        }

        public String getMealLevelName() {
            return mealLevelName;
        }

        public int getMealLevelNum() {
            return mealLevelNum;
        }

        /**
         * Null or empty mealLevelMoney gives 0. Otherwise the money string is parsed and
         * multiplied by buyNum: "9.9" with buyNum 2 gives about 19.8, with the usual double
         * rounding. A string that Double.parseDouble cannot read throws NumberFormatException out
         * of this call.
         */
        public double getPriceAmt() {
            if (TextUtils.isEmpty(mealLevelMoney)) {
                return 0;
            }
            return buyNum * Double.parseDouble(mealLevelMoney);
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setMealLevel(String mealLevel) {
            this.mealLevel = mealLevel;
        }

        public void setMealLevelMoney(String mealLevelMoney) {
            this.mealLevelMoney = mealLevelMoney;
        }

        public void setMealLevelName(String mealLevelName) {
            this.mealLevelName = mealLevelName;
        }

        public void setMealLevelNum(int mealLevelNum) {
            this.mealLevelNum = mealLevelNum;
        }

        /**
         * Omits buyNum and isChecked, so it shows the level's definition but not what was chosen.
         * mealLevelNum is quoted although it is an int.
         */
        @Override
        public String toString() {
            return "MealInfo{" +
                    "mealLevel='" + mealLevel + '\'' +
                    ", mealLevelName='" + mealLevelName + '\'' +
                    ", mealLevelNum='" + mealLevelNum + '\'' +
                    ", mealLevelMoney='" + mealLevelMoney + '\'' +
                    '}';
        }
    }

    /**
     * One policy of the goods, with an optional list of policy types that can each be checked
     * separately from the policy's own isChecked flag.
     */
    public static class PolicyInfo {
        private String id;
        private String policyName;
        private List<policyType> policyTypeList;

        /**
         * Public as well as reachable through isChecked and setChecked, so writes by either route
         * are visible to both.
         */
        public boolean isChecked;

        public String getId() {
            return id;
        }

        public String getPolicyName() {
            return policyName;
        }

        public List<policyType> getPolicyTypeList() {
            return policyTypeList;
        }

        /**
         * A null or empty policyTypeList gives false, so callers can test this before iterating.
         */
        public boolean hasPolicyType() {
            return policyTypeList != null && !policyTypeList.isEmpty();
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setPolicyTypeList(List<policyType> policyTypeList) {
            this.policyTypeList = policyTypeList;
        }

        @Override
        public String toString() {
            // Includes policyTypeList, so each entry's own toString is appended in list form; a
            // null list prints as "null".
            return "PolicyInfo{" +
                    "policyName='" + policyName + '\'' +
                    ", id='" + id + '\'' +
                    ", policyTypeList=" + policyTypeList +
                    '}';
        }
    }

    /**
     * One selectable entry inside a PolicyInfo's policyTypeList, with a code, a display name and a
     * selection flag.
     */
    public static class policyType {

        private String policyType;
        private String policyTypeName;

        private boolean isChecked;

        public String getPolicyType() {
            return policyType;
        }

        public String getPolicyTypeName() {
            return policyTypeName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public void setPolicyTypeName(String policyTypeName) {
            this.policyTypeName = policyTypeName;
        }

        @Override
        public String toString() {
            return "policyType{" +
                    "policyType='" + policyType + '\'' +
                    ", policyTypeName='" + policyTypeName + '\'' +
                    '}';
        }
    }
}
