/*
 * Holds one meal entry with its balance, level, brand and background image, plus client-side
 * fields for selection state, a chosen count and a local background Drawable. All members are
 * plain getters and setters. checked, checkedNum and bgDrawable are also public, so code can write
 * them directly without the setters. This type is distinct from GoodsInfo.MealInfo, which shares
 * the simple name; inside GoodsInfo that name refers to the nested class.
 */
package cn.com.selledex.module_mall.http.response;

import android.graphics.drawable.Drawable;

public class MealInfo {
    private int giveBalance ;
    private String mealId ;
    private String mealName ;
    private String status ;
    private String userId ;
    private String level;
    private String mealBackGroundImg;// 套餐背景图片
    private String mealBrand ;
    private String mealRemark ;
    /**
     * Public, so direct writes and setChecked change the same flag that isChecked returns.
     */
    public boolean checked;
    /**
     * Starts at 1, so an entry that is never adjusted reports a count of one.
     */
    public int checkedNum = 1;
    public Drawable bgDrawable;// 本地背景图片

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public int getGiveBalance() {
        return giveBalance;
    }

    public String getLevel() {
        return level;
    }

    public String getMealBackGroundImg() {
        return mealBackGroundImg;
    }

    public String getMealId() {
        return mealId;
    }

    public String getMealName() {
        return mealName;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public void setGiveBalance(int giveBalance) {
        this.giveBalance = giveBalance;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMealBackGroundImg(String mealBackGroundImg) {
        this.mealBackGroundImg = mealBackGroundImg;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves out level, the background image, brand, remark and the selection fields. giveBalance
     * is printed inside quotes although it is an int.
     */
    @Override
    public String toString() {
        return "MealInfo{" +
                "giveBalance='" + giveBalance + '\'' +
                ", mealId='" + mealId + '\'' +
                ", mealName='" + mealName + '\'' +
                ", status='" + status + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
