package cn.com.selledex.module_mine.http.response;

/**
 * 政策图片; no field is read yet.
 */
public class PolicyImgInfo {
}
