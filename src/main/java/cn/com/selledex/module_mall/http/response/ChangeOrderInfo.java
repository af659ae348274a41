/*
 * Holds one exchange order or goods detail record: goods name, prices, points price, stock,
 * images, contact details, order and policy numbers, payment fields and a meal selection. Most
 * members pass values straight through. The derived members are getAppPayTypeArray, which splits
 * the pipe-separated list of supported payment methods and caches the result, and hasCamera and
 * isUseCoupon, which test goodCategory and payType against fixed string codes. Call setAppPayType
 * before the first getAppPayTypeArray, because the cached array is not rebuilt when appPayType
 * changes later.
 */
package cn.com.selledex.module_mall.http.response;

import android.text.TextUtils;

/**
 * 兑换商品详情
 */
public class ChangeOrderInfo {
    //应用用户
    private String appUser;
    /**
     * No comment describes channel; it is stored, returned and printed unchanged.
     */
    private String channel;

    //联系地址
    private String contactAddress;

    //收件人手机号
    private String contactMobile;

    //收件人姓名
    private String contactName;

    //下架时间
    private String downDate;

    //创建时间
    private String dtCreate;

    //最后修改时间
    private String dtLastmod;

    //商品金额
    private double goodAmount;

    //商品类型
    private String goodCategory;

    //商品介绍
    private String goodsIntroduce1;

    //商品名称
    private String goodsName;

    //商品数量
    private int goodsNum;

    //商品上下架状态
    private String goodsUpDown;

    //热卖标志
    private String hotSign;

    //唯一标识
    private String id;

    //图片地址1
    private String imageUrl1;

    //图片地址2
    private String imageUrl2;

    //图片地址3
    private String imageUrl3;

    //所需积分
    private int integralPrice;

    //库存
    private String inventoryQuantity;

    //物流费用
    private String logisticsFee;

    //市场价
    private double marketPrice;

    //订单编号
    private String orderNo;

    //政策编号
    private String policyId;

    /**
     * priInventoryQuantity is a String like inventoryQuantity and is kept separately; nothing here
     * parses either value or relates the two.
     */
    private String priInventoryQuantity;

    //上架时间
    private String upDate;

    // 支付方式
    private String payType;

    // 支持的支付方式，多个以 | 分隔
    private String appPayType;

    /**
     * avaMealNum, mealId and mealName are stored as received; no method here checks the count
     * against the meal identifiers.
     */
    private int avaMealNum;
    private String mealId;

    private String mealName;

    /**
     * Cache for getAppPayTypeArray, where null means not yet built. Once built it is kept, so a
     * later setAppPayType does not change what getAppPayTypeArray returns.
     */
    private String[] appPayTypeArray;

    /**
     * Splits appPayType on the pipe character, e.g. "1|4" gives ["1", "4"]. A null or empty value
     * gives a zero-length array instead of null, so callers can loop without a null check.
     * String.split drops trailing empty strings, so "1|4|" also gives two entries, while "1||4"
     * keeps an empty middle entry.
     */
    public String[] getAppPayTypeArray() {
        if (appPayTypeArray == null) {
            if (TextUtils.isEmpty(appPayType)) {
                appPayTypeArray = new String[0];
            } else {
                // The pipe is escaped because split takes a regular expression, where a bare |
                // means alternation and would split between every character.
                appPayTypeArray = appPayType.split("\\|");
            }
        }
        return appPayTypeArray;
    }

    public String getAppUser() {
        return appUser;
    }

    public int getAvaMealNum() {
        return avaMealNum;
    }

    public String getChannel() {
        return channel;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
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

    public double getGoodAmount() {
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

    /**
     * goodsNum is an int count while inventoryQuantity is a String, so comparing them needs
     * parsing first.
     */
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

    /**
     * The points price is a whole number, unlike the double goodAmount and marketPrice.
     */
    public int getIntegralPrice() {
        return integralPrice;
    }

    public String getInventoryQuantity() {
        return inventoryQuantity;
    }

    /**
     * The logistics fee is a String, not a number like goodAmount, so any arithmetic on it needs
     * parsing by the caller.
     */
    public String getLogisticsFee() {
        return logisticsFee;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getMealId() {
        return mealId;
    }

    public String getMealName() {
        return mealName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the raw payment code; isUseCoupon is the only check here that reads it, matching
     * code 4.
     */
    public String getPayType() {
        return payType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPriInventoryQuantity() {
        return priInventoryQuantity;
    }

    public String getUpDate() {
        return upDate;
    }

    /**
     * True only when goodCategory is exactly 1, 3 or 4; null, 2 or any other value gives false,
     * and TextUtils.equals keeps a null category from throwing.
     */
    public boolean hasCamera() {
        return TextUtils.equals(goodCategory, "1") ||
                TextUtils.equals(goodCategory, "3") ||
                TextUtils.equals(goodCategory, "4");
    }

    /**
     * True only when payType is exactly 4; a null payType gives false rather than an exception.
     */
    public boolean isUseCoupon() {
        return TextUtils.equals(payType, "4");
    }

    public void setAppPayType(String appPayType) {
        this.appPayType = appPayType;
    }

    public void setAppUser(String appUser) {
        this.appUser = appUser;
    }

    public void setAvaMealNum(int avaMealNum) {
        this.avaMealNum = avaMealNum;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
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

    public void setGoodAmount(double goodAmount) {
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

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPriInventoryQuantity(String priInventoryQuantity) {
        this.priInventoryQuantity = priInventoryQuantity;
    }

    public void setUpDate(String upDate) {
        this.upDate = upDate;
    }

    @Override
    public String toString() {
        // The output covers the fields from appUser to mealId; mealName and the cached array are
        // not printed. goodsNum and avaMealNum appear in quotes, e.g. goodsNum='3', even though
        // both are ints.
        return "ChangeOrderInfo{" +
                "appUser='" + appUser + '\'' +
                ", channel='" + channel + '\'' +
                ", contactAddress='" + contactAddress + '\'' +
                ", contactMobile='" + contactMobile + '\'' +
                ", contactName='" + contactName + '\'' +
                ", downDate='" + downDate + '\'' +
                ", dtCreate='" + dtCreate + '\'' +
                ", dtLastmod='" + dtLastmod + '\'' +
                ", goodAmount=" + goodAmount +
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
                ", marketPrice=" + marketPrice +
                ", orderNo='" + orderNo + '\'' +
                ", policyId='" + policyId + '\'' +
                ", priInventoryQuantity='" + priInventoryQuantity + '\'' +
                ", upDate='" + upDate + '\'' +
                ", payType='" + payType + '\'' +
                ", appPayType='" + appPayType + '\'' +
                ", avaMealNum='" + avaMealNum + '\'' +
                ", mealId='" + mealId + '\'' +
                '}';
    }
}
