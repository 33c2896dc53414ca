/*
 * Every page address is a string constant built from URL_BASE, so changing that one value moves
 * all the links together.
 */
package com.zaldelix.clean.ui.activities;

/*
统一管理页面的链接
 */
public interface WebUrls {

    String URL_BASE = "https://cleaner.example";
    String URL_IMAGE_TEXT = URL_BASE + "/imageText";

    String URL_ARTICLE_SIX = URL_IMAGE_TEXT + "/article/six";
    String URL_ARTICLE_SEVEN = URL_IMAGE_TEXT + "/article/seven";

    String URL_PRIVACY_POLICY = URL_BASE + "/隐私政策.html";
    String URL_USER_AGREEMENT = URL_BASE + "/用户协议.html";
}
