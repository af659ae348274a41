/*
 * Terminal policy read from a response and offered to an options picker, which lists it by
 * policyName; equality and hashing go by id alone.
 */
package cn.com.selledex.module_home.http.response;

import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 终端政策
 */
public class PolicyTypeEntity implements IPickerViewData {

    private String id;
    private String policyName;
    private String companyNo;

    public String getId() {
        return id;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public String getPolicyName() {
        return policyName;
    }

    @Override
    public String getPickerViewText() {
        return policyName;
    }

    /**
     * Same policy when the ids match, so a copy passed between screens is found in a fresh list.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PolicyTypeEntity && TextUtils.equals(id, ((PolicyTypeEntity) o).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, in step with equals, where TextUtils.equals counts two null ids
        // as equal.
        return id == null ? 0 : id.hashCode();
    }
}
