/*
 * Holds one mall order's fields with plain getters and setters, plus a few derived checks that
 * views can call instead of reading raw values. String flags count as set only when they equal "Y"
 * exactly, and the delivery checks compare the numeric isState with STATUS_DELIVERED. Meal details
 * come in two forms, the MealsInfo entries of mealList and a comma-joined mealName, and
 * showGoodsName weighs both. Serial numbers arrive as one snNo string, which getSnSections splits
 * into SnSection ranges on its first call and then caches in snSections.
 */
package cn.com.selledex.module_mall.http.response;

import android.text.TextUtils;

import java.util.ArrayList;

public class OrderInfo {
    /**
     * Values isState is compared with; in this class only STATUS_DELIVERED is tested, by
     * delivered() and hasExpressInfo().
     */
    public static final int STATUS_ALL = 0;
    public static final int STATUS_UN_PAY = 1;
    public static final int STATUS_UN_DELIVER = 2;
    public static final int STATUS_DELIVERED = 3;
    public static final int STATUS_CLOSE = 4;
    public static final int STATUS_REFUND = 5;
    private String acctNo;
    private String appUser;
    private String cameraMoney;
    private String channel;
    private String contact;
    private String contactPhone;
    private String deliveryAddress;
    private String dtCreate;
    private String dtLastmod;
    private double freightCash;
    private String goodsAmt;
    private double goodsCash;
    private String goodsId;
    private String goodsImg;
    private double goodsMoney;
    private String goodsName;
    private String id;
    /**
     * Order status; an int field defaults to 0, so an object whose status was never set reads as
     * STATUS_ALL.
     */
    private int isState;
    private int integralPrice;
    private int goodsNum;
    private String mealNum;
    private String mealId;
    private String mealName;
    private String orderNo;
    private String payType;
    private String subOrderId;
    private int totalNum;
    private String orderRemark;
    private String express;
    private String deliveryNo;
    private String snNo;

    public String getCameraMoney() {
        return cameraMoney;
    }

    public void setCameraMoney(String cameraMoney) {
        this.cameraMoney = cameraMoney;
    }

    /**
     * One serial-number range, with start and end kept as the raw strings cut from snNo by
     * getSnSections; no numeric check is made, so the start need not be below the end.
     */
    public static class SnSection {
        private String snStart;
        private String snEnd;

        public String getSnStart() {
            return snStart;
        }

        public void setSnStart(String snStart) {
            this.snStart = snStart;
        }

        public String getSnEnd() {
            return snEnd;
        }

        public void setSnEnd(String snEnd) {
            this.snEnd = snEnd;
        }
    }

    /**
     * One entry of mealList; the camera choice is stored as the string cameraFlag, which
     * setWithCamera writes as "Y" or "N" while setCameraFlag accepts any value.
     */
    public static class MealsInfo {
        private String mealId;
        private String mealName;
        private String mealNum;
        private String cameraFlag;

        public String getCameraFlag() {
            return cameraFlag;
        }

        public void setCameraFlag(String cameraFlag) {
            this.cameraFlag = cameraFlag;
        }

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public String getMealId() {
            return mealId;
        }

        public void setMealId(String mealId) {
            this.mealId = mealId;
        }

        public String getMealNum() {
            return mealNum;
        }

        public void setMealNum(String mealNum) {
            this.mealNum = mealNum;
        }

        public void setWithCamera(boolean withCamera) {
            cameraFlag = withCamera ? "Y" : "N";
        }

        public boolean isWithCamera() {
            // Only an exact, case-sensitive "Y" counts, so null, "N", "y" or any other value gives
            // false.
            return TextUtils.equals("Y", cameraFlag);
        }
    }

    /**
     * Flag read by canModifyAddress; like the other flags it is a string, not a boolean.
     */
    private String updateFlag;
    /**
     * May be null; showGoodsName treats null like a list with one entry or none.
     */
    private ArrayList<MealsInfo> mealList;

    public boolean delivered() {
        // True for STATUS_DELIVERED alone; any other status, including STATUS_CLOSE and
        // STATUS_REFUND, gives false.
        return isState == STATUS_DELIVERED;
    }

    public boolean hasRemark() {
        // Null and "" both mean no remark, but a remark made only of spaces still counts.
        return !TextUtils.isEmpty(orderRemark);
    }

    public boolean canModifyAddress() {
        // Case-sensitive match on "Y"; a null updateFlag gives false.
        return TextUtils.equals(updateFlag, "Y");
    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getAppUser() {
        return appUser;
    }

    public String getChannel() {
        return channel;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDtCreate() {
        return dtCreate;
    }

    public String getDtLastmod() {
        return dtLastmod;
    }

    public double getFreightCash() {
        return freightCash;
    }

    public String getGoodsAmt() {
        return goodsAmt;
    }

    public double getGoodsCash() {
        return goodsCash;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public int getIsState() {
        return isState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAppUser(String appUser) {
        this.appUser = appUser;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDtCreate(String dtCreate) {
        this.dtCreate = dtCreate;
    }

    public void setDtLastmod(String dtLastmod) {
        this.dtLastmod = dtLastmod;
    }

    public void setFreightCash(double freightCash) {
        this.freightCash = freightCash;
    }

    public void setGoodsAmt(String goodsAmt) {
        this.goodsAmt = goodsAmt;
    }

    public void setGoodsCash(double goodsCash) {
        this.goodsCash = goodsCash;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsState(int isState) {
        this.isState = isState;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getMealId() {
        return mealId;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public boolean hasExpressInfo() {
        // Needs both the delivered status and a non-empty deliveryNo; the express field is not
        // checked, so a delivered order with a blank deliveryNo gives false.
        return isState == STATUS_DELIVERED && !TextUtils.isEmpty(deliveryNo);
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getMealNum() {
        return mealNum;
    }

    public void setMealNum(String mealNum) {
        this.mealNum = mealNum;
    }

    public boolean showGoodsName() {
        // True when any one of three tests holds: mealList has more than one entry, mealName is
        // null or empty, or mealName splits on commas into more than one part. Example: mealList
        // null and mealName "A,B" splits into 2 parts, so true; "A" gives false; "A," also gives
        // false, because split drops trailing empty parts.
        return (mealList != null && mealList.size() > 1)
                || TextUtils.isEmpty(mealName)
                || (!TextUtils.isEmpty(mealName) && mealName.split(",").length > 1);
    }

    public ArrayList<MealsInfo> getMealList() {
        return mealList;
    }

    public void setMealList(ArrayList<MealsInfo> mealList) {
        this.mealList = mealList;
    }

    /**
     * 是否通过优惠券
     */
    public boolean useCoupon() {
        // Case-sensitive match against exactly three fixed payType codes; null or any other value
        // gives false.
        return TextUtils.equals(payType, "ZY007")
                || TextUtils.equals(payType, "ZY008")
                || TextUtils.equals(payType, "ZY0C1");
    }

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    /**
     * Cache filled by the first getSnSections call and null until then.
     */
    private ArrayList<SnSection> snSections;

    /**
     * Parses snNo as comma-separated "start-end" ranges, for example "100-199,300-350" gives two
     * sections, 100 to 199 and 300 to 350.
     */
    public ArrayList<SnSection> getSnSections() {
        // The list is built only once, so a later setSnNo does not change what this returns, and
        // every caller gets the same list object.
        if (snSections == null) {
            snSections = new ArrayList<>();
            // A null or empty snNo leaves the cached list empty rather than null.
            if (!TextUtils.isEmpty(snNo)) {
                String[] snArr = snNo.split(",");
                if (snArr.length > 0) {
                    for (String sn : snArr) {
                        String[] temp = sn.split("-");
                        SnSection snSection = new SnSection();
                        // A part with no "-" splits into one element and is dropped; with more
                        // pieces, as in "1-2-3", only the first two are kept, and "-5" yields an
                        // empty start with end "5".
                        if (temp.length > 1) {
                            snSection.setSnStart(temp[0]);
                            snSection.setSnEnd(temp[1]);
                            snSections.add(snSection);
                        }
                    }
                }
            }
        }
        return snSections;
    }

    @Override
    public String toString() {
        // Leaves out cameraMoney, updateFlag, mealList, snNo and the cached sections, but does
        // include the contact name, phone and address.
        return "OrderInfo{" +
                "acctNo='" + acctNo + '\'' +
                ", appUser='" + appUser + '\'' +
                ", channel='" + channel + '\'' +
                ", contact='" + contact + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", deliveryAddress='" + deliveryAddress + '\'' +
                ", dtCreate='" + dtCreate + '\'' +
                ", dtLastmod='" + dtLastmod + '\'' +
                ", freightCash=" + freightCash +
                ", goodsAmt='" + goodsAmt + '\'' +
                ", goodsCash=" + goodsCash +
                ", goodsId='" + goodsId + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", goodsMoney=" + goodsMoney +
                ", goodsName='" + goodsName + '\'' +
                ", id='" + id + '\'' +
                ", isState=" + isState +
                ", orderNo='" + orderNo + '\'' +
                ", payType='" + payType + '\'' +
                ", subOrderId='" + subOrderId + '\'' +
                ", totalNum=" + totalNum +
                ", orderRemark='" + orderRemark + '\'' +
                ", express='" + express + '\'' +
                ", deliveryNo='" + deliveryNo + '\'' +
                ", integralPrice=" + integralPrice +
                ", goodsNum=" + goodsNum +
                ", mealNum=" + mealNum +
                ", mealId='" + mealId + '\'' +
                ", mealName='" + mealName + '\'' +
                '}';
    }
}
