/*
 * Holds the logged-in user's account details and permission flags, each behind a getter with no
 * setter, so the shown code never writes them. LoginActivity keeps one in loginUser and passes it
 * to ApiConfig.saveUser. The achievement screens read only getUserId, through
 * ApiConfig.currentUser.
 */
package cn.com.selledex.lib_db.entity;

/**
 * The logged-in agent as the Login reply gives it. status is the real-name state: "00" done,
 * "01"/"04"/"07" not done, "02" under review, "03" rejected, "05" waiting for a bank card.
 */
public class User {

    private String userId;
    private String accountNo;
    private String realName;
    private String accountMobile;
    /**
     * Compared as a text code, not a number; several codes share one meaning, so a test for one
     * state may need to match more than one value.
     */
    private String status;
    private String memberShipGrade;
    private String recommendCode;
    private String recCode;
    /**
     * Kept as a String, so any sum or comparison must parse it first.
     */
    private String sumWithdrawBalance;
    /**
     * Booleans default to false, so a flag the reply never sets reads as not bound, not done or
     * not allowed.
     */
    private boolean agent;
    private boolean bindCard;
    private boolean bindSn;
    private boolean bindSnOrJhm;
    private boolean daji;
    private boolean doneAdvanceCert;
    private boolean doneRealName;
    private boolean canBindSn;
    private boolean canDoAdvanceCert;
    private boolean v10;

    public String getUserId() {
        return userId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    public String getStatus() {
        return status;
    }

    public String getMemberShipGrade() {
        return memberShipGrade;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    /** The promotion code the account was registered with; empty until one is entered. */
    public String getRecCode() {
        return recCode;
    }

    public String getSumWithdrawBalance() {
        return sumWithdrawBalance;
    }

    public boolean isAgent() {
        return agent;
    }

    public boolean isBindCard() {
        return bindCard;
    }

    public boolean isBindSn() {
        return bindSn;
    }

    public boolean isBindSnOrJhm() {
        return bindSnOrJhm;
    }

    public boolean isDaji() {
        return daji;
    }

    public boolean isDoneAdvanceCert() {
        return doneAdvanceCert;
    }

    public boolean isDoneRealName() {
        return doneRealName;
    }

    /**
     * The getter name does not follow the field: couldBindSn reads canBindSn, and
     * couldDoAdvanceCert reads canDoAdvanceCert.
     */
    public boolean couldBindSn() {
        return canBindSn;
    }

    public boolean couldDoAdvanceCert() {
        return canDoAdvanceCert;
    }

    public boolean isV10() {
        return v10;
    }
}
