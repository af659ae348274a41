/*
 * One policy with its id and name; the policy list rows show the name.
 */
package cn.com.selledex.module_mine.http.response;

/**
 * 我的政策; the image screen gets the whole policy as JSON.
 */
public class MyPolicyInfoNew {

    private String policyId;
    private String policyName;

    public String getPolicyName() {
        return policyName;
    }
}
