/* Stand-in for Glide 4 (com.bumptech.glide.load): only the members this app calls. */
package com.bumptech.glide.load;

public enum DecodeFormat {
    PREFER_RGB_565
}
