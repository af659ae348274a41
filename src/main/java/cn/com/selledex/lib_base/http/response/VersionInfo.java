/*
 * Version check response: the client version, the update path and notes, and flags for whether an
 * update is needed or forced.
 */
package cn.com.selledex.lib_base.http.response;

/**
 * 版本检查
 */
public class VersionInfo {

    private String clientVersion;
    private String updatePath;
    private String updateContent;
    private boolean needUpdate;
    private boolean forceUpdate;

    public String getClientVersion() {
        return clientVersion;
    }

    public String getUpdatePath() {
        return updatePath;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    /**
     * The boolean getters drop the get or is prefix and return false when the response leaves the
     * flag out.
     */
    public boolean needUpdate() {
        return needUpdate;
    }

    public boolean forceUpdate() {
        return forceUpdate;
    }
}
