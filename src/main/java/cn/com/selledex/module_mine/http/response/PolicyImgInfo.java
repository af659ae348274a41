package cn.com.selledex.module_mine.http.response;

/**
 * 政策图片; the screens read none of its fields.
 */
public class PolicyImgInfo {
}
